/*
 * Receives AsyncTaskRunner's main-thread callbacks: onStartTask before the request, then
 * onFinishTask with its possibly null response.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

public interface OnGSPResponseListener {
    public abstract void onFinishTask(int taskId, GSPResponse r);
    public abstract void onStartTask(int taskId);

}
