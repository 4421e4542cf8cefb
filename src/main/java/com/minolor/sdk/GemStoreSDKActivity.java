/*
 * Hosts the SDK's login, register and agree screens as fragments inside one full-screen activity,
 * and keeps a Facebook SDK session alongside them. onCreate reads the orientation and the
 * requested layout id from the launching intent. It then sizes the main layout in init and picks a
 * fragment; a login request becomes the agree screen when stored account info already exists.
 * fragmentReplace maps a layout id to a fragment through getFragment and swaps it into the content
 * frame. The close button and the back key both log out through GSManager when the agree fragment
 * is present.
 */
package com.minolor.sdk;

import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.os.Bundle;
import android.os.Handler;
import android.support.v4.app.FragmentActivity;
import android.support.v4.app.FragmentTransaction;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;

import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.Settings;
import com.facebook.model.GraphUser;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.data.GSUser;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;
import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.sdk.view.GSAgreeFragment;
import com.minolor.sdk.view.GSLogInFragment;
import com.minolor.sdk.view.GSRegisterFragment;
import com.minolor.sdk.view.GemStoreFragment;

import java.util.List;

public class GemStoreSDKActivity extends FragmentActivity {
	/**
	 * Intent extra key that carries the layout id of the screen to show; onCreate reads the same
	 * key as a literal string.
	 */
	public static final String VIEW_TYPE = "viewType";
	
	/**
	 * Facebook session set up in onCreate; it can be null when no pending-request key is
	 * configured, which is why onActivityResult checks it.
	 */
	public Session session;
    /**
     * Saved and restored under the configured pending-request key, so it survives recreation of
     * the activity only when that key is set.
     */
    public boolean pendingRequest;

	RelativeLayout mainLayout;
	/**
	 * Created lazily by showLoding, reused across calls, and dismissed in onDestroy.
	 */
	protected GSSDKDialogLoadingTrans mCapcharLodingProgress = null;
	
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		
		// 0 is ActivityInfo's landscape value and is used only if getIntent() returns null; with
		// an intent, a missing extra falls back to portrait instead.
		int orientation = 0;
		//fragment replace
		int reqNewFragmentIndex = R.layout.gs_sdk_flagment_login;
		
		if(getIntent() != null){
			//오리엔테이션 
			orientation = getIntent().getIntExtra("SCREEN_ORIENTATION", ActivityInfo.SCREEN_ORIENTATION_PORTRAIT);
			// The layout id doubles as the screen selector; an id that getFragment does not know
			// yields null, so no fragment is shown.
			reqNewFragmentIndex = getIntent().getIntExtra("viewType", reqNewFragmentIndex);
		}
		
		//타이틀 제거
		this.requestWindowFeature(Window.FEATURE_NO_TITLE);
		this.getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
		
		this.getWindow().setFlags(4, 4);
		
		// init sizes the dialog from this same requested value, not from the display's current
		// rotation.
		setRequestedOrientation(orientation);
		
		init(orientation);
		
		//로그인
		if(reqNewFragmentIndex == R.layout.gs_sdk_flagment_login)
		{
			// With stored account info a login request goes straight to the agree screen; with
			// empty info the login form is shown.
			GSUser info = GSManager.getInstance().getAccountInfo(this);
			
			if(info.isEmpty() == true){
				fragmentReplace(R.layout.gs_sdk_flagment_login, null);
			}else{
				fragmentReplace(R.layout.gs_sdk_flagment_agree, null);
			}
		}else{
			fragmentReplace(reqNewFragmentIndex, null);
		}
		
		session = createSession();
        
        Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
		
		//풀 스크린
		new Handler().postDelayed(new Runnable() {
			
			@Override
			public void run() {
				// Runs once, one second after creation, and reapplies fullscreen with
				// FLAG_LAYOUT_IN_SCREEN only if onResume or onPause has set isPause by then.
				if(isPause)
					getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
							WindowManager.LayoutParams.FLAG_FULLSCREEN | WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN);
				
			}
		}, 1000);
		
		findViewById(R.id.gs_sdk_btn_close).setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				// Closing from the agree screen logs the stored account out before finishing; on
				// the other screens it just finishes.
				if (getSupportFragmentManager().findFragmentByTag("GSAgreeFragment") != null)
				{
					GSManager.getInstance().logoutGemStore(GemStoreSDKActivity.this);
				}
				finish();
			}
		});
	}
	
	/**
	 * A new session is built only after a pending-request key has been configured in
	 * MinolorSDKManager. Otherwise the current active session is returned, which may be null.
	 */
	public Session createSession() {
        Session activeSession = Session.getActiveSession();
        if (MinolorSDKManager.getFb_PENDING_REQUEST_BUNDLE_KEY() != null) {
        	// An existing open session is reused; a new one is built only when there is none or it
        	// is closed.
        	if ((activeSession == null) || (activeSession.getState().isClosed())) {
            	activeSession = new Session.Builder(this).setApplicationId(
            			MinolorSDKManager.getFB_APP_ID()).build();
            	Session.setActiveSession(activeSession);
        	}
        }
        return activeSession;
    }
	
	@Override
	protected void onRestoreInstanceState(Bundle savedInstanceState) {
		super.onRestoreInstanceState(savedInstanceState);
		// Without a configured key nothing was saved, so pendingRequest keeps its current value.
		if(MinolorSDKManager.getFb_PENDING_REQUEST_BUNDLE_KEY() != null)
	        pendingRequest = savedInstanceState.getBoolean(MinolorSDKManager.getFb_PENDING_REQUEST_BUNDLE_KEY(),
	        		pendingRequest);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        if(MinolorSDKManager.getFb_PENDING_REQUEST_BUNDLE_KEY() != null)
        	outState.putBoolean(MinolorSDKManager.getFb_PENDING_REQUEST_BUNDLE_KEY(), pendingRequest);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // Short-circuits when session is null, so the Facebook SDK only receives results once a
        // session exists.
        boolean activeSession = session != null && session.onActivityResult(this, requestCode, resultCode, data);
        if (activeSession && pendingRequest) {
        	session.getState().isOpened();
        }
    }
	
	public void getMyFriends()
	{
		// Uses the active session rather than the session field, and the friend list is only
		// written to the log under the tag "facebook".
		Request myFriendsRequest = Request.newMyFriendsRequest(Session.getActiveSession(), new Request.GraphUserListCallback() {
            @Override
            public void onCompleted(List<GraphUser> users, Response response) {
                
                if (response.getError() == null) {
                    for (GraphUser user: users) {
                        Log.d("facebook", user.toString());
                    }
                    
                }
            }
        });

        Bundle params = myFriendsRequest.getParameters();
        // Limits the graph response to these three fields per friend.
        params.putString("fields", "name,birthday,picture");
        myFriendsRequest.setParameters(params);
        myFriendsRequest.executeAsync();
	}
	
	public void init(int orientation)
	{	
		setContentView(R.layout.gs_sdk_gemstore_activity);
		
		DisplayMetrics displayMetrics = new DisplayMetrics();
		getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
		int deviceWidth = displayMetrics.widthPixels;
		int deviceHeight = displayMetrics.heightPixels;
		GSSDKUIUtil.getStatusBarSizeOnCreate(this);
		
		Log.d("---", "deviceWidth:" + deviceWidth);
		Log.d("---", "deviceHeight:" + deviceHeight);
		
		mainLayout = (RelativeLayout)findViewById(R.id.gs_sdk_main_layout);
		
		// Display heights are in pixels. Above 1280 the main layout gets a fixed dp size with no
		// margins: portrait becomes 330x542 dp and landscape 580x305 dp, which pxFromDp converts
		// for the device density.
		if(deviceHeight > 1280)
		{
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
			param.topMargin = 0;
			param.bottomMargin = 0;
			param.leftMargin = 0;
			param.rightMargin = 0;
			if( orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT){
				param.width = (int) GSSDKUIUtil.pxFromDp(this, 330);
				param.height = (int) GSSDKUIUtil.pxFromDp(this, 542);
			}
			else{
				param.width = (int) GSSDKUIUtil.pxFromDp(this, 580);
				param.height = (int) GSSDKUIUtil.pxFromDp(this, 305);
			}
				
			mainLayout.setLayoutParams(param);
		}
		else
		{
			// Smaller screens keep the layout's own size and only get top and bottom margins.
			// Portrait gets 10 dp at heights up to 320 px and 50 dp above; landscape gets 5 or 20
			// dp. For example, an 800 px portrait screen gets 50 dp on each side.
			int topValue = 0;
			int bottomValue = 0;
			if( orientation == ActivityInfo.SCREEN_ORIENTATION_PORTRAIT || orientation == ActivityInfo.SCREEN_ORIENTATION_SENSOR_PORTRAIT){
				if(deviceHeight <= 320){
					topValue = 10;
					bottomValue = 10;
				}else{
					topValue = 50;
					bottomValue = 50;
				}
			}
			else{
				if(deviceHeight <= 320){
					topValue = 5;
					bottomValue = 5;
				}else{
					topValue = 20;
					bottomValue = 20;
				}
			}
			
			RelativeLayout.LayoutParams param = (RelativeLayout.LayoutParams)mainLayout.getLayoutParams();
			param.topMargin = (int) GSSDKUIUtil.pxFromDp(this, topValue);
			param.bottomMargin = (int) GSSDKUIUtil.pxFromDp(this, bottomValue);
			mainLayout.setLayoutParams(param);
		}
	}
	
	public void fragmentReplace(int reqNewFragmentIndex, Bundle param) {
		
		Log.d("---", "fragmentReplace " + reqNewFragmentIndex);
		GemStoreFragment newFragment = getFragment(reqNewFragmentIndex);
		
		if(newFragment != null){
			FragmentTransaction transaction = getSupportFragmentManager().beginTransaction();
			
			// replace fragment
			transaction.replace(R.id.gs_sdk_contents_frame, newFragment, newFragment.tagName);
			
			// 로그인 Fragment는 add하지 않는다 
			if(reqNewFragmentIndex != R.layout.gs_sdk_flagment_login)
				transaction.addToBackStack(newFragment.tagName);
			
			// Arguments are attached before commit, so the fragment has them when it is created.
			if(param != null)
				newFragment.setArguments(param);
			
			transaction.show(newFragment);
			transaction.commit();
		}
	}
	
	public GemStoreFragment getFragment(int id){
		GemStoreFragment newFragment = null;
		
		// Only these three layout ids map to fragments; any other id returns null.
		if(id == R.layout.gs_sdk_flagment_login){
			newFragment = new GSLogInFragment();
			((GSLogInFragment)newFragment).tagName = "GSLogInFragment";
		}else if(id == R.layout.gs_sdk_flagment_register){
			newFragment = new GSRegisterFragment();
			((GSRegisterFragment)newFragment).tagName = "GSRegisterFragment";
		}else if(id == R.layout.gs_sdk_flagment_agree){
			newFragment = new GSAgreeFragment();
			((GSAgreeFragment)newFragment).tagName = "GSAgreeFragment";
		}
		return newFragment;
	}
	
	@Override
	public boolean onKeyDown(int keyCode, KeyEvent event) {
		if(keyCode == KeyEvent.KEYCODE_BACK){
			// Back on the agree screen logs out and finishes; super.onKeyDown still runs
			// afterwards for every key.
			if (getSupportFragmentManager().findFragmentByTag("GSAgreeFragment") != null){
				
				GSManager.getInstance().logoutGemStore(this);
				finish();
			}
		}
		return super.onKeyDown(keyCode, event);
	}
	
	public void showLoding(boolean isShow)
	{
		if(isShow){
			// The finish callback does nothing, so closing the dialog triggers no extra action.
			if(mCapcharLodingProgress == null){
				mCapcharLodingProgress = new GSSDKDialogLoadingTrans(GemStoreSDKActivity.this);
				mCapcharLodingProgress.setOnFinish(new GSSDKDialogLoadingTrans.OnFinish() {
					@Override
					public void onFinish() {}
				});
			}
			mCapcharLodingProgress.show();
			
		}else{
			// Hides rather than dismisses, so the same dialog instance can be shown again.
			if(mCapcharLodingProgress != null)
				mCapcharLodingProgress.hide();
		}
	}
	
	boolean isPause = false;
	@Override
	protected void onResume() {
		super.onResume();
		isPause = true;
	}
	
	@Override
	protected void onPause() {
		super.onPause();
		isPause = true;
	}
	
	@Override
	protected void onDestroy() {
		// Dismissing here releases the dialog's window before the activity is destroyed.
		if(mCapcharLodingProgress != null)
			mCapcharLodingProgress.dismiss();
		super.onDestroy();
	}
}
