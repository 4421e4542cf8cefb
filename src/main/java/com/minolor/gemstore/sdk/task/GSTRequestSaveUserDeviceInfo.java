/*
 * Sends the game key, device token and game user ID to the server so it stores this device's
 * information, then reports success or failure. excute raises the start callback and makes the
 * save request. A transport failure is passed on unchanged. If the body's return field is not 1,
 * the server's code and message are reported, and an unparseable body gives
 * HTTP_CONNECTION_FAILED. Otherwise the task finishes with TASK_COMPLETED and a null payload.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestSaveUserDeviceInfo extends GSTask {

	String gameUniqueKey;
	String deviceToken;
	String gameUserID;

	/**
	 * Leaves all three fields null; excute sends them unchanged.
	 */
	public GSTRequestSaveUserDeviceInfo(Context _context, int requestNo) {
		super(_context, requestNo); 
	}
	
	public GSTRequestSaveUserDeviceInfo(Context _context, int requestNo, String _gameUniqueKey, String _deviceToken, String _gameUserID) {
		super(_context, requestNo);  
		this.gameUniqueKey = _gameUniqueKey;
		this.deviceToken = _deviceToken;
		this.gameUserID = _gameUserID;
	}

	@Override
	public void excute() {
		onStartAction(); // 작업시작 리스너 호출 

		GSResponse response = ServerRequest.saveUserDeviceInfo(context, gameUniqueKey, deviceToken, gameUserID);
		if (response.returnCode != 0) {
			onFinishAction(response);
			return;
		} else {

			// json파싱 이후 처리
			String value = (String) response.value;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				// Any return value other than 1 ends the task with the server's code and message.
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}
			} catch (JSONException e1) {
				// JSON errors and a non-numeric return field are both reported as
				// HTTP_CONNECTION_FAILED.
				e1.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				return;
			} catch (Exception e1) {
				e1.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
				return;
			}
			// 성공 
			onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null)); 
	    }
		
	}
}
