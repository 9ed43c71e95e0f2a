package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.bean.MessageModel;

import app.binding.TwoLineItemBinding;

/**
 * ViewHolder for displaying a single message item in the messages list.
 * Handles binding of message data.
 */
public class MessageViewHolder extends BaseViewHolder {

    /**
     * The item layout is inflated with attach set to false, so RecyclerView can add the view
     * itself.
     */
    public MessageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, TwoLineItemBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * This version casts the item; the config registers this holder only for MessageModel, so the
     * cast holds.
     */
    @Override
    public void bindTo(int position, Object object, MultiTypeAdapter adapter) {
        // This calls the typed overload below, which does the real binding.
        bindTo(position, (MessageModel) object, adapter);
    }

    /**
     * Binds a MessageModel to the item view.
     * Shows/hides divider and unread indicator based on position and read status.
     *
     * @param position Item's position in the list.
     * @param model    The MessageModel to display.
     * @param adapter  The adapter managing this view.
     */
    public void bindTo(int position, MessageModel model, MultiTypeAdapter adapter) {
        // Show divider for the first item, hide for others
        ((TwoLineItemBinding) mBinding).childView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Show the indicator only if message is unread
        ((TwoLineItemBinding) mBinding).linearLayout.setVisibility(model.getReadFlag() == 0 ? View.VISIBLE : View.GONE);

        // Set message title and content
        ((TwoLineItemBinding) mBinding).boldTextView.setText(model.getTitle());
        ((TwoLineItemBinding) mBinding).firstTextView.setText(model.getContent());

        // Set message creation time
        ((TwoLineItemBinding) mBinding).secondTextView.setText(model.getCreateTime());
    }
}
