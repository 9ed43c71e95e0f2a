/*
 * The row view is built in code by onCreateViewHolder and filled by bindViewHolder, which finds
 * its views by child position rather than by id. getSummary turns the latest message into the
 * row's second line, and subclasses override it together with isItemViewType to handle one message
 * type. dp converts the fixed sizes to pixels.
 */
package app.provider;

import android.content.Context;
import android.graphics.Color;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.callevex.theater.R;

import java.util.List;

import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;

/**
 * Conversation list row for any conversation (the adapter's default): portrait, title and a summary of the latest
 * message; pinned conversations get a tinted background. Notifications show their text, other messages a
 * placeholder.
 */
public class UnknownMessageProvider implements IViewProvider<BaseUiConversation> {

    @Override
    public boolean isItemViewType(BaseUiConversation item) {
        // Accepts every conversation, so a narrower provider only gets its rows if it is asked
        // before this one.
        return true;
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        Context context = parent.getContext();
        // One 12 dp value serves as the padding on all sides and as the gap after the portrait.
        int pad = dp(context, 12);
        LinearLayout row = new LinearLayout(context);
        row.setGravity(Gravity.CENTER_VERTICAL);
        row.setPadding(pad, pad, pad, pad);
        row.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        ImageView portrait = new ImageView(context);
        LinearLayout.LayoutParams portraitParams = new LinearLayout.LayoutParams(dp(context, 48), dp(context, 48));
        portraitParams.setMarginEnd(pad);
        row.addView(portrait, portraitParams);
        LinearLayout texts = new LinearLayout(context);
        texts.setOrientation(LinearLayout.VERTICAL);
        TextView title = new TextView(context);
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16);
        title.setTextColor(Color.BLACK);
        title.setSingleLine();
        TextView summary = new TextView(context);
        summary.setTextSize(TypedValue.COMPLEX_UNIT_SP, 13);
        summary.setTextColor(Color.GRAY);
        summary.setSingleLine();
        texts.addView(title);
        texts.addView(summary);
        // Width 0 with weight 1 lets the text column take all the width left after the portrait.
        row.addView(texts, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        return new ViewHolder(row);
    }

    @Override
    public void bindViewHolder(ViewHolder holder, BaseUiConversation item, int position, List<BaseUiConversation> list) {
        // The child indexes below follow the order of the addView calls in onCreateViewHolder:
        // portrait at 0 and text column at 1, with title at 0 and summary at 1 inside the column.
        // Reordering there breaks the casts here.
        LinearLayout row = (LinearLayout) holder.itemView;
        LinearLayout texts = (LinearLayout) row.getChildAt(1);
        Context context = row.getContext();
        // Set on every bind, including the transparent case, because a recycled row may still
        // carry the pinned tint.
        row.setBackgroundColor(item.mCore.isTop() ? Color.parseColor("#F2F2F7") : Color.TRANSPARENT);
        RongConfigCenter.featureConfig().getKitImageEngine()
                .loadConversationListPortrait(context, item.mCore.getPortraitUrl(), (ImageView) row.getChildAt(0), item.mCore);
        ((TextView) texts.getChildAt(0)).setText(item.mCore.getConversationTitle());
        ((TextView) texts.getChildAt(1)).setText(getSummary(context, item.mCore.getLatestMessage()));
    }

    public CharSequence getSummary(Context context, MessageContent content) {
        // An empty latest message gives an empty summary rather than the placeholder.
        if (content == null) {
            return "";
        }
        if (content instanceof GroupNotificationMessage) {
            return ((GroupNotificationMessage) content).getMessage();
        }
        if (content instanceof ContactNotificationMessage) {
            return ((ContactNotificationMessage) content).getMessage();
        }
        return context.getString(R.string.im_unknown_message);
    }

    public static int dp(Context context, int dp) {
        // Adds 0.5 before truncating to round to the nearest pixel: for example, 12 dp at density
        // 2.625 is 31.5, plus 0.5 is 32.
        return (int) (dp * context.getResources().getDisplayMetrics().density + 0.5f);
    }
}
