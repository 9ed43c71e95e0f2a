// Stand-in for RongCloud IMKit's ConversationFragment: a plain chat screen for the conversation named by its
// activity's intent ("ConversationType", "targetId"): the client's messages of it, drawn by the message providers
// registered in RongConfigCenter (else as "sender: text"), and a text input that sends a TextMessage. "@" typed in a
// group goes to RongMentionManager.
package io.rong.imkit.conversation;

import android.content.Context;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import io.rong.imkit.R;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.widget.FixedLinearLayoutManager;
import io.rong.imkit.widget.adapter.BaseAdapter;
import io.rong.imkit.widget.adapter.IViewProvider;
import io.rong.imkit.widget.adapter.ProviderManager;
import io.rong.imkit.widget.adapter.ViewHolder;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.imlib.model.UserInfo;
import io.rong.message.ContactNotificationMessage;
import io.rong.message.GroupNotificationMessage;
import io.rong.message.TextMessage;

public class ConversationFragment extends Fragment {
    private Conversation.ConversationType type;
    private String targetId;
    private final BaseAdapter<Message> adapter = new BaseAdapter<>();
    private final Runnable reload = this::reload;

    /** The text a message shows in lists. */
    public static String summary(MessageContent content) {
        if (content instanceof TextMessage) return ((TextMessage) content).getContent();
        if (content instanceof GroupNotificationMessage) return ((GroupNotificationMessage) content).getMessage();
        if (content instanceof ContactNotificationMessage) return ((ContactNotificationMessage) content).getMessage();
        return "";
    }

    private static final IViewProvider<Message> DEFAULT = new IViewProvider<Message>() {
        @Override
        public boolean isItemViewType(Message item) { return true; }

        @Override
        public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
            TextView text = new TextView(parent.getContext());
            text.setPadding(24, 12, 24, 12);
            return new ViewHolder(text);
        }

        @Override
        public void bindViewHolder(ViewHolder holder, Message item, int position, List<Message> list) {
            UserInfo sender = item.getSenderUserId() == null ? null : RongUserInfoManager.getInstance().getUserInfo(item.getSenderUserId());
            String name = sender != null ? sender.getName() : item.getSenderUserId();
            ((TextView) holder.itemView).setText(name + ": " + summary(item.getContent()));
        }
    };

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Context context = inflater.getContext();
        String typeName = requireActivity().getIntent().getStringExtra(RouteUtils.CONVERSATION_TYPE);
        type = typeName == null ? null : Conversation.ConversationType.valueOf(typeName.toUpperCase(Locale.US));
        targetId = requireActivity().getIntent().getStringExtra(RouteUtils.TARGET_ID);

        List<IViewProvider<Message>> providers = new ArrayList<>(RongConfigCenter.conversationConfig().getMessageProviders());
        ProviderManager<Message> manager = new ProviderManager<>(providers);
        manager.setDefaultProvider(DEFAULT);
        adapter.setProviderManager(manager);
        RecyclerView list = new RecyclerView(context);
        list.setLayoutManager(new FixedLinearLayoutManager(context));
        list.setAdapter(adapter);

        // The screen has only this text field and a send button. The kit's conversation screen has
        // an input panel with voice, emoji and plugin entries.
        EditText input = new EditText(context);
        input.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) { }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) { if (count == 1 && s.charAt(start) == '@') RongMentionManager.getInstance().onMentionTyped(input, type, targetId); }

            @Override
            public void afterTextChanged(Editable s) { }
        });
        Button send = new Button(context);
        send.setText(R.string.rc_send);
        send.setOnClickListener(v -> {
            String text = input.getText().toString();
            if (TextUtils.isEmpty(text.trim()) || type == null) return;
            RongIMClient.getInstance().sendMessage(Message.obtain(targetId, type, TextMessage.obtain(text)), null, null, null);
            input.setText("");
        });
        LinearLayout bar = new LinearLayout(context);
        bar.addView(input, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1));
        bar.addView(send);
        LinearLayout root = new LinearLayout(context);
        root.setOrientation(LinearLayout.VERTICAL);
        root.addView(list, new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 0, 1));
        root.addView(bar);
        RongIMClient.getInstance().addChangeListener(reload);
        reload();
        return root;
    }

    /**
     * Loads the whole history again on every change. The kit's screen loads history in pages as
     * the user scrolls up, and adds new messages as they arrive.
     */
    private void reload() {
        if (type == null) return;
        adapter.setDataCollection(RongIMClient.getInstance().getHistoryMessages(type, targetId));
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onDestroyView() {
        RongIMClient.getInstance().removeChangeListener(reload);
        super.onDestroyView();
    }
}
