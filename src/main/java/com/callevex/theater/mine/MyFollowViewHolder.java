package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorInfoModel;

import app.binding.ItemRowBinding;

/**
 * ViewHolder for displaying an author item in the follow list.
 * Handles follow/unfollow button state and displays avatar and name.
 */
public class MyFollowViewHolder extends BaseViewHolder {

    /**
     * The item view is inflated with attach set to false, so RecyclerView can attach it.
     */
    public MyFollowViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ItemRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, Object item, MultiTypeAdapter adapter) {
        // The cast relies on this holder being registered only for AuthorInfoModel.
        bindTo(position, (AuthorInfoModel) item, adapter);
    }

    /**
     * Every field is set on each bind, because holders are reused for different rows.
     */
    public void bindTo(int position, AuthorInfoModel model, MultiTypeAdapter adapter) {
        // Show divider only for the first item
        ((ItemRowBinding) this.mBinding).childView.setVisibility(position == 0 ? View.VISIBLE : View.GONE);

        // These two drawables are built but not applied to any view
        new DrawableCreator.Builder()
                .setCornersRadius(ApiSigner.dp2px(this.mContext, 6f))
                .setSolidColor(AndroidUtil.getColor(this.mContext, R.color.i))
                .build();
        // Like the one above it, this drawable is built and then thrown away.
        new DrawableCreator.Builder()
                .setCornersRadius(ApiSigner.dp2px(this.mContext, 6f))
                .setGradientAngle(0)
                .setGradientColor(
                        AndroidUtil.getColor(this.mContext, R.color.e),
                        AndroidUtil.getColor(this.mContext, R.color.d)
                )
                .build();

        // Set follow/unfollow button state and text
        ((ItemRowBinding) this.mBinding).blTextView.setSelected(model.getIsFocus() == 1);
        ((ItemRowBinding) this.mBinding).blTextView.setText(
                AndroidUtil.getString(this.mContext, model.getIsFocus() == 1 ? R.string.p0 : R.string.n0)
        );

        // Load avatar image using Glide
        Glide
                .with(this.mContext)
                .load(model.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(((ItemRowBinding) this.mBinding).roundedImageView);

        // Set author name
        ((ItemRowBinding) this.mBinding).textView.setText(model.getAccountName());

        // Set click listener for follow/unfollow button
        ((ItemRowBinding) this.mBinding).blTextView.setOnClickListener(v -> bindOtherListener(v));
    }
}
