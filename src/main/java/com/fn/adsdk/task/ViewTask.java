/*
 * Base for queued tasks that carry a JSON payload, a timestamp and the target view ids. The ids
 * are copied, so the caller's set can change later without affecting the task.
 */
package com.fn.adsdk.task;

import java.util.HashSet;

import com.fn.adsdk.processing.ExecutionContext;

import org.json.JSONObject;

public abstract class ViewTask
extends QueuedTask {
    public final HashSet viewIds;
    public final JSONObject payload;
    public final long timestamp;

    public ViewTask(ExecutionContext executionContext, HashSet hashSet, JSONObject jSONObject, long l) {
        super(executionContext);
        this.viewIds = new HashSet(hashSet);
        this.payload = jSONObject;
        this.timestamp = l;
    }
}
