/*
 * Asks the server to remove the device information tied to gameUniqueKey and reports the outcome.
 * excute raises the start callback and sends the request. A failed transport response is passed on
 * as received. If the body's return field is not 1, the server's code ends the task, and an
 * unparseable body gives HTTP_CONNECTION_FAILED. Otherwise the task finishes with TASK_COMPLETED
 * and no payload.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestRemoveUserDeviceInfo extends GSTask {

	String gameUniqueKey;
	String deviceToken;
	String gameUserID;

	/**
	 * Leaves gameUniqueKey null, and excute sends that null as it is.
	 */
	public GSTRequestRemoveUserDeviceInfo(Context _context, int requestNo) {
		super(_context, requestNo); 
	}
	
	public GSTRequestRemoveUserDeviceInfo(Context _context, int requestNo, String _gameUniqueKey) {
		super(_context, requestNo);  
		this.gameUniqueKey = _gameUniqueKey;
	}

	@Override
	public void excute() {
		onStartAction(); // 작업시작 리스너 호출 

		GSResponse response = ServerRequest.removeUserDeviceInfo(context, gameUniqueKey);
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
				// Only a return value of 1 counts as success; the server's message is forwarded
				// otherwise.
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}
			} catch (JSONException e1) {
				// Parse failures are reported as a connection failure, not as a server error code.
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
