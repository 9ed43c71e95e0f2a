/*
 * Lets the RongIM conversation list render GroupNotificationMessage items. isItemViewType claims
 * them, and onCreateViewHolder builds a plain TextView as the whole row. bindViewHolder fills it
 * from the notice, reading the data field as GroupNotificationMessageData JSON for the members'
 * display names.
 */
package helper;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import com.google.gson.Gson;

import java.util.List;

import io.rong.imkit.conversation.messgelist.provider.IMessageProvider;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

/**
 * Draws the app's group notices (GroupNotificationMessage: a member joined, was removed...) in a conversation as a
 * centred grey line: the members named in the notice's data, then its text.
 */
public class ImMessageProvider implements IMessageProvider {

    @Override
    public boolean isItemViewType(Message item) {
        return item.getContent() instanceof GroupNotificationMessage;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        text.setTextColor(Color.GRAY);
        // Padding values are raw pixels, not dp.
        text.setPadding(0, 16, 0, 16);
        text.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        return new ViewHolder(text);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, Message item, int position, List<Message> list) {
        GroupNotificationMessage notice = (GroupNotificationMessage) item.getContent();
        String names = "";
        try {
            // Gson returns null for null data and throws JsonSyntaxException, a RuntimeException,
            // for bad JSON; both leave names empty. Example: names ["A", "B"] and message "joined"
            // give "A, B joined", and no names give just "joined".
            GroupNotificationMessageData data = new Gson().fromJson(notice.getData(), GroupNotificationMessageData.class);
            if (data != null && data.getTargetUserDisplayNames() != null) {
                names = TextUtils.join(", ", data.getTargetUserDisplayNames());
            }
        } catch (RuntimeException e) {
            // data that is not the JSON of GroupNotificationMessageData names nobody
        }
        // A null message counts as empty, so a notice with neither names nor text shows an empty
        // line.
        String message = notice.getMessage() == null ? "" : notice.getMessage();
        ((TextView) holder.itemView).setText(names.isEmpty() ? message : names + " " + message);
    }
}
