/*
 * Only the summary text is replaced; the row layout and binding come from UnknownMessageProvider.
 */
package app.provider;

import android.content.Context;

import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

/**
 * Conversation list row for a conversation whose latest message is text: the row of UnknownMessageProvider with the
 * text as its summary.
 */
public class TextMessageProvider extends UnknownMessageProvider {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        return item.mCore.getLatestMessage() instanceof TextMessage;
    }

    @Override
    public CharSequence getSummary(Context context, MessageContent content) {
        // The cast holds because bindViewHolder passes the latest message, which isItemViewType
        // has already checked is a TextMessage.
        return ((TextMessage) content).getContent();
    }
}
