/*
 * Queued task that clears the shared context's last payload on the background thread and returns
 * no result.
 */
package com.fn.adsdk.task;

import com.fn.adsdk.processing.ExecutionContext;

public final class ReleaseTask
extends QueuedTask {
    public ReleaseTask(ExecutionContext executionContext) {
        super(executionContext);
    }

    @Override
    public final Object doInBackground(Object[] arguments) {
        this.context.lastPayload = null;
        return null;
    }
}
