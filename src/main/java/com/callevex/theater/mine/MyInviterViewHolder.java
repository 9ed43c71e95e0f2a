package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.R;
import com.callevex.theater.bean.InviteFriendModel;

import app.binding.RoundedCardBinding2;

/**
 * ViewHolder for displaying an invited friend item.
 * Binds friend data (avatar, nick, registration time) to the UI and manages visibility.
 */
public class MyInviterViewHolder extends BaseViewHolder {

    /**
     * Inflated with attach set to false, so RecyclerView can attach the view itself.
     */
    public MyInviterViewHolder(Context context, ViewGroup parent) {
        super(context, parent, RoundedCardBinding2.inflate(LayoutInflater.from(context), parent, false));
    }

    /**
     * The cast depends on the config registering this holder only for InviteFriendModel.
     */
    @Override
    public void bindTo(int position, Object item, MultiTypeAdapter adapter) {
        // This calls the typed overload below.
        bindTo(position, (InviteFriendModel) item, adapter);
    }

    /**
     * Every view is set on each bind, so reused holders show none of the old row's data.
     */
    public void bindTo(int position, InviteFriendModel model, MultiTypeAdapter adapter) {
        // Show divider only for the first item
        ((RoundedCardBinding2) mBinding).viewSpace1.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // Load and display the friend's avatar using Glide
        Glide.with(this.mContext)
                .load(model.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(((RoundedCardBinding2) mBinding).icon);

        // Display friend's nickname
        ((RoundedCardBinding2) mBinding).typeName.setText(model.getNick());

        // Display friend's registration time
        ((RoundedCardBinding2) mBinding).viewSpace.setText(model.getRegistrationTime());
    }
}
