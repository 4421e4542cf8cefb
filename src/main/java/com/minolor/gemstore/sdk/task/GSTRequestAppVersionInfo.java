/*
 * Fetches the server's version record for the running app and returns it as a GSAppVersionInfo.
 * excute runs checkValid, which signals the start and checks the install option. checkValid then
 * calls getAppVersionInfo, which sends the package name as the key and reads version and
 * versionName from the "getAppVersionInfo" row.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.data.GSAppVersionInfo;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestAppVersionInfo extends GSTask {
	
	public GSTRequestAppVersionInfo(Context context, int requestNo) {
		super(context, requestNo);
	}

	@Override
	public void excute() {
		checkValid();
	}
			
	private void checkValid(){
		// onStartAction is called before validation, so a validation failure still produces both a
		// start callback and a finish callback.
		onStartAction();
		
		// 유효성 검사
		GSManager manager = GSManager.getInstance();
		GSResponse response = manager.isValid(context, GSManager.VALID_OPTION_INSTALL);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}
		
		getAppVersionInfo();
		
	}
	
	private void getAppVersionInfo(){
		// The running app's package name is the lookup key sent to the server.
		String 	packageKey = context.getPackageName();

		GSResponse resData	= ServerRequest.reqGetAppVersionInfo(context, packageKey);
		if (resData.returnCode != 0){
			onFinishAction(resData);
			return;
		}

		String	_jsonData	= (String) resData.value;
		try{
            JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");
			if(_return != 1){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}
			JSONObject	rowObj	= getRowData(jObject, "getAppVersionInfo");
			
			GSAppVersionInfo	infoData	= new GSAppVersionInfo();
			// Both fields are read as strings, and a missing one throws JSONException, which ends
			// the task as a connection failure.
			infoData.setVersion(rowObj.getString("version"));
			infoData.setVersionName(rowObj.getString("versionName"));
			onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, infoData));						
			
        }catch(JSONException e){
            e.printStackTrace();
            onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
            return;
        }catch(Exception e) {
            e.printStackTrace();
            onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
            return;
        }		
	}
		
}// end of class GSTRequestAppVersionInfo
