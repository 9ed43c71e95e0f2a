// Stand-in for RongCloud IMKit's RongMentionManager: "@" in a group conversation's input asks the app's listener to
// pick a member; mentionMember writes the picked member's name into that input.
package io.rong.imkit.feature.mention;

import android.widget.EditText;

import java.util.List;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.UserInfo;

public class RongMentionManager {
    public interface IGroupMemberCallback { void onGetGroupMembersResult(List<UserInfo> members); }
    public interface IGroupMembersProvider { void getGroupMembers(String groupId, IGroupMemberCallback callback); }

    private static final RongMentionManager INSTANCE = new RongMentionManager();
    private IMentionedInputListener inputListener;
    private IGroupMembersProvider membersProvider;
    private EditText input;

    public static RongMentionManager getInstance() { return INSTANCE; }
    public void setMentionedInputListener(IMentionedInputListener listener) { inputListener = listener; }
    public void setGroupMembersProvider(IGroupMembersProvider provider) { membersProvider = provider; }

    /** Called by the conversation screen when "@" is typed into its input. */
    public void onMentionTyped(EditText input, Conversation.ConversationType type, String targetId) {
        this.input = input;
        // The listener's return value is ignored and the members provider is never asked here,
        // unlike IMKit, which opens its own member picker fed by that provider when the listener
        // does not take the "@".
        if (type == Conversation.ConversationType.GROUP && inputListener != null) {
            inputListener.onMentionedInput(type, targetId);
        }
    }

    public void mentionMember(UserInfo userInfo) {
        if (input == null || userInfo == null) return;
        String text = input.getText().toString();
        // the "@" typed last is completed with the member's name
        input.setText(text.endsWith("@") ? text + userInfo.getName() + " " : text + "@" + userInfo.getName() + " ");
        input.setSelection(input.getText().length());
    }
}
