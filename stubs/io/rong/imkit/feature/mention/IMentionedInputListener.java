// Stand-in for RongCloud IMKit's IMentionedInputListener: told when the user types "@" in a group's input.
package io.rong.imkit.feature.mention;

import io.rong.imlib.model.Conversation;

public interface IMentionedInputListener {
    boolean onMentionedInput(Conversation.ConversationType conversationType, String targetId);
}
