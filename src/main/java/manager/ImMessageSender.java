/*
 * Sends a ready-built Message through the shared RongIMClient, reporting the outcome to the
 * callback below. getInstance creates one sender lazily and is synchronized, so concurrent first
 * calls get the same object.
 */
package manager;

import android.util.Log;

import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Message;

/**
 * Sends the app's own IM notices (group joins and removals) through RongIMClient, with no push content; a failure is
 * only logged.
 */
public class ImMessageSender {
    public static final String TAG = "ImMessageSender";
    public static ImMessageSender instance;

    public static synchronized ImMessageSender getInstance() {
        if (instance == null) {
            instance = new ImMessageSender();
        }
        return instance;
    }

    public void sendMessage(Message message) {
        // The two nulls are the push content and push data, so no offline push text is attached.
        RongIMClient.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {
            @Override
            public void onAttached(Message message) {
            }

            @Override
            public void onSuccess(Message message) {
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // Only the error code is logged; the caller of sendMessage never hears of the
                // failure.
                Log.w(TAG, "send failed: " + errorCode);
            }
        });
    }
}
