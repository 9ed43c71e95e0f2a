// Stand-in for RongCloud IMKit's io.rong.imkit.IMCenter: starts the in-process client and changes conversations.
package io.rong.imkit;

import android.app.Application;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;
import io.rong.imlib.model.InitOption;

public class IMCenter {
    private static final IMCenter INSTANCE = new IMCenter();
    private Application application;

    public static IMCenter getInstance() { return INSTANCE; }
    /**
     * Keeps only the application and ignores appKey and option. The kit initialises its SDK with
     * them.
     */
    public static void init(Application application, String appKey, InitOption option) { INSTANCE.application = application; }
    public boolean isInitialized() { return application != null; }
    public void removeConversation(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) { RongIMClient.getInstance().removeConversation(type, targetId, callback); }
    public void setConversationToTop(ConversationIdentifier id, boolean top, boolean needUpdateTime, RongIMClient.ResultCallback<Boolean> callback) { RongIMClient.getInstance().setConversationToTop(id.getType(), id.getTargetId(), top, callback); }
}
