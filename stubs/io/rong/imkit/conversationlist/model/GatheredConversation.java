// Stand-in for RongCloud IMKit's GatheredConversation: an entry standing for all conversations of one type (the
// stand-in gathers none, so its list never holds one).
package io.rong.imkit.conversationlist.model;

import io.rong.imlib.model.Conversation;

public class GatheredConversation extends BaseUiConversation {
    public Conversation.ConversationType mGatheredType;

    public GatheredConversation(Conversation core) {
        super(core);
        mGatheredType = core.getConversationType();
    }
}
