/*
 * Withdraws the current user: it checks that a user is valid, asks the server to unregister, and
 * on confirmation wipes local state. excute raises the start callback, then runs GSManager's user
 * validity check and stops with that response if it fails. A transport failure or a return value
 * other than 1 from the server ends the task with that code. Only after success are the stored
 * preferences and the logged-in user cleared, followed by TASK_COMPLETED with no payload.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSPreferences;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestUnRegister extends GSTask {

	public GSTRequestUnRegister(Context _context, int requestNo) {
		super(_context, requestNo);
	}

	@Override
	public void excute() {
		onStartAction(); // 작업시작 리스너 호출

		GSManager gsManager = GSManager.getInstance();

		// 유효성 체크
		GSResponse validResponse = gsManager.isValid(context, GSManager.VALID_OPTION_USER);
		// A non-zero validity code ends the task before any server call.
		if (validResponse.returnCode != 0) {
			onFinishAction(validResponse);
			return;
		} else {

			// 탈퇴 요청
			GSResponse response = ServerRequest.reqUnregster(context);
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
					if (_return != 1) {
						onFinishAction(new GSResponse(_return, _message, null));
						return;
					}
					// 성공시 로컬 데이터 싹 지움
					GSPreferences.removeAllPreferences(context);
					 gsManager.initLoginUser();
					
				} catch (JSONException e1) {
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
}
