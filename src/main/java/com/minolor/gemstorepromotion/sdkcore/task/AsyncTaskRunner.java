/*
 * Adapts an ApiTask to Android's AsyncTask. onPreExecute notifies the listener on the main thread,
 * and doInBackground calls fetchResponse on a worker thread. onPostExecute then casts the result
 * back to GSPResponse and hands it to the listener together with the task's id.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.os.AsyncTask;

import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

public final class AsyncTaskRunner extends AsyncTask {
    private ApiTask task;

    public AsyncTaskRunner(ApiTask task) {
        this.task = task;
    }

    private GSPResponse requestResponse() {
        return task.fetchResponse();
    }

    /**
     * A null response, which GetPromotionListTask can return, is still passed to onFinishTask, so
     * listeners must handle null.
     */
    private void deliverResult(GSPResponse resp) {
        super.onPostExecute(resp);

        if (task.listener != null) {
            task.listener.onFinishTask(task.taskId, resp);
        }
    }

    @Override
    protected Object doInBackground(Object[] params) {

        return requestResponse();

    }

    @Override
    protected void onPreExecute() {
        super.onPreExecute();
        if (task.listener != null) {
            task.listener.onStartTask(task.taskId);
        }
    }

    @Override
    protected void onPostExecute(Object result) {

        GSPResponse resp = (GSPResponse) result;
        deliverResult(resp);
    }
}
