package com.km.enemysp.id;

import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.os.Looper;
import android.os.SystemClock;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.Surface;
import android.view.SurfaceHolder;

import java.io.File;
import java.io.FileOutputStream;

import org.junit.After;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part under Robolectric, which hands out no canvas and plays no media: it starts
 * MainAcivity, gives MainView's holder a Canvas over an 800x480 bitmap so that MainView's own
 * render thread runs, and sends taps, keys and waits (lines: wait MS, tap X Y, key CODE, shot NAME).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w800dp-h480dp-land-mdpi")
public abstract class GameHost {

	MainAcivity activity;
	final Bitmap frame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);
	Bitmap lastFrame = Bitmap.createBitmap(800, 480, Bitmap.Config.ARGB_8888);

	void start() {
		ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(100, 0));
		activity = Robolectric.buildActivity(MainAcivity.class).setup().get();
		MainView view = activity.View;
		view.m_surfHold = new Holder();
		view.surfaceCreated(view.m_surfHold);
	}

	@After
	public void stop() {
		if (activity != null)
			activity.View.StopThread();
	}

	int state() {
		return activity.View.GameModule.t_iGameState;
	}

	void play(String[] cmd) throws Exception {
		if (cmd[0].equals("wait")) {
			waitMs(Long.parseLong(cmd[1]));
		} else if (cmd[0].equals("tap")) {
			touch(MotionEvent.ACTION_DOWN, Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
			waitMs(100);
			touch(MotionEvent.ACTION_UP, Float.parseFloat(cmd[1]), Float.parseFloat(cmd[2]));
			waitMs(100);
		} else if (cmd[0].equals("key")) {
			int code = Integer.parseInt(cmd[1]);
			activity.onKeyDown(code, new KeyEvent(KeyEvent.ACTION_DOWN, code));
			waitMs(100);
		} else if (cmd[0].equals("shot")) {
			File f = new File("target/shots/" + cmd[1] + ".png");
			f.getParentFile().mkdirs();
			FileOutputStream out = new FileOutputStream(f);
			synchronized (frame) {
				lastFrame.compress(Bitmap.CompressFormat.PNG, 100, out);
			}
			out.close();
		}
	}

	void touch(int action, float x, float y) {
		long now = SystemClock.uptimeMillis();
		MotionEvent ev = MotionEvent.obtain(now, now, action, x, y, 0);
		activity.View.dispatchTouchEvent(ev);
		ev.recycle();
	}

	/** Lets the render thread run while the main looper handles what the game posts to it. */
	void waitMs(long ms) throws InterruptedException {
		long end = System.currentTimeMillis() + ms;
		do {
			shadowOf(Looper.getMainLooper()).idle();
			Thread.sleep(10);
		} while (System.currentTimeMillis() < end);
	}

	/** A surface holder whose every lock hands out a fresh Canvas over the 800x480 frame. */
	class Holder implements SurfaceHolder {
		public Canvas lockCanvas() { return new Canvas(frame); }
		public Canvas lockCanvas(Rect dirty) { return lockCanvas(); }
		public void unlockCanvasAndPost(Canvas canvas) {
			synchronized (frame) {
				lastFrame = frame.copy(Bitmap.Config.ARGB_8888, false);
			}
		}
		public void addCallback(Callback callback) {}
		public void removeCallback(Callback callback) {}
		public boolean isCreating() { return false; }
		public void setType(int type) {}
		public void setFixedSize(int width, int height) {}
		public void setSizeFromLayout() {}
		public void setFormat(int format) {}
		public void setKeepScreenOn(boolean screenOn) {}
		public Rect getSurfaceFrame() { return new Rect(0, 0, 800, 480); }
		public Surface getSurface() { return null; }
	}
}
