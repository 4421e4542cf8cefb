/*
 * Submits a rank point value to the server and reports whether it was accepted. excute raises the
 * start callback and sends point. A transport failure is passed on as received. If the body's
 * return field is not 1, the server's code and message end the task, and a parse error gives
 * HTTP_CONNECTION_FAILED. Otherwise the task finishes with TASK_COMPLETED.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestSetRankPoint extends GSTask {

	String point;

	/**
	 * The point is kept as a string and sent without any numeric check.
	 */
	public GSTRequestSetRankPoint(Context _context, int requestNo, String _point) {
		super(_context, requestNo);
		this.point = _point;
	}

	@Override
	public void excute() {
		onStartAction(); // 작업시작 리스너 호출

		GSResponse response = ServerRequest.reqSetRankPoint(context, point);

		if (response.returnCode != 0) {
			onFinishAction(response);
			return;
		} else {
			// json파싱 이후 처리
			String value = (String) response.value;
			Integer result = null;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
					return;
				}

				// _return can only be 1 at this point, so the success payload is always the
				// Integer 1.
				result = new Integer(_return);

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
			onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, result));
		}

	}
}
