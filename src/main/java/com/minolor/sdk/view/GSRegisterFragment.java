/*
 * Runs a sign-up form for email, password, password confirmation and nickname. Text watchers
 * toggle a check mark beside each field as its input becomes valid, and the sign button
 * re-validates everything before sending a simple-membership request. The Facebook button opens or
 * reuses the host activity's session, reads the user's email and nickname, and sends them for an
 * account check. One shared listener routes each server result by request number into setData.
 * setData switches the form between a locked, Facebook-filled email and free manual entry;
 * fbUserJson holds the profile JSON that goes along with the registration request.
 */
package com.minolor.sdk.view;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.AutoCompleteTextView;
import android.widget.EditText;

import com.facebook.FacebookRequestError;
import com.facebook.Request;
import com.facebook.Response;
import com.facebook.Session;
import com.facebook.SessionState;
import com.facebook.model.GraphObject;
import com.minolor.gemcoinsdk.util.GCUIUtil;
import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.OnGSResponseListener;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstorepromotion.sdk.util.GSSDKDialogLoadingTrans;
import com.minolor.gemstorepromotion.sdk.util.GSSDKUIUtil;
import com.minolor.sdk.GemStoreSDKActivity;
import com.minolor.sdk.R;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class GSRegisterFragment extends GemStoreFragment implements View.OnClickListener{
    /**
     * Request numbers 4096, 8192 and 12288. onFinishTask picks its branch by comparing requestNo
     * with these three, so they must stay distinct.
     */
    int GST_REGSIMPLE_MEMBERSHIP = 4096;
    int GST_CHECK_USER_ACCOUNT = 4096*2;
    int GST_CHECK_FACE_BOOK_USER_ACCOUNT = 4096*3;
    
    AutoCompleteTextView editEmail;
    EditText editPsw;
    EditText editpswAgin;
    EditText editID;
    
	View chcekEmail, checkPsw,checkpswAgin,checkID;
	


	View fbCompleatedView;
	String fbEmail,fbUserName;
	View getFBInfoView;
	
	/**
	 * Facebook profile JSON passed to requestRegSimpleMemberShip. It is set from the fragment
	 * arguments or the /me response, and cleared by setData(false) and by the -100 and -101 result
	 * branches, so registration may send null.
	 */
	JSONObject fbUserJson = null;
	

	/**
	 * Single listener for every request issued here. It shows a loading dialog when a task starts,
	 * hides it when the task finishes, then dispatches on requestNo.
	 */
	OnGSResponseListener mOnGSResponseListener = new OnGSResponseListener() {
		
		@Override
		public void onStartTask(int requestNo) {
			// The dialog is created lazily once and kept in the base class field, which onDestroy
			// dismisses and nulls.
			if(mCapcharLodingProgress == null){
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
		public void onFinishTask(int requestNo, GSResponse response) {
			
			if(mCapcharLodingProgress != null){
				mCapcharLodingProgress.hide();
			}
			// On success, the dialog's button returns to the login screen through goHome. Any
			// other code shows the server's message and leaves the form as it is.
			if(requestNo == GST_REGSIMPLE_MEMBERSHIP){
				if(response.returnCode == GSResponse.TASK_COMPLETED){
					GSSDKUIUtil.showOneButtonDialog(getActivity(), getString( R.string.gs_sdk_registration_complete_info ), new DialogInterface.OnClickListener() {
						@Override
						public void onClick(DialogInterface dialog, int which) {
							goHome();
						}
					});
				}else{
					GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
				}
			}else if(requestNo == GST_CHECK_USER_ACCOUNT){
				if(response.returnCode == GSResponse.TASK_COMPLETED){
					// response.value is cast straight to Integer, so a value of any other type
					// throws ClassCastException here.
					Integer resultReturn = (Integer) response.value;
					Bundle param = new Bundle();
				
					// Result 1 fills and locks the email and fills the nickname. Result -101 keeps
					// the email locked, drops the nickname and profile JSON, and shows the
					// message. Any other result resets the form.
					if(resultReturn.intValue() == 1){
						//사용가능 
						setData(fbEmail,fbUserName,true);//메일 완료 처리 , 닉네임 첨부
						
					}else if(resultReturn.intValue() == -101){
						
						param.putString("fb_email", fbEmail);
						fbUserJson=null;
						setData(fbEmail,null,true);//메일 완료 처리
						GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
									
					}else{
						 setData(null,null,false);//완료처리 해제
						GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
					}
				}else{
					 setData(null,null,false);//완료처리 해제
					GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
					
				}
			}else if(requestNo == GST_CHECK_FACE_BOOK_USER_ACCOUNT){
				
				if(response.returnCode == GSResponse.TASK_COMPLETED){
					Integer resultReturn = (Integer) response.value;
					Bundle param = new Bundle();
				
					// Differs from the branch above: -100 shows a formatted message and resets the
					// form, and -101 locks the email without a dialog.
					if(resultReturn.intValue() == 1){
						//사용가능 
						setData(fbEmail,fbUserName,true);//메일 완료 처리 , 닉네임 첨부
					}else if(resultReturn.intValue() == -100){
						//이미 가입되어있는 상태
						String msgForm = null;
						String msg = null;
						// The string resource is used as a String.format pattern whose placeholder
						// receives fbEmail.
						msgForm = getActivity().getString(R.string.gs_facebook_already_email); 
						msg = String.format(msgForm, fbEmail);
						
						GSSDKUIUtil.showOneButtonDialog(getActivity(), msg);
						
						 fbUserJson=null;
						 setData(null,null,false);
					}else if(resultReturn.intValue() == -101){
						
						param.putString("fb_email", fbEmail);
						 fbUserJson=null;
						setData(fbEmail,null,true);//메일 완료 처리
					}else{
						 setData(null,null,false);//완료처리 해제
						GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
					}
				}else{
					 setData(null,null,false);//완료처리 해제
					GSSDKUIUtil.showOneButtonDialog(getActivity(), response.returnMessage);
				}
			}
		}
	};
	
	@Override
	public View onCreateView(LayoutInflater inflater, ViewGroup container,
			Bundle savedInstanceState) {
		// The landscape layout is chosen from the activity's requested orientation, not from the
		// current screen size.
		int nViewId = R.layout.gs_sdk_flagment_register;
		if(GSSDKUIUtil.isScreenLandscape(getActivity().getRequestedOrientation())){
			nViewId = R.layout.gs_sdk_flagment_register_ld;
		}
		
		// Inflated with a null parent, so the root's layout params come from the fragment
		// container when it attaches the view.
		View v = inflater.inflate(nViewId, null);
		editEmail = (AutoCompleteTextView) v.findViewById(R.id.gs_sdk_email_edit);
		editPsw = (EditText)v.findViewById(R.id.gs_sdk_password_edit);
		editpswAgin = (EditText)v.findViewById(R.id.gs_sdk_password_agin_edit);
		editID = (EditText)v.findViewById(R.id.gs_sdk_id_edit);
		
		chcekEmail = v.findViewById(R.id.gs_sdk_email_check);
		checkPsw = v.findViewById(R.id.gs_sdk_password_check);
		checkpswAgin = v.findViewById(R.id.gs_sdk_password_agin_check);
		checkID = v.findViewById(R.id.id_check);
		
		//기기 계정 중 이메일계정만 표시
		ArrayAdapter<String> adapter1 = new ArrayAdapter<String>(getActivity(), R.layout.gs_sdk_auto_list_item, getAccountInfo(getActivity()));
		
		
		// Watchers are attached before setData runs below, so text that setData inserts also
		// updates the check marks.
		editChangeEventInit();
		v.findViewById(R.id.gs_sdk_sign_btn).setOnClickListener(this);
		
		
		
		fbCompleatedView = v.findViewById(R.id.gs_sdk_facebook_compleated);
		(getFBInfoView=v.findViewById(R.id.gs_sdk_get_facebook)).findViewById(R.id.gs_sdk_btn_get_facebook).setOnClickListener(this);
		
		// The dropdown is shown on both gaining and losing focus, since hasFocus is ignored.
		editEmail.setOnFocusChangeListener(new View.OnFocusChangeListener() {
			    @Override
			    public void onFocusChange(View v, boolean hasFocus) {
			    	editEmail.showDropDown();
			    }
		});
		
		editEmail.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				editEmail.showDropDown();
			}
		});
		editEmail.setAdapter(adapter1);
		
		
		// The mere presence of arguments selects Facebook-completed mode, even when fb_email is
		// missing.
		Bundle bundle = this.getArguments();
		if(bundle != null){
			String fb_username = bundle.getString("fb_username");
			String fb_email = bundle.getString("fb_email");
			String tempString = bundle.getString("fb_user_json");
			
			if(tempString != null){
				try {
					// A parse failure leaves fbUserJson null, and registration then proceeds
					// without profile data.
					fbUserJson = new JSONObject(tempString);
				} catch (JSONException e) {
					e.printStackTrace();
				}
			}
			
			setData(fb_email,fb_username,true);
		}else{
			fbCompleatedView.setVisibility(View.GONE);
			getFBInfoView.setVisibility(View.VISIBLE);
		}
		
		return v;
	}
    
	/**
	 * Passing true locks the email field and overwrites the nickname only when fb_ID is non-null,
	 * so a typed nickname survives. Passing false clears the profile JSON, the email and the
	 * nickname, and makes the email editable again.
	 */
	public void setData(String fb_Email,String fb_ID,boolean isFBCompleated){
		if(isFBCompleated){
			editEmail.setText(fb_Email);
			editEmail.setFocusable(false);
			editEmail.setClickable(false);
			if(fb_ID != null){
				editID.setText(fb_ID);
			}
			
			fbCompleatedView.setVisibility(View.VISIBLE);
			getFBInfoView.setVisibility(View.GONE);
		}else{
			fbUserJson = null;
			
			editEmail.setText("");
			editEmail.setFocusable(true);
			// setFocusable(false) also clears focusable-in-touch-mode, so that flag has to be
			// restored explicitly or the field could not be tapped into.
			editEmail.setFocusableInTouchMode(true);
			editEmail.setClickable(true);
			editID.setText("");
			
			fbCompleatedView.setVisibility(View.GONE);
			getFBInfoView.setVisibility(View.VISIBLE);
		}
	}
	public void editChangeEventInit(){
		//email
		
		editEmail.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// The mark follows the whole text on every edit, so it disappears as soon as the
				// text stops matching the mail form.
				if(GSSDKUIUtil.isMailForm(s.toString())){
					chcekEmail.setVisibility(View.VISIBLE);
				}else {
					chcekEmail.setVisibility(View.GONE);
				}
			}
		});
		
		
		//psw
		editPsw.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				// Spaces or special characters hide the mark whatever the length. Otherwise it
				// shows for 6 to 63 characters: a 6-character password shows it, a 64-character
				// one does not.
				final int len = s.toString().length();
				
				if(spaceCheck(s.toString()) || GCUIUtil.isSpecialCharacte(s.toString())){
					checkPsw.setVisibility(View.GONE);
				} else if(len >= 6 && len < 64){
					checkPsw.setVisibility(View.VISIBLE);
				}else {
					checkPsw.setVisibility(View.GONE);
				}
			}
		});
		
		editpswAgin.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
				
				int len = s.length();
				if(spaceCheck(s.toString()) || GCUIUtil.isSpecialCharacte(s.toString())){
					checkpswAgin.setVisibility(View.GONE);
				}else if( len >= 6 && len < 64 &&editPsw.getText().toString().equals(s.toString())){
					checkpswAgin.setVisibility(View.VISIBLE);
				}else {
					checkpswAgin.setVisibility(View.GONE);
				}
			}
		});
		
	  editID.addTextChangedListener(new TextWatcher() {
			
			@Override
			public void onTextChanged(CharSequence s, int start, int before, int count) {
				
			}
			
			@Override
			public void beforeTextChanged(CharSequence s, int start, int count,
					int after) {
				
			}
			
			@Override
			public void afterTextChanged(Editable s) {
					int len = s.length();
					// Raw length, untrimmed, 4 to 20 inclusive. Four spaces count as valid here,
					// unlike the trimmed check on the sign button.
					if(len >= 4 && len <= 20){
						checkID.setVisibility(View.VISIBLE);
					}else {
						checkID.setVisibility(View.GONE);
					}
					
			}
		});
	}
    //띄어쓰기 있는지 없는지 체크
	 public boolean spaceCheck(String spaceCheck) {
	        // Only the ASCII space character counts; tabs and other whitespace pass.
	        boolean hasSpace = false;
	        for (int i = 0; i < spaceCheck.length(); i++) {
	            if (spaceCheck.charAt(i) == ' ') {
	                hasSpace = true;
	                break;
	            }
	        }
	        return hasSpace;
	    }

	 
	 /**
	  * Builds the email dropdown from device accounts whose names pass the mail-form check. Each
	  * name is added once, using searchArray to skip duplicates.
	  */
	 public ArrayList<String> getAccountInfo(Context context){
		 AccountManager am = (AccountManager) context.getSystemService(Context.ACCOUNT_SERVICE);
		 Account[] accounts = am.getAccounts();
		 ArrayList<String> arrAccount = new ArrayList<String>();
		 for(int i=0;i<accounts.length;i++){
			 if(GSSDKUIUtil.isMailForm(accounts[i].name) && !searchArray(arrAccount, accounts[i].name)){
				
				 arrAccount.add(accounts[i].name);
			 }
		 }
		return arrAccount;
	 }
	
	 /**
	  * Linear scan that keeps going after a match, so each call costs the full list length.
	  */
	 public boolean searchArray(ArrayList<String> arr, String keyWord){
		boolean search = false;
		
		for(int i = 0;i <arr.size(); i++){
			 if(arr.get(i).equals(keyWord)){
					search = true;
				}
		}
		return search;
	}
	
	@Override
	public void onClick(View v) {
		
		// Checks run in order, and the first failure shows its dialog and sends nothing. Email
		// format uses trimmed text but the 60 limit uses raw length. The password minimum of 6
		// uses trimmed length, so seven characters with five spaces fail as length 2, while the 64
		// maximum uses raw length.
		if( v.getId() == R.id.gs_sdk_sign_btn) { //회원가입 버턴
		    if (!GSSDKUIUtil.isMailForm(editEmail.getText().toString().trim())) {	       
		        GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_mail));
		        
	        } else if (editEmail.getText().toString().length() > 60){
                GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_account_length_long));
                
            } else if (editPsw.getText().toString().trim().length() < 6 ) {
	           
	            GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_pass1));

		    } else if (editPsw.getText().toString().length() > 64){
                GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_pwd_length_long));
                
            } else if (editpswAgin.getText().toString().trim().length() < 6) {
		        GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_pass1));
		        return;
		    } else if (editpswAgin.getText().toString().length() > 64){
		        GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_pwd_length_long));
	            return;
            } else if (!editPsw.getText().toString().equals(editpswAgin.getText().toString())) {
		        GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_pass2));
		        return;
		    } else if (editID.getText().toString().trim().equals("")) { //닉네임 널값
		        GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_nickname1));		        
		        return;
            } else if (editID.getText().toString().trim().length() < 4) { //닉네임 4자리 미만
                GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_error_nickname_length));               
                return;
                
            } else if (editID.getText().toString().length() > 20){
                GSSDKUIUtil.showOneButtonDialog(getActivity(), getString(R.string.gs_sdk_id_length_long));
                return;
            }else {
		       // Sends the raw, untrimmed field values, along with fbUserJson, which may be null.
		       GSManager.getInstance().requestRegSimpleMemberShip(getActivity(), GST_REGSIMPLE_MEMBERSHIP, editEmail.getText().toString(), editPsw.getText().toString(), editID.getText().toString(), fbUserJson, mOnGSResponseListener);
		    }
		}else if(v.getId() == R.id.gs_sdk_btn_get_facebook){
			//여기서 페북정보 get
			getMyFaceBookInfo();
		}
	}
	
	/**
	 * Swaps the host activity's content to the login layout with no arguments.
	 */
	public void goHome(){
		((GemStoreSDKActivity)getActivity()).fragmentReplace(R.layout.gs_sdk_flagment_login, null);
	}

	
	/**
	 * Reuses the activity's session when it is open. Otherwise it opens the session for publish
	 * with the listed permissions and sends the request from the status callback. pendingRequest
	 * is raised before opening and lowered in sendRequests.
	 */
	public void getMyFaceBookInfo(){
		    if(((GemStoreSDKActivity)getActivity()).session.isOpened()){
		    	sendRequests();
		    	
		    }else{
		    	Session.StatusCallback callback = new Session.StatusCallback() {
		    		@Override
		    		public void call(Session session, SessionState state, Exception exception) {
		    		    if (exception != null) {
		    		    	// On an error, the activity gets a fresh session so the next button
		    		    	// press starts over.
		    		    	Log.d("err", exception.toString());
		    		    	((GemStoreSDKActivity)getActivity()).session = ((GemStoreSDKActivity)getActivity()).createSession();
		    		    	return;
		    		    } else {
		    		    	sendRequests();
		    		    }
		    		}
		    	};
		    	((GemStoreSDKActivity)getActivity()).pendingRequest = true;
		    	((GemStoreSDKActivity)getActivity()).session.openForPublish(new Session.OpenRequest(getActivity()).setCallback(callback).setPermissions(Arrays.asList("email","user_birthday","user_about_me","user_interests")));		    	
		    }
		}

	private void sendRequests() {
        
        List<Request> requests = new ArrayList<Request>();
        
        // A Graph API request for the current user. The callback runs when the batch completes.
        Request request = new Request(((GemStoreSDKActivity)getActivity()).session, "/me", null, null,new Request.Callback() {
            public void onCompleted(Response response) {
            	GraphObject graphObject = response.getGraphObject();
            	FacebookRequestError error = response.getError();
            	// Errors are only logged. With no graph object, nothing in the UI changes and no
            	// account check is sent.
            	if(error != null){
            		Log.d("facebook",error.toString());
            	}
            	if(graphObject!=null){
            		Log.d("facebook",graphObject.toString());
            		Log.d("facebook",graphObject.getInnerJSONObject().toString());
                	fbEmail = (String) graphObject.getProperty("email");
                	fbUserName = (String) graphObject.getProperty("username");
                	
                	fbUserJson = graphObject.getInnerJSONObject();

					// Without an email the flow stops here, so the user sees no result.
					if(fbEmail != null ){	
						if(fbUserName != null)
							fbUserName = GSSDKUIUtil.removeSpecialCharacter(fbUserName);
						// Nickname fallback: special characters are stripped first, and if the
						// nickname is null or Hangul, the email's text before '@' is used. For
						// example, an email whose local part is abc yields the nickname abc.
						if(fbUserName == null || GSSDKUIUtil.isHangle(fbUserName)){
							String[] values = fbEmail.split("@");
							fbUserName = values[0];
						}
						
						// Tagged with the Facebook request number, so the result goes to the
						// Facebook branch of onFinishTask.
						GSManager.getInstance().requestCheckAccountInfo(getActivity(), GST_CHECK_FACE_BOOK_USER_ACCOUNT, fbEmail, fbUserName, mOnGSResponseListener);
					}
            		
            	}
            	
            }
        });
        ((GemStoreSDKActivity)getActivity()).pendingRequest = false;
        requests.add(request);
        // A batch of one request, executed asynchronously; the callback updates the fields later.
        Request.executeBatchAsync(requests);
    }
}
