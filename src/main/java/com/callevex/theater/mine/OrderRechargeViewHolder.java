/*
 * Fills one order row with its creation time and amount, then sets the title and detail lines
 * according to the record's kind.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.OrderRecordModel;

import app.binding.ItemOrderRechargeBinding;

public class OrderRechargeViewHolder extends BaseViewHolder<OrderRecordModel, ItemOrderRechargeBinding> {

    public OrderRechargeViewHolder(Context context, ViewGroup viewGroup) {
        super(context, viewGroup, ItemOrderRechargeBinding.inflate(LayoutInflater.from(context), viewGroup, false));
    }

    @Override
    public void bindTo(int position, OrderRecordModel item, MultiTypeAdapter adapter) {
        mBinding.createTimeText.setText(item.getCreateTime());
        mBinding.amountText.setText(item.getAmount());

        // Kind 1 shows the record's quantity as the detail line. Any other kind shows a label
        // picked by vipType: 2 gives k1, 3 gives B2, and every other value gives o.
        if (item.getKind() == 1) {
            mBinding.titleText.setText(AndroidUtil.getString(mContext, R.string.i2));
            mBinding.detailText.setText(item.getQuantity());
        } else {
            mBinding.titleText.setText(AndroidUtil.getString(mContext, R.string.S2));
            mBinding.detailText.setText(AndroidUtil.getString(mContext, item.getVipType() == 2 ? R.string.k1 : item.getVipType() == 3 ? R.string.B2 : R.string.o));
        }
    }
}
