/*
 * Base for background tasks that a SerialExecutor runs one at a time. When a task finishes,
 * onPostExecute passes its string result to deliverResult, which clears the owner's current task
 * and starts the next one. Subclasses that override deliverResult must call super to keep the
 * queue moving.
 */
package com.fn.adsdk.task;

import android.os.AsyncTask;

import com.fn.adsdk.processing.ExecutionContext;

import java.util.concurrent.ThreadPoolExecutor;

public abstract class QueuedTask
extends AsyncTask {
    public final ExecutionContext context;
    public TaskOwner queue;

    public QueuedTask(ExecutionContext executionContext) {
        this.context = executionContext;
    }

    public void deliverResult(String string) {
        TaskOwner taskOwner = this.queue;
        if (taskOwner != null) {
            // The owner is assumed to be a SerialExecutor, and any other TaskOwner would fail this
            // cast.
            SerialExecutor serialExecutor = (SerialExecutor)taskOwner;
            serialExecutor.current = null;
            serialExecutor.runNext();
        }
    }

    public final void runOn(ThreadPoolExecutor threadPoolExecutor) {
        this.executeOnExecutor(threadPoolExecutor, new Object[0]);
    }

    @Override
    public void onPostExecute(Object object) {
        this.deliverResult((String)object);
    }
}
