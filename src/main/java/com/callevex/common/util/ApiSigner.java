/*
 * Builds the headers for one request from the current user held by AppRegionConfig, the current
 * time and a canonical string of the request parameters hashed with MD5. The same timestamp string
 * is both sent and hashed, so both must come from a single call. The class also holds two small
 * view helpers that play no part in signing.
 */
package com.callevex.common.util;

import android.content.Context;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.theater.dao.UserModel;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.HashMap;
import java.util.Map;
import java.util.TreeMap;

import config.AppRegionConfig;

/**
 * Request headers (the logged-in user's token, a timestamp and a signature over the request's
 * parameters) and a few view helpers.
 */
public final class ApiSigner {
    private ApiSigner() {
    }

    /**
     * Returns the headers for one request: "token" when a user is logged in, "timestamp", and
     * "sign", the MD5 of the parameters sorted by name, the timestamp and the URL.
     */
    public static Map<String, String> buildHeaders(Map<String, String> params, String url) {
        Map<String, String> headers = new HashMap<>();
        UserModel user = AppRegionConfig.getInstance().getUserInfo();
        if (user != null && !TextUtils.isEmpty(user.getToken())) {
            headers.put("token", user.getToken());
        }
        String timestamp = String.valueOf(System.currentTimeMillis());
        headers.put("timestamp", timestamp);
        StringBuilder plain = new StringBuilder();
        // TreeMap sorts by key so the signed string does not depend on the caller's map order;
        // params must be non-null and have no null keys. Example: {b=2, a=1}, timestamp 1000 and
        // url "/x" give "a=1&b=2&timestamp=1000&/x".
        for (Map.Entry<String, String> entry : new TreeMap<>(params).entrySet()) {
            plain.append(entry.getKey()).append('=').append(entry.getValue()).append('&');
        }
        // The timestamp pair is added after the sorted pairs even if params has no "timestamp"
        // key, and the URL goes last with no key in front.
        plain.append("timestamp=").append(timestamp).append('&').append(url);
        headers.put("sign", md5(plain.toString()));
        return headers;
    }

    private static String md5(String text) {
        try {
            byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
            StringBuilder hex = new StringBuilder();
            for (byte b : digest) {
                // Masking to 0..255 and %02x give two lowercase hex digits per byte, so the result
                // is always 32 characters.
                hex.append(String.format("%02x", b & 0xff));
            }
            return hex.toString();
        } catch (NoSuchAlgorithmException e) {
            // MD5 is a required MessageDigest algorithm on Java platforms, so this branch is not
            // expected to run.
            throw new IllegalStateException(e);
        }
    }

    public static int dp2px(Context context, float dp) {
        // Adding 0.5 before the int cast rounds positive values to the nearest pixel: 10dp at
        // density 2.75 is 27.5 + 0.5, giving 28px.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }

    public static void removeFromParent(View view) {
        // Does nothing when the view is null or its parent is not a ViewGroup.
        if (view != null && view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
    }
}
