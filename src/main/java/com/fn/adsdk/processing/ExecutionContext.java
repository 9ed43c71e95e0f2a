/*
 * Mutable holder with one public field, which stays null until a task sets it.
 */
package com.fn.adsdk.processing;

import org.json.JSONObject;

/**
 * State shared by the queued view-tree tasks: the payload last sent to the web views.
 */
public final class ExecutionContext {

    public JSONObject lastPayload;
}
