// Stand-in for RongCloud IMKit's io.rong.imkit.RongIM: the kit's entry points, handed on to the in-process client,
// the user info manager and RouteUtils.
package io.rong.imkit;

import android.content.Context;
import android.os.Bundle;

import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

public class RongIM {
    private static final RongIM INSTANCE = new RongIM();

    public static RongIM getInstance() { return INSTANCE; }
    public static void connect(String token, RongIMClient.ConnectCallback callback) { RongIMClient.getInstance().connect(token, callback); }
    public static void setConnectionStatusListener(RongIMClient.ConnectionStatusListener listener) { RongIMClient.getInstance().setConnectionStatusListener(listener); }
    public static void addOnReceiveMessageListener(RongIMClient.OnReceiveMessageWrapperListener listener) { RongIMClient.getInstance().addOnReceiveMessageListener(listener); }
    public void logout() { RongIMClient.getInstance().logout(); }
    public String getCurrentUserId() { return RongIMClient.getInstance().getCurrentUserId(); }
    public void startPrivateChat(Context context, String targetId, String title) { startConversation(context, Conversation.ConversationType.PRIVATE, targetId, title, 0); }
    public void startGroupChat(Context context, String targetId, String title) { startConversation(context, Conversation.ConversationType.GROUP, targetId, title, 0); }

    /**
     * fixedMsgSentTime is ignored here. The kit's RongIM opens the conversation at the message
     * sent at that time.
     */
    public void startConversation(Context context, Conversation.ConversationType type, String targetId, String title, long fixedMsgSentTime) {
        Bundle bundle = new Bundle();
        if (title != null) bundle.putString(RouteUtils.TITLE, title);
        RouteUtils.routeToConversationActivity(context, type, targetId, bundle);
    }

    public void sendMessage(Message message, String pushContent, String pushData, IRongCallback.ISendMessageCallback callback) { RongIMClient.getInstance().sendMessage(message, pushContent, pushData, callback); }
    public void clearMessages(Conversation.ConversationType type, String targetId, RongIMClient.ResultCallback<Boolean> callback) { RongIMClient.getInstance().clearMessages(type, targetId, callback); }
    public void refreshUserInfoCache(UserInfo userInfo) { RongUserInfoManager.getInstance().refreshUserInfoCache(userInfo); }
    public void refreshGroupInfoCache(Group group) { RongUserInfoManager.getInstance().refreshGroupInfoCache(group); }

    /** The stand-in has no public service accounts, so every look-up fails. */
    public void getPublicServiceProfile(Conversation.PublicServiceType type, String id, RongIMClient.ResultCallback<PublicServiceProfile> callback) { callback.onError(RongIMClient.ErrorCode.PARAMETER_ERROR); }

    /** The stand-in's conversation screen records no voice, so the rate has nothing to set. */
    public void setSamplingRate(AudioRecordManager.SamplingRate rate) { }

    public void setGroupMembersProvider(RongMentionManager.IGroupMembersProvider provider) { RongMentionManager.getInstance().setGroupMembersProvider(provider); }

    /** The stand-in's conversation screen shows no unread or new-message badges: nothing to switch. */
    public void enableUnreadMessageIcon(boolean enable) { }

    public void enableNewComingMessageIcon(boolean enable) { }
}
