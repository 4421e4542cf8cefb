/*
 * Runs the SDK's login screen: it inflates a portrait or landscape layout, sends email/password
 * logins through GSManager and handles every asynchronous reply in one listener that branches on
 * the request number it passed in. Captcha state (mCapcharIndex, mCapcharImgPath) is shared
 * between the login result handler, the image download task, the three-minute refresh runnable and
 * the captcha dialog. A Facebook path opens a session if needed, reads the "/me" profile, derives
 * a user name and asks the server to check the account, then opens the register fragment with
 * whatever fields fit. onCreateView must run before any click or result handler, since they use
 * the views it stores.
 */
package com.minolor.sdk.view;

import android.content.DialogInterface;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSCapchar;
import com.minolor.gemstore.sdk.data.GSLoginResult;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.HttpUtils;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;
import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.sdk.GemStoreSDKActivity;
import com.minolor.sdk.R;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.Arrays;

import org.apache.http.HttpEntity;
import org.apache.http.HttpResponse;
import org.apache.http.client.HttpClient;
import org.apache.http.client.methods.HttpGet;
import org.apache.http.entity.BufferedHttpEntity;
import org.apache.http.params.HttpConnectionParams;
import org.apache.http.params.HttpParams;

public class GSLogInFragment extends GemStoreFragment implements View.OnClickListener {
	
	/**
	 * Request numbers handed to GSManager and echoed back as requestNo in onFinishTask, which
	 * picks its branch by them, so each value must stay distinct.
	 */
	public static final  int	GST_LOGIN						=	16;
	public static final  int	GST_CAPCHAR						=	17;
	public static final  int	GST_FINDPASSWORD				=   18;
	public static final  int    GST_CHECK_USER_ACCOUNT          =   19;
	public static final int GST_SHOW_CAPCHAR_DIALOG = 20;

	
	/**
	 * Compared case-insensitively against the login status in resultLogin; a status matching none
	 * of the four codes leaves the screen unchanged.
	 */
	public static final	String	LOGIN_STATE_SUCCESS				=	"LOGS0010";
	public static final	String	LOGIN_STATE_FAIL				=	"LOGS0020";
	public static final	String	LOGIN_STATE_CAPCHA				=	"LOGS0030";
	public static final	String	LOGIN_STATE_FAIL_ACCOUNT        =   "LOGS0040";
	
	/**
	 * 1000*3*60 = 180000 ms, the delay before capcharTimeRunnable asks for a fresh captcha.
	 */
	public static final int CAPCHAR_REFRES_TIME=1000*3*60; ///3분

	public ImageView				imgCapchar;
	public LinearLayout			layoutCapchar;
	/**
	 * Sent with every login; it starts empty, so a first login carries an empty index until the
	 * server demands a captcha or a refresh supplies one.
	 */
	public String                  mCapcharIndex	=	"";
	public String                  mCapcharImgPath;
	
	public EditText				editMailAddr;
	public EditText				editPW;
	public EditText				editCapchar;
	
	/**
	 * Built when the fragment is constructed and used only to post and cancel the captcha refresh
	 * runnable.
	 */
	public Handler mHandler=new Handler();
	
	public String fbUserName;
	public String fbEmail;
	public String fbUserJson;
    /**
     * When true, the login button fetches a captcha for the dialog instead of logging in from the
     * form; only the landscape captcha branch sets it, and each new view resets it.
     */
    boolean isCaptchaError = false;
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		Log.d("---", "LogInFragment -- onCreateView --");
		View view;
		
		// Both layouts must contain every ID looked up below, because the results are used
		// directly.
		int nViewId = R.layout.gs_sdk_flagment_login;
		if( GSSDKUIUtil.isScreenLandscape( getActivity().getRequestedOrientation() ) )
			nViewId = R.layout.gs_sdk_flagment_login_ld;
		
		view=inflater.inflate(nViewId, null);
		view.findViewById(R.id.gs_sdk_login_btn).setOnClickListener(this);
		view.findViewById(R.id.gs_sdk_register_btn).setOnClickListener(this);
		view.findViewById(R.id.gs_btn_forgot_pwd).setOnClickListener(this);
		
		editMailAddr = (EditText)view.findViewById(R.id.gs_sdk_edit_mail_addr);
		editPW = (EditText)view.findViewById(R.id.gs_sdk_edit_password);
		
		layoutCapchar = (LinearLayout)view.findViewById(R.id.layout_capchar);
		// The captcha field and image are searched inside layoutCapchar, so they must be its
		// descendants in both layouts.
		editCapchar   = (EditText)layoutCapchar.findViewById(R.id.gs_sdk_edit_capchar);
		imgCapchar= (ImageView)layoutCapchar.findViewById(R.id.img_capchar);
		
		this.isCaptchaError=false;
		return view;
	}
	
	@Override
	public void onDestroyView() {
		// Cancels any pending refresh so requestCapcharImage is not fired for a view that no
		// longer exists.
		mHandler.removeCallbacks(capcharTimeRunnable);
		super.onDestroyView();
	}
	
	@Override
	public void onClick(View v) {
		int viewId=v.getId();
		if(viewId==R.id.gs_sdk_register_btn)
		{
			((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_register, null);
		}else if(viewId==R.id.gs_sdk_login_btn)
		{
			if( this.isCaptchaError )
			{//비번을 실패한 경우 카드 팝업에서만 로그인을 해야한다
				GSManager.getInstance().requestCapcharImage(getActivity(), GST_SHOW_CAPCHAR_DIALOG, mOnGSResponseListener);
			}else
			{			
				// The captcha text is sent even while layoutCapchar is hidden; the reply comes
				// back to onFinishTask as GST_LOGIN and then to resultLogin.
				GSManager.getInstance().login(getActivity(), editMailAddr.getText().toString(), editPW.getText().toString(), mCapcharIndex, editCapchar.getText().toString(), GST_LOGIN, mOnGSResponseListener);
			}	
		}else if(viewId==R.id.gs_btn_forgot_pwd)
		{
			// The first button does nothing; the second passes the dialog's email to findPassword,
			// whose reply arrives as GST_FINDPASSWORD.
			final  GSForgotPwdDialog dlg=new GSForgotPwdDialog(getActivity());
			dlg.setButtonClickListener(new DialogInterface.OnClickListener() {
				@Override
				public void onClick(DialogInterface dialog, int which) {

				}
			}, new DialogInterface.OnClickListener() {
				
				@Override
				public void onClick(DialogInterface dialog, int which) {
					findPassword(dlg.getEmail());
				}
			});
			
			dlg.show();
		}
	}
	
	
	void findPassword(String email)
	{
		GSManager.getInstance().requestFindPassword(getActivity(), GST_FINDPASSWORD, email,mOnGSResponseListener);
	}
	
	
	/**
	 * Called only for a completed GST_LOGIN task; success opens the agreement fragment, and the
	 * captcha status stores the new index and image path before choosing a landscape or portrait
	 * flow.
	 */
	void resultLogin(GSLoginResult loginResult)
	{
		if(loginResult.getIsLoginStatus().equalsIgnoreCase(LOGIN_STATE_SUCCESS))
		{
			((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_agree, null);
		}else if(loginResult.getIsLoginStatus().equalsIgnoreCase(LOGIN_STATE_FAIL))
		{
			GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_login_password_error));
		}else if(loginResult.getIsLoginStatus().equalsIgnoreCase(LOGIN_STATE_CAPCHA))
		{
			mCapcharIndex=loginResult.getCaptchaIndex();
			mCapcharImgPath=loginResult.getCaptchImagePath();
			
			// Landscape only flags isCaptchaError so the next login click goes through the captcha
			// dialog; portrait shows the inline captcha once the message dialog is confirmed.
			if( GSSDKUIUtil.isScreenLandscape( getActivity().getRequestedOrientation() ) )
			{
				GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_login_password_error));
                this.isCaptchaError=true;

			}else
			{
				GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_login_fail),new DialogInterface.OnClickListener() {
					
					@Override
					public void onClick(DialogInterface dialog, int which) {
						layoutCapchar.setVisibility(View.VISIBLE);				
						new CapcharImgTask().execute(mCapcharImgPath);
						// The refresh is posted here and again on every successful GST_CAPCHAR
						// reply, and any completed task cancels it first.
						mHandler.postDelayed(capcharTimeRunnable,CAPCHAR_REFRES_TIME );
					}
				});
			}			
	
		}else if(loginResult.getIsLoginStatus().equalsIgnoreCase(LOGIN_STATE_FAIL_ACCOUNT))
		{
			GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_login_account_error));

		}
	}
	
	/**
	 * Downloads the captcha bitmap from the URL in params[0] off the UI thread, showing the same
	 * mCapcharLodingProgress dialog the listener uses.
	 */
	protected class CapcharImgTask extends AsyncTask<String, Void, Bitmap> {

		@Override
		protected void onPreExecute() {
			super.onPreExecute();
			 // Reuses the loading dialog if the listener already created one, so only one is
			 // shown.
			 if( mCapcharLodingProgress == null )
             {
                 mCapcharLodingProgress = new GSSDKDialogLoadingTrans(getActivity());
                 mCapcharLodingProgress.setOnFinish(new GSSDKDialogLoadingTrans.OnFinish() {
                     @Override
                     public void onFinish() {
                     }
                 });
             }

             mCapcharLodingProgress.show();
		}

		@Override
		protected Bitmap doInBackground(String... params) {
			Bitmap bm = null;
			try {
				URL aURL = new URL(params[0]);
				HttpGet httpRequest = new HttpGet(aURL.toURI());
				HttpClient httpClient=HttpUtils.getNewHttpClient();
				
				HttpParams httpParameters = httpClient.getParams();
	             // Both the connect and read timeouts are 60*1000 = 60000 ms.
	             int timeoutConnection = 60*1000;
	             HttpConnectionParams.setConnectionTimeout(httpParameters, timeoutConnection);
	             int timeoutSocket = 1*1000*60;
	             HttpConnectionParams.setSoTimeout(httpParameters, timeoutSocket);
				HttpResponse httpResponse = httpClient.execute(httpRequest);
				HttpEntity entity = httpResponse.getEntity();
				// The entity is buffered in full before decoding, so the stream handed to
				// BitmapFactory holds the whole body.
				BufferedHttpEntity bufferedHttpEntity = new BufferedHttpEntity(entity);
				InputStream is = bufferedHttpEntity.getContent();
				bm = BitmapFactory.decodeStream(is);
				is.close();
			} catch (MalformedURLException e) {
				e.printStackTrace();
			} catch (IOException e) {
				e.printStackTrace();
			} catch (URISyntaxException e) {
				e.printStackTrace();
			}
			// Any caught exception leaves bm null, and onPostExecute then sets a null bitmap,
			// which clears the captcha image.
			return bm;
		}

		@Override
		protected void onPostExecute(Bitmap bm) 
		{
			
			imgCapchar.setImageBitmap(bm);
			// Dismissed and cleared here, so the next onPreExecute or onStartTask builds a new
			// dialog; the listener only hides it and keeps it for reuse.
			if( mCapcharLodingProgress != null )
            {
                mCapcharLodingProgress.dismiss();
                mCapcharLodingProgress = null;
            }
		}
	}
	
	/**
	 * Receives all five request numbers; onStartTask shows the loading dialog and onFinishTask
	 * hides it before branching on requestNo.
	 */
	OnGSResponseListener mOnGSResponseListener=new OnGSResponseListener()
	{
		@Override
		public void onStartTask(int requestNo) {
			if( mCapcharLodingProgress == null )
			{
				mCapcharLodingProgress = new GSSDKDialogLoadingTrans(getActivity());
				mCapcharLodingProgress.setOnFinish(new GSSDKDialogLoadingTrans.OnFinish() {
					@Override
					public void onFinish() {
					}
				});
			}

			mCapcharLodingProgress.show();			
		}

		@Override
		public void onFinishTask(int requestNo, GSResponse res) {
			// Any completed task cancels the pending refresh; a successful GST_CAPCHAR reply then
			// posts a new one at its own branch, leaving one pending at a time.
			if( res.returnCode == GSResponse.TASK_COMPLETED) 
			{
				mHandler.removeCallbacks(capcharTimeRunnable);
			}
			
			if( mCapcharLodingProgress != null )
			{
				// Hidden rather than dismissed, so the field still holds the dialog for the next
				// task.
				mCapcharLodingProgress.hide();
			}
			
			if( requestNo == GST_LOGIN )
			{
				if( res.returnCode == GSResponse.TASK_COMPLETED)
				{
					// The cast relies on the GST_LOGIN reply carrying a GSLoginResult; failures
					// show the server's returnMessage instead.
					resultLogin((GSLoginResult)res.value);
				}else
				{
					GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(), res.returnMessage);
				}
				
			}else if( requestNo == GST_CAPCHAR )
			{
				if( res.returnCode == GSResponse.TASK_COMPLETED )//result code
				{
					GSCapchar result = (GSCapchar)res.value;
					
					mCapcharIndex=result.getCaptchaIndex();
					mCapcharImgPath=result.getCaptchImagePath();
					new CapcharImgTask().execute(mCapcharImgPath);
					mHandler.postDelayed(capcharTimeRunnable, CAPCHAR_REFRES_TIME);
				}else
				{
					GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(), res.returnMessage);
				}
			}else if( requestNo == GST_SHOW_CAPCHAR_DIALOG )
			{
				if( res.returnCode == GSResponse.TASK_COMPLETED )//result code
				{
					GSCapchar result = (GSCapchar)res.value;
					
					mCapcharIndex=result.getCaptchaIndex();
					mCapcharImgPath=result.getCaptchImagePath();
					
                    // Logging in from this dialog uses the dialog's own index and entered text
                    // under GST_LOGIN, so its reply goes through resultLogin again.
                    final GSCaptchDialog dlg=new GSCaptchDialog(getActivity());
                    dlg.setCapchar(mCapcharIndex, mCapcharImgPath);
                    dlg.setButtonClickListener(new DialogInterface.OnClickListener() 
                    {
                        @Override
                        public void onClick(DialogInterface dialog, int which) 
                        {
                            GSManager.getInstance().login(getActivity(), editMailAddr.getText().toString(), editPW.getText().toString(), dlg.getmCapcharIndex(), dlg.captchString(), GST_LOGIN, mOnGSResponseListener);
                        }
                    });

                    dlg.show();
                    
				}else
				{
					GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(), res.returnMessage);
				}
			}else if( requestNo == GST_FINDPASSWORD)
			{
				if( res.returnCode == GSResponse.TASK_COMPLETED )//result code
				{
					GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(),getActivity().getString(R.string.gs_sdk_forgot_pass_input_after));
				}else
				{
					GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(), res.returnMessage);
				}
			}else if(requestNo==GST_CHECK_USER_ACCOUNT)
			{
			    if( res.returnCode == GSResponse.TASK_COMPLETED)
                {
                    // The reply is unboxed for the comparisons: 1 passes name, email and JSON;
                    // -101 passes email and JSON; -100 passes a null bundle; any other value
                    // passes an empty bundle. The register fragment opens in every completed case.
                    Integer resultReturn=(Integer)res.value;
                    Bundle param=new Bundle();
                    if(resultReturn==1) //1:계정 사용중, 2: 사용정보 사용중, 0: 사가능
                    {	    
                        param.putString("fb_username", fbUserName);
                        param.putString("fb_email", fbEmail);
                        param.putString("fb_user_json",fbUserJson);                      
                    }else if(resultReturn==-101)//이메일 사용중
                    {
                        param.putString("fb_email", fbEmail);
                        param.putString("fb_user_json",fbUserJson);
                    }else if(resultReturn==-100)//아이디 사용중
                    {
                        param=null;
                    }
                    
                    ((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_register, param);
                }else
                {
                    GSSDKUIUtil.showOneButtonDialog(GSLogInFragment.this.getActivity(), res.returnMessage);
                }
			}
		}
		
}; 
	
/**
 * Requests a new captcha under GST_CAPCHAR; its successful reply downloads the image and reposts
 * this runnable, so refreshes repeat every three minutes until a view is destroyed.
 */
public Runnable capcharTimeRunnable=new Runnable() {
		
		@Override
		public void run() {
			GSManager.getInstance().requestCapcharImage(getActivity(), GST_CAPCHAR, mOnGSResponseListener);
		}

	}; 
	
    
	/**
	 * Goes straight to sendRequests if the activity's session is open; otherwise it marks
	 * pendingRequest and opens the session for publishing with the listed permissions, continuing
	 * in statusCallback.
	 */
	public void getMyFaceBookInfo() {
		if (((GemStoreSDKActivity) getActivity()).session.isOpened()) {
			sendRequests();
		} else {
			Session.StatusCallback statusCallback = new Session.StatusCallback() {
                public void call(Session session, SessionState state, Exception exception) {
                    // On an open error the activity gets a fresh session from createSession and
                    // the register fragment opens with no bundle.
                    if (exception != null) {
                        Log.d("err", exception.toString());
                        ((GemStoreSDKActivity)getActivity()).session=((GemStoreSDKActivity)getActivity()).createSession();
                        ((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_register, null);
                    }else
                    {
                        sendRequests();
                    }
                }
            };

            ((GemStoreSDKActivity) getActivity()).pendingRequest = true;
			((GemStoreSDKActivity) getActivity()).session.openForPublish(new Session.OpenRequest(getActivity())
					.setCallback(statusCallback).setPermissions(Arrays.asList("email", "user_birthday", "user_about_me", "user_interests")));
		}
	}
	
	/**
	 * Sends one "/me" request as an async batch; pendingRequest is cleared as soon as the batch is
	 * queued, before any response arrives.
	 */
	private void sendRequests() {
		ArrayList<Request> requests = new ArrayList<Request>();
		requests.add(new Request(((GemStoreSDKActivity) getActivity()).session, "/me", null, null,
				new Request.Callback() {
					@Override
					public void onCompleted(Response response) {
						GraphObject graphObject = response.getGraphObject();
						FacebookRequestError feError = response.getError();

						// An error is only logged; the profile is processed only when a graph
						// object came back.
						if (feError != null)
							Log.d("facebook", feError.toString());

						if (graphObject != null) {
							Log.d("facebook", graphObject.toString());
							Log.d("facebook", graphObject.getInnerJSONObject().toString());

							Log.d("facebook", "username:" + graphObject.getProperty("username"));
							Log.d("facebook", "email:" + graphObject.getProperty("email"));
							
							String email=(String)graphObject.getProperty("email");
							String username=(String)graphObject.getProperty("username");
							
							fbUserJson=graphObject.getInnerJSONObject().toString();
							
							// Without an email the register fragment opens with no bundle and no
							// account check is made.
							if(email==null)
				            {
								((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_register, null);
				            }else //이메일이 있을 때만  특수문자 제거한다.
				            {
				                if( username != null )
				                {
				                    username = GSSDKUIUtil.removeSpecialCharacter(username);
				                }
				                
				                if( username == null || GSSDKUIUtil.isHangle(username) )
                                {
                                    username = email.split("@")[0];
                                }
				                
				                fbEmail=email;
				                fbUserName=username;
				                
					            // fbEmail and fbUserName are stored before this call because the
					            // GST_CHECK_USER_ACCOUNT branch reads them when building the
					            // register bundle.
					            GSManager.getInstance().requestCheckAccountInfo(GSLogInFragment.this.getActivity(), GST_CHECK_USER_ACCOUNT, email, username, 
								    mOnGSResponseListener);
				            }
						}
					}
				}));
		((GemStoreSDKActivity) getActivity()).pendingRequest = false;
		Request.executeBatchAsync(requests);
	}
}
