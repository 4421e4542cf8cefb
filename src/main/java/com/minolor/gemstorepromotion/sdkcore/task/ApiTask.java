/*
 * Base class for SDK requests: a subclass supplies fetchResponse, and start runs it off the main
 * thread through AsyncTaskRunner. The optional listener is told of the start and the finish under
 * taskId.
 */
package com.minolor.gemstorepromotion.sdkcore.task;

import android.content.Context;

import com.minolor.gemstorepromotion.sdkcore.data.GSPResponse;

public abstract class ApiTask {
    public Context context;
    protected int taskId;
    protected OnGSPResponseListener listener = null;

    public ApiTask(Context context, int taskId, OnGSPResponseListener listener) {
        this.context = context;
        this.taskId = taskId;
        this.listener = listener;

    }

    public abstract GSPResponse fetchResponse();

    /**
     * Builds a fresh runner on each call, because one AsyncTask instance can execute only once.
     */
    public final void start(){
        AsyncTaskRunner taskRunner = new AsyncTaskRunner(this);
        taskRunner.execute();
    }

}
