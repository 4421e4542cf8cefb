/*
 * Runs the game on a SurfaceView. The constructor fixes the drawing surface at 800x480, works out
 * a letterbox that keeps that shape on the real screen, and creates the sound, vibrator and App
 * game object. surfaceCreated starts a thread running run(), which draws one App.paint() per frame
 * through the letterbox matrix and paces frames at 15 or 20 per second. The loop ends when
 * StopThread sets m_bExit or no canvas is returned. onTouch maps screen touches back into a
 * 400x240 space with the same letterbox figures and passes them to App.KeyProc.
 */
package com.km.enemysp.id;

import android.app.Activity;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PaintFlagsDrawFilter;
import android.os.Vibrator;
import android.view.MotionEvent;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.VelocityTracker;
import android.view.View;

import java.util.Random;

public class MainView extends SurfaceView implements SurfaceHolder.Callback,Runnable, View.OnTouchListener
{
	Thread			m_thread;
	SurfaceHolder	m_surfHold;
	Random			m_random;

	MainAcivity		m_mainActivity;
	
	App				 GameModule;

	public Vibrator	m_vib;
	public Sound m_Sound;
	PointerEvent pointInfo;
	int pointerEvent;
	
	long tmpTimer = System.currentTimeMillis();

	public float MatrixW;
	public float MatrixH;
	public float MatrixW2;
	public float MatrixH2;

	public MainView(Context con) 
	{
		super(con);
		// The context must be the activity class itself; any other Context makes this cast throw.
		m_mainActivity = (MainAcivity) con;

		m_random = new Random(System.currentTimeMillis());

		m_surfHold = getHolder();
		// Every canvas the holder hands out is 800x480 whatever the screen size, and the letterbox
		// margins below are in these surface units.
		m_surfHold.setFixedSize(800, 480);
		m_surfHold.addCallback(this);

		m_vib = (Vibrator)m_mainActivity.getSystemService(Context.VIBRATOR_SERVICE);

		m_Sound = new Sound(m_mainActivity);

		XHandler.mainHwnd = this;

		setOnTouchListener(this);
		
		AllocGlobalClass();

		m_Sound.LoadCommonSound();
		
		mWidth = con.getResources().getDisplayMetrics().widthPixels;
		mHeight = con.getResources().getDisplayMetrics().heightPixels;

		// Swaps the sides so mWidth is always the longer one, giving landscape figures even if the
		// metrics report portrait.
		if(mHeight > mWidth) {
			int tmpSize = mWidth;
			mWidth = mHeight;
			mHeight = tmpSize;
		}
	
		// MatrixW and MatrixH scale the 400x240 touch space to screen pixels, while MatrixW2 and
		// MatrixH2 scale the 800x480 surface. On 1280x720 they come to 3.2, 3.0, 1.6 and 1.5.
		MatrixW = mWidth / 400.0f;
		MatrixH = mHeight / 240.0f;
		
		MatrixW2 = mWidth / 800.0f;
		MatrixH2 = mHeight / 480.0f;
		
		// letterbox: keep the 800x480 aspect ratio on the longer axis
		if(MatrixW2 > MatrixH2) {
			// On 1280x720 the width scale is larger, so dif = 1.5 / 1.6 = 0.9375 squeezes x, and
			// WHFlag 0 marks bars at the left and right. WHFlag 1 squeezes y instead.
			dif = MatrixH2 / MatrixW2;
			WHFlag = 0;
		} else {
			dif = MatrixW2 / MatrixH2;
			WHFlag = 1;
		}
		
		
		// Tdif and TLB keep the computed letterbox so run() can restore LB and dif after frames
		// drawn with a nonzero Damage option overwrite them.
		Tdif = dif;
		
		App.g_width = 800;
		App.g_height = 480;
		App.g_half_width = 800/2;
		App.g_half_height = 480/2;
		
		if(WHFlag == 0) {
			// LB is the left margin in surface units and LB2 the picture's right edge. On
			// 1280x720, ((1280 - 1.5*800) / 2) / 1.6 = 25 and LB2 = 25 + 0.9375*800 = 775, which
			// centres a 750-unit picture.
			LB = ((mWidth - (MatrixH2 * 800.0f)) / 2.0f) / MatrixW2;
			LB2 = LB + (dif * 800.0f);
		}else {
			LB = ((mHeight - (MatrixW2 * 480.0f)) / 2.0f) / MatrixH2;
			LB2 = LB + (dif * 480.0f);
		}

		TLB = LB;
	}

	public MainAcivity GetActiviety()
	{
		return m_mainActivity;
	}

	public void AllocGlobalClass()
	{
		GameModule = new App();
	}
    
    public void KeyDown(int k)
    {
		
    }
    
    public void StartInitModule()
    {
    	
    }

    /**
     * Draws from the time-seeded generator and negates a negative draw.
     */
    public int rand()
    {
		int r = m_random.nextInt();
		if (r < 0)
		{
			r = -r;
		}
		return r;
	}
    
    public void Free()
    {
    	
    }

	public void surfaceChanged(SurfaceHolder holder, int format, int width,
			int height)
	{

	}

	/**
	 * Starts a render thread only when none exists. It clears m_bExit first so the loop does not
	 * stop at once after an earlier StopThread.
	 */
	public void surfaceCreated(SurfaceHolder holder)
	{
		if (m_thread == null)
		{
			m_thread = new Thread(this);
			m_bExit = false;
			m_thread.start();
		}
	}

	public void surfaceDestroyed(SurfaceHolder holder)
	{
		StopThread();
	}

	boolean m_bExit;
	
	/**
	 * Sets the exit flag and blocks the caller until run() returns, repeating join after an
	 * interrupt. Clearing m_thread lets surfaceCreated start a new thread later.
	 */
	public void StopThread()
	{
		if (m_thread != null)
		{
			boolean retry;
			m_bExit = true;
			
			//-----------------------------------------
			// 안드로이드 스레드에서 다른스레드가 종료될때까지 대기한다.
			//-----------------------------------------
			
			retry = true;
			while (retry)
			{
				try
				{
					m_thread.join();
					retry = false;
				}
				catch (InterruptedException e)
				{

				}
			}
			m_thread = null;
		}
	}

	boolean m_bChangeProcess = false;
	int m_NextState;
	int m_ProcState;
	
	/**
	 * Records the requested state and raises isLoading and m_bChangeProcess; m_ProcState is not
	 * touched here.
	 */
	public void SetProcess(int m_NextState2)
	{
		isLoading = true;
		m_bChangeProcess = true;
		m_NextState = m_NextState2;
	}
	
	public static int m_bPressCount = 0;
	
	Matrix flipMatrix = new Matrix();
	
	int mWidth = 0;
	int mHeight = 0;
	
	float LB = 0;
	float LB2 = 0;
	
	float TLB = 0;
	
	float TouchLB = 0;
	float dif = 0;
	float Tdif = 0;
	
	int WHFlag = 0;
	
	boolean isLoading = true;

	/**
	 * These hold milliseconds per frame and frames per second, and run() resets both on every
	 * frame from the game state.
	 */
	private long targetFrameInterval = 50;
	private long frame = 20;
	
	public void run() {
		while(!m_bExit) {
			long startTime = System.currentTimeMillis();
			// A null canvas skips this block and reaches the break below, which ends the thread.
			synchronized (m_surfHold) {

				Canvas canvas = m_surfHold.lockCanvas();
				if (canvas != null) {
					Global.canvas = canvas;
					
					Global.canvas.setDrawFilter(new PaintFlagsDrawFilter(0, 
							  Paint.ANTI_ALIAS_FLAG | Paint.FILTER_BITMAP_FLAG));
					
					// With Damage 0 the saved letterbox is restored and applied: translate by LB,
					// scale one axis by dif and clip to the picture. TouchLB turns LB back into
					// screen pixels for onTouch, e.g. 25 * 1.6 = 40. Any other Damage value draws
					// over the whole surface with no offset and dif 1.
					if(GameModule.g_Option.Damage == 0) {
						LB = TLB;
						dif = Tdif;
					
								if (WHFlag == 0) {
									flipMatrix.preTranslate(LB, 0);
									flipMatrix.preScale(dif, 1);
									Global.canvas.clipRect(LB, 0,
											LB2, mHeight);
									TouchLB = LB * MatrixW2;
								} else if (WHFlag == 1) {
									flipMatrix.preTranslate(0, LB);
									flipMatrix.preScale(1, dif);
									Global.canvas.clipRect(0, LB,
											mWidth, LB2);
									TouchLB = LB * MatrixH2;
								}
								Global.canvas.concat(flipMatrix);
					} else {
						LB = 0;
						TouchLB = 0;
						dif = 1.0f;
					}
					
					if (GameModule != null) {
						try {
							// An exception from a frame is printed and swallowed, so the loop goes
							// on.
							GameModule.paint();
						} catch (Exception e) { System.out.print(e); }
					}


					m_surfHold.unlockCanvasAndPost(Global.canvas);
					// The pre-translate and pre-scale calls accumulate on flipMatrix, so it must
					// be cleared after each frame.
					flipMatrix.reset();

					// Global.programExit finishes the activity and then kills the whole process.
					if (Global.programExit) {
						m_mainActivity.setResult(Activity.RESULT_OK);
						m_mainActivity.finish();
						android.os.Process.killProcess(android.os.Process.myPid());
					}

					long totalTime;
					try {
						// While paused, each pass still draws a frame and then waits a full
						// second.
						if(Global.bPause) {
							Thread.sleep(1000);
							continue;
						}
						
						// Game state 32 runs at 15 frames per second (66 ms each) and every other
						// state at 20 (50 ms each).
						if(GameModule.t_iGameState == 32) {
							targetFrameInterval = 1000 / 15;
							frame = 15;
						}
						else {
							targetFrameInterval = 1000 / 20;
							frame = 20;
						}
						
						
						long endTime = System.currentTimeMillis();
						
						totalTime = endTime - startTime;
						
						// A frame that used up its interval starts the next frame at once.
						// Otherwise the remainder is slept, e.g. 50 - 12 = 38 ms.
						if (totalTime >= targetFrameInterval) {
							continue;
						}
					} catch (InterruptedException e) {
						e.printStackTrace();
						continue;
					}

					try {
						Thread.sleep(targetFrameInterval - totalTime);
					} catch (InterruptedException e) {
					}
					continue;
				}
			}
			// no canvas available: leave the render loop
			break;
		}
	}
	
	private static final int INVALID_POINTER_ID = -1;
	int m_iActivePointID = -1;
	int idxMask = 0xff00;
	int idxShift = 8;
	
    private VelocityTracker mVelocityTracker;
	
	public boolean onTouch(View v, MotionEvent event) {
		int action = event.getAction();
		boolean check = false;
		
		if(pointInfo == null)
			pointInfo = new PointerEvent();
		
		if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
		// The tracker is obtained lazily and fed every event. It is recycled on up or cancel and
		// obtained again on the next event.
		mVelocityTracker.addMovement(event);

		switch(action & MotionEvent.ACTION_MASK){
		case MotionEvent.ACTION_DOWN:
		{
			int x = (int) event.getX() ;
			int y = (int) event.getY();
			// Accepts only touches inside the picture band: between TouchLB and the far margin on
			// x when WHFlag is 0, or on y when it is 1.
			if((WHFlag == 0 && x >= TouchLB)
				&& (x <= mWidth - TouchLB)
				|| (WHFlag == 1 && y >= TouchLB)
				&& (y <= mHeight - TouchLB))
			{
				GameModule.m_bTouchPress = true;
				
				if(WHFlag == 0) {
					// Maps screen pixels to the 400x240 game space. On 1280x720 the divisor is 3.2
					// * 0.9375 = 3.0, so x = 1240 gives (1240 - 40) / 3 = 400, and y = 720 gives
					// 720 / 3 = 240.
					pointInfo.x = (int) ((x - TouchLB) / (MatrixW * dif));
					pointInfo.y = (int) (y / MatrixH);
				} else if(WHFlag == 1) {
					pointInfo.x = (int) (x / MatrixW);
					pointInfo.y =  (int) ((y -TouchLB) / (MatrixH * dif));
				}
				
				GameModule.KeyProc(WipiDefine.MV_POINTER_PRESS_EVENT, 0,0,pointInfo);
				check = true;
			}
			break;
		}
		case MotionEvent.ACTION_UP:
		case MotionEvent.ACTION_CANCEL:
		{
			// Return a VelocityTracker object back to be re-used by others.
			if (mVelocityTracker != null) {
				mVelocityTracker.recycle();
                mVelocityTracker = null;
            }
			int x = (int) event.getX();
			int y = (int) event.getY();
			
			if((WHFlag == 0 && x >= TouchLB)
					&& (x <= mWidth - TouchLB)
					|| (WHFlag == 1 && y >= TouchLB)
					&& (y <= mHeight - TouchLB))
			{				GameModule.m_bTouchPress = false;
			
			
				
				if(WHFlag == 0) {
					pointInfo.x = (int) ((x - TouchLB) / (MatrixW * dif));
					pointInfo.y = (int) (y / MatrixH);
				} else if(WHFlag == 1) {
					pointInfo.x = (int) (x / MatrixW);
					pointInfo.y =  (int) ((y - TouchLB) / (MatrixH * dif));
				}
				
				GameModule.KeyProc(WipiDefine.MV_POINTER_RELEASE_EVENT, 0,0,pointInfo);
				check = true;
			}
			break;
		}
		case MotionEvent.ACTION_MOVE:{
            // A unit of 1 gives the velocity in pixels per millisecond.
            mVelocityTracker.computeCurrentVelocity(1);

            GameModule.velocity = mVelocityTracker.getYVelocity();
            GameModule.velocityX = mVelocityTracker.getXVelocity();
            
			for(int i=0; i < event.getPointerCount(); i++){
			event.findPointerIndex(i);
					int x = (int) event.getX();
					int y = (int) event.getY();
					
					if((WHFlag == 0 && x >= TouchLB)
							&& (x <= mWidth - TouchLB)
							|| (WHFlag == 1 && y >= TouchLB)
							&& (y <= mHeight - TouchLB)) {
						if(WHFlag == 0) {
							pointInfo.x = (int) ((x - TouchLB) / (MatrixW * dif));
							pointInfo.y = (int) (y / MatrixH);
						} else if(WHFlag == 1) {
							pointInfo.x = (int) (x / MatrixW);
							pointInfo.y =  (int) ((y - TouchLB) / (MatrixH * dif));
						}
						GameModule.KeyProc(WipiDefine.MV_POINTER_MOVE_EVENT, 0,0,pointInfo);
						check = true;
					}

			}
			break;
		}

	}
		// Returns true only when the event fell inside the band and was forwarded to KeyProc.
		return check;
	}
}
