/*
 * Asks the server for the GemStore install link and opens it in a browser. excute validates the
 * install option and requests the URL. It walks the JSON path
 * result[0]."Sdk.requestGemStoreInstallUrl".row[0] to get urlType and url, calls openInstallUrl
 * and reports TASK_COMPLETED. openInstallUrl is static and can be called without a task instance.
 */
package com.minolor.gemstore.sdk.task;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.minolor.gemstore.sdk.GSManager;
import com.minolor.gemstore.sdk.common.GSLog;
import com.minolor.gemstore.sdk.data.GSResponse;
import com.minolor.gemstore.sdk.network.ServerRequest;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class GSTInstallGemStoreApp extends GSTask {
	public GSTInstallGemStoreApp(Context context, int requestNo) {
		super(context, requestNo);
	}

	@Override
	public void excute() {
		onStartAction();

		// 유효성 검사
		GSManager manager = GSManager.getInstance();
		GSResponse response = manager.isValid(context, GSManager.VALID_OPTION_INSTALL);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		String _jsonData;
		String urlType="";
		String url="";

		response = ServerRequest.reqRequestGemStoreInstallUrl(context);
		if (response.returnCode != 0){
			onFinishAction(response);
			return;
		}

		_jsonData = (String) response.value;

		try{
			JSONObject jObject = new JSONObject(_jsonData);	    
			int	_return	= Integer.parseInt(jObject.getString("return"));
			String	_message = jObject.getString("message");

			if(_return != 1){
				onFinishAction(new GSResponse(_return, _message, null));
				return;
			}

			// Only the first element of each array is read, and an empty array makes
			// getJSONObject(0) throw, which ends the task as a connection failure.
			JSONArray _result = jObject.getJSONArray("result");
			JSONObject result1stObj = _result.getJSONObject(0);
			JSONObject functionArr = result1stObj.getJSONObject("Sdk.requestGemStoreInstallUrl");

			JSONArray rowArr = functionArr.getJSONArray("row");
			JSONObject row1stObj = rowArr.getJSONObject(0);
			urlType = row1stObj.getString("urlType");
			url = row1stObj.getString("url");
			
		}catch(JSONException e){
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}catch(Exception e) {
			e.printStackTrace();
			onFinishAction(new GSResponse(GSResponse.HTTP_CONNECTION_FAILED, GSResponse.HTTP_CONNECTION_FAILED_S, null));
			return;
		}

		GSLog.i("---", "urlType:" + urlType);	            
		GSLog.i("---", "url:" + url);

		//install url open
		openInstallUrl(context, urlType, url);

		// Completion is reported once the browser intent has been started, not once anything has
		// been installed.
		onFinishAction(new GSResponse(GSResponse.TASK_COMPLETED, GSResponse.TASK_COMPLETED_S, null));
	}

	public static void openInstallUrl(Context context, String urlType, String url) {
		// Only a null urlType skips the browser; its value is not otherwise examined.
		if(urlType != null){
			if(!url.startsWith("http://") && !url.startsWith("https://")){
				url = "http://" + url;
			}
			Intent browserIntent = new Intent(Intent.ACTION_VIEW,  Uri.parse(url));
			context.startActivity(browserIntent);
		}
	}

}// end of class GSTInstallGemStoreApp
