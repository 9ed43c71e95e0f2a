/*
 * Static helpers that build and compare the org.json objects of the measurement code. Every write
 * goes through put, so no JSONException escapes.
 */
package com.fn.adsdk.device;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * JSON helpers of the measurement code; a failed put is logged, not thrown.
 */
public abstract class JsonUtils {

    /**
     * Bounds of a view in screen pixels: {"x":..,"y":..,"width":..,"height":..}.
     */
    public static JSONObject createBounds(int x, int y, int width, int height) {
        JSONObject bounds = new JSONObject();
        put(bounds, "x", x);
        put(bounds, "y", y);
        put(bounds, "width", width);
        put(bounds, "height", height);
        return bounds;
    }

    public static void put(JSONObject object, String key, Object value) {
        try {
            // JSONObject.put throws, for example, for a non-finite double such as NaN; the object
            // then stays unchanged.
            object.put(key, value);
        } catch (JSONException e) {
            ErrorLogger.logError("Error with setting " + key, e);
        }
    }

    public static void putString(JSONObject object, String key, String value) {
        put(object, key, value);
    }

    /**
     * Same keys and values in the same order (payloads built by the same walk); two nulls are equal.
     */
    public static boolean isEqual(JSONObject a, JSONObject b) {
        if (a == null || b == null) {
            return a == b;
        }
        // Compares the serialized text, so key order counts: {"x":1,"y":2} and {"y":2,"x":1} are
        // not equal.
        return a.toString().equals(b.toString());
    }
}
