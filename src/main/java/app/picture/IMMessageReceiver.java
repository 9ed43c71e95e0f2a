/*
 * Receives incoming RongIM messages and turns some of them into AnalyticsEvent posts on the
 * default greenrobot EventBus. For some friend requests and delete commands it also removes the
 * matching conversation. Building the object through init runs configure first, which sets the IM
 * kit's locale and conversation activity route, its voice sampling rate, its unread-message icons
 * and its group-member provider. configure also registers this object as a receive listener, so
 * onReceived is called for each incoming message from then on. The shared instance, and the
 * context it keeps, is set by the first init call.
 */
package app.picture;

import android.content.Context;
import android.os.Bundle;

import com.callevex.theater.chat.DreamConversationActivity;

import event.AnalyticsEvent;
import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.manager.AudioRecordManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imkit.utils.language.LangUtils;
import io.rong.imkit.utils.language.RongConfigurationManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

import java.util.ArrayList;

public class IMMessageReceiver extends RongIMClient.OnReceiveMessageWrapperListener implements RongMentionManager.IGroupMembersProvider {
    /**
     * Stays null until init runs. After that it holds the first receiver built, which init never
     * replaces.
     */
    public static IMMessageReceiver instance;
    public Context context;
    /**
     * Static, so it is shared by every instance, yet each constructor call replaces it with a new
     * empty raw list.
     */
    public static ArrayList pendingMessages;

    public IMMessageReceiver(Context context) {
        this.context = context;

        configure();

        pendingMessages = new ArrayList();
    }

    /**
     * Double-checked locking: the second null check inside the lock stops two threads that both
     * passed the first check from building two receivers. A later call with another context
     * changes nothing.
     */
    public static void init(Context context) {
        if (instance == null) {
            synchronized (IMMessageReceiver.class) {
                if (instance == null) {
                    instance = new IMMessageReceiver(context);
                }
            }
        }
    }

    /**
     * Must run once per receiver: it registers this object both as a message listener and as the
     * group-member provider.
     */
    public final void configure() {
        RongConfigurationManager.getInstance().switchLocale(LangUtils.RCLocale.LOCALE_CHINA, context); // 设置语言
        // Routes the kit's conversation screen to the imported conversation activity instead of
        // its default one.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, DreamConversationActivity.class); // 替换会话页面
        RongIM.getInstance().setSamplingRate(AudioRecordManager.SamplingRate.RC_SAMPLE_RATE_16000); // 语音采样率
        registerReceiveListener();
        RongIM.getInstance().enableNewComingMessageIcon(true); // 开启新消息提示与未读消息数
        RongIM.getInstance().enableUnreadMessageIcon(true);

        // Hands this object to the kit as the source of group members for @ mentions, so
        // getGroupMembers below answers those lookups.
        RongIM.getInstance().setGroupMembersProvider(this); // 可以在输入框输入@获取群成员会话框

        onSetup(context);
    }

    public final void registerReceiveListener() {
        RongIM.addOnReceiveMessageListener(this);
    }

    public final void onSetup(Context app) {
    }

    @Override
    public boolean onReceived(Message message, int left, boolean offLine, boolean hasPkg) {
        MessageContent messageContent = message.getContent();
        if (messageContent instanceof ContactNotificationMessage) {
            ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
            // Request posts "Request" and removes the conversation keyed by the sender's user id.
            // AcceptResponse only posts "ADD_FRIEND". Any other operation posts nothing but still
            // returns true.
            if (contactNotificationMessage.getOperation().equals("Request")) { // 对方发来好友邀请
                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("Request"));
                // Both callbacks are empty, so whether the removal succeeds or fails has no
                // further effect here.
                IMCenter.getInstance().removeConversation(message.getConversationType(), contactNotificationMessage.getSourceUserId(), new RongIMClient.ResultCallback<Boolean>() { // 在会话列表中移除这条会话，以刷新列表
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            } else if (contactNotificationMessage.getOperation().equals("AcceptResponse")) { // 情况是我发出了好友邀请，对方接受了。
                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("ADD_FRIEND"));
            }
            return true;
        } else if (messageContent instanceof GroupNotificationMessage) {
            GroupNotificationMessage groupNotificationMessage = (GroupNotificationMessage) messageContent;
            String targetId = message.getTargetId();
            // Any exception thrown while matching the operation is printed and swallowed, and the
            // method still returns true.
            try {
                RongIM.getInstance().getCurrentUserId();
                // Dismiss, Kicked and Rename are matched but do nothing. Only Add and Quit post an
                // event.
                if (groupNotificationMessage.getOperation().equals("Dismiss")) {
                } else if (groupNotificationMessage.getOperation().equals("Kicked")) {
                } else if (groupNotificationMessage.getOperation().equals("Add")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("GROUP_INFO", targetId);
                    // The group's target id travels in the bundle under the key GROUP_INFO. Add
                    // uses the tag "addGroup", while Quit below uses "GROUP_INFO" as its tag.
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent(bundle, "addGroup"));

                } else if (groupNotificationMessage.getOperation().equals("Quit")) { // 退群
                    Bundle bundle = new Bundle();
                    bundle.putString("GROUP_INFO", targetId);
                    org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent(bundle, "GROUP_INFO"));

                } else if (groupNotificationMessage.getOperation().equals("Rename")) {

                }
            } catch (Exception exception) {
                exception.printStackTrace();
            }
            return true;
        } else if (messageContent instanceof CommandMessage) {
            CommandMessage commandMessage = (CommandMessage) messageContent;
            // A delete command posts "ADD_FRIEND" and removes the conversation with the message's
            // target id, again ignoring the result.
            if (commandMessage.getName().equals("delete")) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("ADD_FRIEND"));
                IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode e) {

                    }
                });
            } else if ("joinGroup".equals(commandMessage.getName())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("JOIN_GROUP"));

            } else if ("dailyBonus".equals(commandMessage.getName())) {
                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("dailyBonus"));

            }

            return true;
        } else if ((messageContent instanceof TextMessage)) {
            TextMessage txtMessage = (TextMessage) (messageContent);
            // Both conditions must hold: the conversation types are compared by their numeric
            // values, and the text must contain the fixed phrase. A group text with that phrase
            // posts nothing.
            if (Conversation.ConversationType.PRIVATE.getValue() == message.getConversationType().getValue() && txtMessage.getContent().contains("任务完成")) {

                org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("chat_task"));

            }

        }
        // Reached by text messages too, even after "chat_task" was posted.
        return false;
    }


    @Override
    public void getGroupMembers(String userId, RongMentionManager.IGroupMemberCallback callback) {

    }
}
