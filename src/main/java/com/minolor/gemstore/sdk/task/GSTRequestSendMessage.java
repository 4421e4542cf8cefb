/*
 * Sends a message to a listener through the server, carrying the app label, title, text and button
 * caption as one encoded payload. One of the setData overloads must run before excute, because
 * they fill listener, text and messageType, which sendMessage reads. The payload is a JSON object
 * turned into UTF-8 bytes, encoded as Base64 without line breaks, then URL-encoded. sendMessage
 * finishes with the transport response on failure, the server's code when its return field is not
 * 1, HTTP_CONNECTION_FAILED on a parse error, and TASK_COMPLETED otherwise.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;
import android.util.Base64;

import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import java.io.UnsupportedEncodingException;
import java.net.URLEncoder;

import org.json.JSONException;
import org.json.JSONObject;

public class GSTRequestSendMessage extends GSTask {


	private String text;
	private String listener;
	/**
	 * Used as it is by the four-argument setData; the five-argument overload always replaces it.
	 */
	private String messageType = "CMTY_0030";

	public GSTRequestSendMessage(Context _context, int requestNo) {
		super(_context, requestNo);
	}

	public void setData(String _title, String _listener, String _message, String buttonTitle)
	{
		this.listener = _listener;

		// The app's visible label travels inside the payload under appName.
		String appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
		JSONObject obj = new JSONObject();

		try {
			obj.put("appName", appName);
			obj.put("message", _message);
			obj.put("customMessage", buttonTitle);
			obj.put("title", _title);
			// If encoding fails, the exception is swallowed and text keeps its earlier value,
			// which is null on a fresh task.
			this.text = URLEncoder.encode(Base64.encodeToString(obj.toString().getBytes("UTF-8"), Base64.NO_WRAP),"UTF-8");
		} catch (JSONException e1) {
		} catch (UnsupportedEncodingException e) {
		}

	}

	public void setData(String _title, String _listener, String _message, String buttonTitle, int type) {

		this.listener = _listener;

		String appName = (String) context.getPackageManager().getApplicationLabel(context.getApplicationInfo());
		// type 1 selects CMTY0010; every other value, including 0 and negatives, selects CMTY0020.
		if (type == 1) {
			this.messageType = "CMTY0010";
		} else {
			this.messageType = "CMTY0020";
		}

		JSONObject obj = new JSONObject();

		try {
			obj.put("appName", appName);
			obj.put("message", _message);
			obj.put("customMessage", buttonTitle);
			obj.put("title", _title);
			this.text = URLEncoder.encode(Base64.encodeToString(obj.toString().getBytes("UTF-8"), Base64.NO_WRAP),"UTF-8");
		} catch (JSONException e1) {
		} catch (UnsupportedEncodingException e) {
		}
	}



	@Override
	public void excute() {
		// No start callback is raised before sending; only onFinishAction reports the result.
		sendMessage();
	}

	private void sendMessage() {

		// 서버 요청
		context.getPackageName();
		GSResponse response = ServerRequest.reqSendMessage(context, listener, text, this.messageType);
		if (response.returnCode != 0) {
			onFinishAction(response);
		} else {
			// json파싱 이후 처리
			String value = (String) response.value;
			try {
				JSONObject jsonValue = new JSONObject(value);
				int _return = Integer.parseInt(jsonValue.getString("return"));
				String _message = jsonValue.getString("message");

				// A return field of 1 is the only success; anything else forwards the server's
				// code and message.
				if (_return != 1) {
					onFinishAction(new GSResponse(_return, _message, null));
				} else {
					// 성공
					onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null));
				}

			} catch (JSONException e1) {
				e1.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			} catch (Exception e1) {
				e1.printStackTrace();
				onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			}
		}
	}
}
