// Stand-in for RongCloud IMKit's BaseUiConversation: one entry of the conversation list.
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.ConversationIdentifier;

public class BaseUiConversation {
    public Conversation mCore;

    public BaseUiConversation(Conversation core) { mCore = core; }
    public ConversationIdentifier getConversationIdentifier() { return new ConversationIdentifier(mCore.getConversationType(), mCore.getTargetId()); }
}
