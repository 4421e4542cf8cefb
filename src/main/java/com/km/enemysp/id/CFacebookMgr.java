/*
 * Drives Facebook login and Graph requests for the game and records their progress in flags that
 * the caller polls. SetMainActivity must run first, because it supplies the activity and the
 * preferences that the login, logout, guest-ID and UUID methods read. Connection opens a session,
 * and the shared status callback then saves the login flag and starts the profile and friend-list
 * requests. Their completions fill CFacebookFriendsMgr and set the load flags that isLoading
 * combines. Request dialogs share one WebDialog slot and report their outcome through
 * mNotification. The activity's result, save-state, start and stop hooks reach the session through
 * the methods at the end.
 */
package com.km.enemysp.id;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.util.Base64;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;

import com.facebook.FacebookException;
import com.facebook.FacebookOperationCanceledException;
import com.facebook.HttpMethod;
import com.facebook.LoggingBehavior;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionLoginBehavior;
import com.facebook.SessionState;
import com.facebook.Settings;
import com.facebook.model.GraphObject;
import com.facebook.model.GraphUser;
import com.facebook.widget.WebDialog;

import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.UUID;

import kakao.mingcode.NetWorkCtrl;

import org.json.JSONArray;

public class CFacebookMgr {

	/**
	 * Created lazily by GetInstance, which also runs InitManager so the handler exists before any
	 * request is posted.
	 */
	public static CFacebookMgr instance = null;
	private SharedPreferences mPrefs;// 키값을 저장해야할 sharedPref

	private Activity mActivity = null;
    /**
     * Session built by the closed-session branch of Connection and installed as the active
     * session.
     */
    private static Session m_ActiveSession;
    /**
     * Created by InitManager on the thread that first calls GetInstance; RequestMyInfo posts its
     * work to that thread's looper.
     */
    private Handler m_FacebookHandler;
    NetWorkCtrl m_NetCtrl;

    final String APP_ID = "YOUR_FACEBOOK_APP_ID";

    /**
     * Set to true when the profile or friend list arrives; cleared when a login starts and when
     * the session reports CLOSED.
     */
    private boolean mIsLoadMyInfo = false;
    private boolean mIsLoadMyFriendList = false;

    private boolean mIsLogin = false;

    /**
     * Set by _OnActivityRestul on a result that is not OK and cleared by Connection; while set,
     * isLoading returns true even if nothing was loaded.
     */
    private boolean mbFacebookCancle = false;

    /**
     * OPEN while a dialog from showDialogWithoutNotificationBar is showing, then OK or CANCLE once
     * it completes; the map-open dialog leaves it unchanged.
     */
    public NOTIFICATION_STATE mNotification = NOTIFICATION_STATE.NOTIFICATION_NONE;

    /**
     * Filled by CreateUUID from preferences, or generated there on first use.
     */
    public String mUUID = "";
    /**
     * Only one dialog is tracked at a time: showing a new one overwrites these three fields, and
     * each completion listener sets them back to null.
     */
    private WebDialog mWebDialog;
    private String mDialogAction;
    private Bundle mDialogmParams;

	public CFacebookMgr()
	{

	}

	public static CFacebookMgr GetInstance()
	{
		if(instance == null)
		{
			instance = new CFacebookMgr();
			instance.InitManager();
		}
		return instance;
	}

	public void InitManager()
	{
		m_FacebookHandler = new Handler();
	}


    public void SetMainActivity(Activity activity)
    {
        mActivity = activity;
        // Activity-private preferences that every later read or write of IsLogin, GuestKey and
        // myUUID goes through, so this must run before those calls.
        mPrefs = mActivity.getPreferences(Context.MODE_PRIVATE);
    }


	// Prints the signing key hash to the log
	public void PrintHashKey()
	{
		PackageInfo info;
		Activity mActivity = this.mActivity;
		try
		{
			// Logs a Base64 SHA digest of each signing certificate of this package, one log line
			// per signature; lookup and digest failures are swallowed and nothing is logged.
			if(mActivity != null)
			{
				info = mActivity.getPackageManager().getPackageInfo("com.km.enemysp.id", PackageManager.GET_SIGNATURES);
				for (Signature signature : info.signatures)
				{
					MessageDigest md = MessageDigest.getInstance("SHA");
					md.update(signature.toByteArray());
					Log.d("appdev:", "Hash Key :" + Base64.encodeToString(md.digest(), Base64.DEFAULT));

				}
			}
		} catch (PackageManager.NameNotFoundException e) {

		} catch (NoSuchAlgorithmException e) {

		}
	}

	/**
	 * Any result but Activity.RESULT_OK marks a cancel, which lets isLoading report done.
	 * An active session must exist when this runs.
	 */
	public void _OnActivityRestul(int requestCode, int resultCode,
            Intent data)
    {
        if(resultCode != Activity.RESULT_OK)
        {
        	mbFacebookCancle = true;
        }

        // Passing the result on lets the session finish the login it started and invoke its status
        // callback.
        Session session = Session.getActiveSession();
        session.onActivityResult(mActivity, requestCode, resultCode, data);
    }

	public boolean isLogin()
    {

        // Reads the persisted flag rather than the session state, so the answer survives restarts
        // until LogOut or a new login rewrites it.
        mIsLogin = mPrefs.getBoolean("IsLogin", false);
        return mIsLogin;
    }

    public boolean isLoading()
    {
        // Example: profile loaded (true) and friend list pending (false) gives false, unless a
        // canceled login has set mbFacebookCancle.
        return (mIsLoadMyInfo == true && mIsLoadMyFriendList == true) || mbFacebookCancle;
    }

    public void LogOut()
    {
        Session session = Session.getActiveSession();

        // Nothing happens when the session is already closed, and the stored flag is left as it
        // is.
        if(!session.isClosed())
        {
            SharedPreferences.Editor editor = mPrefs.edit();
            editor.putBoolean("IsLogin", false);
            editor.commit();
            mIsLogin = false;

            // Only the plain friend list, the app-friend list and the profile fields are cleared;
            // the two rank lists keep their contents.
            CFacebookFriendsMgr.GetInstance().GetMyFriendList().clear();
            CFacebookFriendsMgr.GetInstance().GetAppFriendList().clear();
            CFacebookFriendsMgr.GetInstance().clearMyInfo();

            session.closeAndClearTokenInformation();
        }

    }

	public void Connection()
	{
        mbFacebookCancle = false;
        Session session = Session.getActiveSession();

		if (  (!session.isOpened()) && (!session.isClosed())) // 열려 있지도 닫혀 있지도 않을때
		{

			// Web-based login with SSO suppressed, asking for public_profile and user_friends; the
			// result arrives in mStatusCallBabk.
			session.openForRead
			(new Session.OpenRequest(mActivity)

			.setPermissions(Arrays.asList("public_profile", "user_friends"))
			.setCallback(mStatusCallBabk)
			.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO));

            // Clearing both flags makes isLoading wait for the fresh profile and friend list that
            // the callback will request.
            mIsLoadMyInfo = false;
            mIsLoadMyFriendList = false;
		    return;// 로그인을 요청한다.
		}
        else if(session.isClosed())
        {
            // For a closed session, a new session is built for APP_ID, made the active one, and
            // opened with the same two permissions through openForPublish.
            Session.OpenRequest op = new Session.OpenRequest(mActivity);
            op.setLoginBehavior(SessionLoginBehavior.SUPPRESS_SSO);
            op.setCallback(mStatusCallBabk);

            List<String> permissions = new ArrayList<String>();
            permissions.add("public_profile");
            permissions.add("user_friends");

            op.setPermissions(permissions);

            m_ActiveSession = new Session.Builder(mActivity).setApplicationId(APP_ID).build();
            Session.setActiveSession(m_ActiveSession);

            m_ActiveSession.openForPublish(op);

            mIsLoadMyInfo = false;
            mIsLoadMyFriendList = false;
            return;// 로그인을 요청한다.
        }


		// Reached only when the active session is already open; it calls openActiveSession with
		// the login UI allowed and the same status callback.
		Session.openActiveSession(mActivity, true, mStatusCallBabk);

	}



	/**
	 * Shared status callback for every open path. Among the listed states, only CLOSED changes
	 * anything, and it resets both load flags.
	 */
	private Session.StatusCallback mStatusCallBabk = new Session.StatusCallback() {

		@Override
		public void call(final Session session, SessionState state, Exception exception) {

			// Runs on each callback that finds the session open, so each such callback saves the
			// flag and asks for the profile and friend list again.
			if(session.isOpened())
			{
                SharedPreferences.Editor editor = mPrefs.edit();
                editor.putBoolean("IsLogin", true);
                editor.commit();

                mIsLogin = true;

				// 유저정보 요청

				RequestMyInfo();

				// Facebook 친구정보 요청
				RequestMyFriendList();

			}

            if(state == SessionState.CREATED)
            {

            }
            else if(state == SessionState.CREATED_TOKEN_LOADED)
            {

            }
            else if(state == SessionState.OPENED)
            {

            }
            else if(state == SessionState.OPENING)
            {

            }
            else if(state == SessionState.CLOSED)
            {
                mIsLoadMyInfo = false;
                mIsLoadMyFriendList = false;
            }
		}
	};

	public void RequestMyInfo()
	{
		// The Graph call starts on the handler's thread, and the flag is set only when a user
		// comes back, so a failed lookup leaves isLoading waiting.
		m_FacebookHandler.post(new Runnable()
		{
			public void run()
			{
				Session session = Session.getActiveSession();
				Request.executeMeRequestAsync(session, new Request.GraphUserCallback() {

					@Override
					public void onCompleted(GraphUser user, Response response) {
						if (user != null)
						{
							// 내 정보를 클래스에 할당 시킨다.
							CFacebookFriendsMgr.GetInstance().SetMyInfo(user);

                            mIsLoadMyInfo = true;
						}
					}
				});
			}
		});
	}

	public void RequestMyFriendList()
	{
		Bundle params = new Bundle();
		// Asks for installed so CFacebookFriendsMgr can split the result into app users and other
		// friends.
		params.putString("fields", "id,name,installed,picture");


		Session session = Session.getActiveSession();
		Request request = new Request(
		    session,
		    "me/friends",
		    params,
		    HttpMethod.GET,
		    new Request.Callback() {

                @Override
                public void onCompleted(Response response) {
                    GraphObject graphobject = response.getGraphObject();
                    JSONArray dataArray;

    				try {

                        // The data property holds the friend array; a missing graph object or
                        // property throws here and is swallowed, and the lists stay unchanged.
                        dataArray = new JSONArray(graphobject.getProperty("data").toString());
						CFacebookFriendsMgr.GetInstance().SetMyFriendList(dataArray);

					} catch (Exception e) {
					}

                    // Set even when parsing failed, so isLoading does not keep waiting on a failed
                    // friend request.
                    mIsLoadMyFriendList = true;
                }

		    }
		);
		Request.executeBatchAsync(request);
	}

	public void RequestRankFriendInfo()
	{
		// One Graph lookup per world-ranking entry, using its numeric ID as a string;
		// executeBatchAndWait blocks this thread for each request in turn.
		for(int i= 0; i < m_NetCtrl.m_WorldRankingInfo.length;i++)
		{
			String sUid = Long.toString(m_NetCtrl.m_WorldRankingInfo[i].ID);
			// The callback passes the shared idx field, not i, to SetRankFriendList2 as the rank
			// index.
			idx = i;
			Bundle params = new Bundle();
			params.putString("fields", "id,name,picture");


			Session session = Session.getActiveSession();
			Request request = new Request(
			    session,
			    sUid,
			    params,
			    HttpMethod.GET,
			    new Request.Callback() {

	                @Override
	                public void onCompleted(Response response) {
	                    GraphObject graphobject = response.getGraphObject();

	    				try {
							CFacebookFriendsMgr.GetInstance().SetRankFriendList2(graphobject.getInnerJSONObject(), idx);
						} catch (Exception e) {
						}

	                    // These lookups set the same flag that RequestMyFriendList sets.
	                    mIsLoadMyFriendList = true;
	                }

			    }
			);
			Request.executeBatchAndWait(request);
		}
	}

	/**
	 * Index of the ranking entry whose request is being sent; the callbacks of both rank loops
	 * read it.
	 */
	int idx = 0;
	public void RequestRankFriendBetweenInfo()
	{
		// Same flow as RequestRankFriendInfo, over the between-ranking entries and into the
		// between list.
		for(int i= 0; i < m_NetCtrl.m_BetweenRankingInfo.length;i++)
		{
			String sUid = Long.toString(m_NetCtrl.m_BetweenRankingInfo[i].ID);
			idx = i;
			Bundle params = new Bundle();
			params.putString("fields", "id,name,picture");


			Session session = Session.getActiveSession();
			Request request = new Request(
			    session,
			    sUid,
			    params,
			    HttpMethod.GET,
			    new Request.Callback() {

	                @Override
	                public void onCompleted(Response response) {
	                    GraphObject graphobject = response.getGraphObject();

	    				try {
							CFacebookFriendsMgr.GetInstance().SetRankFriendBetweenList2(graphobject.getInnerJSONObject(), idx);
						} catch (Exception e) {
						}
	    				mIsLoadMyFriendList = true;
	                }

			    }
			);
			Request.executeBatchAndWait(request);
		}
	}

    public void SendChallengeFriend(String sendUserId)
    {
        Bundle param = new Bundle();
        param.putString("message", "你要參加火辣的槍戰嗎?");
        param.putString("to", sendUserId);
        // The to field preselects a single recipient for the app-request dialog.
        showDialogWithoutNotificationBar("apprequests", param);
    }

    public void SendMapopenRequest(String friendID, String msg)
    {
    	Bundle params = new Bundle();

	    params.putString("message", msg);

	    params.putString("to", friendID);

	    // Uses the map-open dialog, whose completion notifies the game module instead of setting
	    // mNotification.
	    showDialogMapOpenRequest("apprequests", params);
    }


    public void SendBulletFriend(String friendID, String msg)
    {
    	Bundle params = new Bundle();

	    params.putString("message", msg);

	    params.putString("to", friendID);

        showDialogWithoutNotificationBar("apprequests", params);
    }

	public void SendNewsFeed(String message, int score, String friendName) {
		Bundle params = new Bundle();

	    // Opens a feed dialog with a fixed title, caption, description, picture and store link.
	    params.putString("name", "Change in Ranking");
	    params.putString("caption", "Show Off");
	    params.putString("description", "Aku baru saja mengalahkan score tertinggi di Combat Storm! Mainkan Combat Storm untuk mengalahkan score milikku.");
	    params.putString("picture", "http://img.gamestudio.example/manual/icon/cs/gameIcon_128x128.png");
	    params.putString("message", "test");
	    params.putString("link", "https://play.google.com/store/apps/details?id=com.km.enemysp.id");

	    showDialogWithoutNotificationBar("feed", params);
	}

	public void SendMapopenRequest(String[] friendList) {

		Bundle params = new Bundle();


	    params.putString("message", CFacebookFriendsMgr.GetInstance().GetMyName() + "님이 맵 열기를 요청 하고 있습니다.");


		// Example: IDs "1" and "2" become "1,2", which the dialog offers as suggested recipients
		// instead of fixing one with to.
		params.putString("suggestions", TextUtils.join(",", friendList) );                 //친구아이디


	    showDialogWithoutNotificationBar("apprequests", params);
	}





	private void showDialogWithoutNotificationBar(String action, Bundle params) {
	    // Needs mActivity and an active session; the listener runs when the user sends, cancels or
	    // the dialog fails.
	    mWebDialog = (new WebDialog.Builder(mActivity, Session.getActiveSession(), action, params)).setOnCompleteListener(new WebDialog.OnCompleteListener() {

	        @Override
	        public void onComplete(Bundle values, FacebookException error) {
	            if(error != null)
                {
	                if (error instanceof FacebookOperationCanceledException) {

	                } else {

	                }
	            }

	            // The stored dialog state is cleared on every completion, so a later dialog starts
	            // from empty fields.
	            mWebDialog = null;
	            mDialogAction = null;
	            mDialogmParams = null;

                // 성공
                if(values != null)
                {
                    mNotification = NOTIFICATION_STATE.NOTIFICATION_OK;                     // Notification 준비

                }
                else                                                    // 실패
                {
                    mNotification = NOTIFICATION_STATE.NOTIFICATION_CANCLE;                 // Notification 준비

                }


	        }

	    }).build();

	    Window dialog_window = mWebDialog.getWindow();
	    // The full-screen flag keeps the status bar hidden while the dialog is showing.
	    dialog_window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    mDialogAction = action;
	    mDialogmParams = params;
        // Set before show, so the game sees OPEN for as long as the dialog is up.
        mNotification = NOTIFICATION_STATE.NOTIFICATION_OPEN;   // Notification을 열다.
	    mWebDialog.show();

	}

	// map open Request Event용
	private void showDialogMapOpenRequest(String action, Bundle params) {
	    mWebDialog = (new WebDialog.Builder(mActivity, Session.getActiveSession(), action, params)).setOnCompleteListener(new WebDialog.OnCompleteListener() {

	        @Override
	        public void onComplete(Bundle values, FacebookException error) {
	            // A cancel still notifies the game module, the same as a completed send; any other
	            // error skips the notice.
	            if (error == null || error instanceof FacebookOperationCanceledException) {
	                // The cast needs mActivity to be a MainAcivity.
	                MainAcivity ma = (MainAcivity) mActivity;
	                ma.View.GameModule.SendMapOpenRequest();
	            }

	            mWebDialog = null;
	            mDialogAction = null;
	            mDialogmParams = null;
	        }

	    }).build();

	    Window dialog_window = mWebDialog.getWindow();
	    dialog_window.setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);
	    mDialogAction = action;
	    mDialogmParams = params;
	    mWebDialog.show();

	}

    public void SaveGuestID(String guestID)
    {
        SharedPreferences.Editor editor = mPrefs.edit();

        editor.putString("GuestKey", guestID);
        editor.commit();
    }


    public String GetGuestID()
    {
        // Returns an empty string when no guest key has been saved.
        String guestID = mPrefs.getString("GuestKey", "");
        return guestID;
    }

    public void CreateUUID()
    {
        mUUID = mPrefs.getString("myUUID","");

        // Generated once and persisted, so later calls and later launches reuse the same ID.
        if(mUUID.length() <= 0)
        {
            SharedPreferences.Editor editor = mPrefs.edit();

            mUUID = UUID.randomUUID().toString();

            editor.putString("myUUID",mUUID);
            editor.commit();
        }
    }

    public void FacebookInit(Bundle savedInstanceState)
    {
        // From here on, SDK logging includes access tokens.
        Settings.addLoggingBehavior(LoggingBehavior.INCLUDE_ACCESS_TOKENS);
        Session session = Session.getActiveSession();

        // Sets up a session only when none is active, preferring one restored from the saved
        // bundle over a new one.
        if (session == null)
        {
            if (savedInstanceState != null) {
                session = Session.restoreSession(mActivity, null, mStatusCallBabk, savedInstanceState);
            }
            if (session == null) {
                session = new Session(mActivity);
            }
            Session.setActiveSession(session);
            // With a cached token the session opens right away, and mStatusCallBabk then loads the
            // profile and friends.
            if (session.getState().equals(SessionState.CREATED_TOKEN_LOADED)) {
                session.openForRead(new Session.OpenRequest(mActivity).setCallback(mStatusCallBabk));
            }
        }
    }

    public void FacebookOnSaveInstanceState(Bundle outState)
    {
        Session session = Session.getActiveSession();
        // Pairs with the restoreSession call in FacebookInit.
        Session.saveSession(session, outState);
    }

    public void FacebookOnStart()
    {
        // Pairs with FacebookOnStop, so the callback stays attached only while the activity is
        // started.
        Session.getActiveSession().addCallback(mStatusCallBabk);
    }

    public void FacebookOnStop()
    {
        Session.getActiveSession().removeCallback(mStatusCallBabk);
    }

}
