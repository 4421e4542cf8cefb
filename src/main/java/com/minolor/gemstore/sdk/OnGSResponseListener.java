package com.minolor.gemstore.sdk;

import com.minolor.gemstore.sdk.data.GSResponse;

/**
 * Callback of the GSManager request* methods. GSTask calls both methods on the UI thread when
 * the request was made with an Activity, otherwise on the task's own thread.
 */
public interface OnGSResponseListener
{
	public void onStartTask(int requestNo);

	public void onFinishTask(int requestNo, GSResponse response);
}
