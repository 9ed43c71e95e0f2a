/*
 * Binds one redeem code row in the list shown by ExchangeActivity: the code, its
 * create-to-expiration range and its type name. Icons, badge text and colors are chosen from the
 * code's status and type. The left icon compares this row's position with the adapter extra
 * "position". ExchangeActivity sets that extra when an unused code is tapped and resets it to -1
 * on each first-page load.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.RedeemCodeModel;

import app.binding.DetailInfoBinding;

public class ExchangeViewHolder extends BaseViewHolder<RedeemCodeModel, DetailInfoBinding> {

    public ExchangeViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, DetailInfoBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindTo(int position, RedeemCodeModel redeemCodeModel, MultiTypeAdapter adapter) {
        // The extra is cast straight to int, so it must be set before any row is bound.
        // ExchangeActivity sets it to -1 at the start of every page-1 load, before the request
        // goes out.
        int selectedPosition = (int) adapter.getExtra("position");
        // 设置兑换码内容
        mBinding.firstText.setText(redeemCodeModel.getRedeemCode());
        mBinding.secondText.setText(redeemCodeModel.getCreateTime() + " - " + redeemCodeModel.getExpirationTime());
        mBinding.thirdText.setText(redeemCodeModel.getTypeName());
        // The row whose position equals the stored extra gets drawable v, and every other row gets
        // x. With -1 stored, every row gets x.
        mBinding.leftIcon.setImageResource(position == selectedPosition ? R.drawable.v : R.drawable.x);
        // 根据兑换码状态设置图标、文字和颜色
        if (redeemCodeModel.getStatus() == 0) {
            // Status 0 is the only case that shows the left icon and hides the badge. This matches
            // ExchangeActivity, where only status-0 codes can be selected into the input.
            mBinding.badgeText.setVisibility(View.INVISIBLE);
            mBinding.leftIcon.setVisibility(View.VISIBLE);
            // Types 2 and 3 each have their own right icon, and every other type shares one
            // fallback icon. The same three-way split is repeated in each status branch.
            if (redeemCodeModel.getType() == 2) {
                mBinding.rightIcon.setImageResource(R.drawable.y);
            } else if (redeemCodeModel.getType() == 3) {
                mBinding.rightIcon.setImageResource(R.drawable.z);
            } else {
                mBinding.rightIcon.setImageResource(R.drawable.E);
            }
            mBinding.thirdText.setTextColor(AndroidUtil.getColor(mContext, R.color.o));
            mBinding.secondText.setTextColor(AndroidUtil.getColor(mContext, R.color.o));
            mBinding.firstText.setTextColor(AndroidUtil.getColor(mContext, R.color.o));
            mBinding.firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.w, 0);
        } else if (redeemCodeModel.getStatus() == 1) {
            // Status 1 and every other status differ only in the badge text, string m against k0.
            // Their icons, colors and end drawable are the same.
            mBinding.leftIcon.setVisibility(View.INVISIBLE);
            mBinding.badgeText.setVisibility(View.VISIBLE);
            mBinding.badgeText.setText(AndroidUtil.getString(mContext, R.string.m));
            if (redeemCodeModel.getType() == 2) {
                mBinding.rightIcon.setImageResource(R.drawable.B);
            } else if (redeemCodeModel.getType() == 3) {
                mBinding.rightIcon.setImageResource(R.drawable.C);
            } else {
                mBinding.rightIcon.setImageResource(R.drawable.D);
            }
            mBinding.thirdText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.secondText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.firstText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.A, 0);
        } else {
            // 其他状态
            mBinding.leftIcon.setVisibility(View.INVISIBLE);
            mBinding.badgeText.setVisibility(View.VISIBLE);
            mBinding.badgeText.setText(AndroidUtil.getString(mContext, R.string.k0));
            if (redeemCodeModel.getType() == 2) {
                mBinding.rightIcon.setImageResource(R.drawable.B);
            } else if (redeemCodeModel.getType() == 3) {
                mBinding.rightIcon.setImageResource(R.drawable.C);
            } else {
                mBinding.rightIcon.setImageResource(R.drawable.D);
            }
            mBinding.thirdText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.secondText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.firstText.setTextColor(AndroidUtil.getColor(mContext, R.color.r));
            mBinding.firstText.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.A, 0);
        }
        // A new listener is set on every bind, so a recycled row never keeps the listener from its
        // previous item. Taps on firstText are passed on through bindOtherListener.
        mBinding.firstText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                bindOtherListener(v);
            }
        });
    }
}
