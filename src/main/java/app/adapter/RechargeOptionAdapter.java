/*
 * Lists recharge packages. The row at selectedPosition is highlighted, and getSelectedItem returns
 * its model. Each row shows the amount with trailing zeros removed, the price, and the original
 * price struck through.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.bean.RechargeOptionModel;

import java.math.BigDecimal;

import app.binding.BadgeLayoutBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 充值套餐列表
 */
public class RechargeOptionAdapter extends BaseAdapter2 {

    /**
     * Starts at 0, so the first package is selected until a caller changes it.
     */
    public int selectedPosition = 0;

    /**
     * The strike-through flag is ORed into the existing flags so the other paint flags are kept.
     * Selection styling is set on every bind because holders are recycled. The amount drops
     * trailing zeros, so 100.00 shows as "×100" and 12.50 as "×12.5". The original price gets a
     * "¥" prefix, while the price is shown as given.
     */
    public void bindRechargeOption(BindingViewHolder holder, int index, RechargeOptionModel option) {
        // 设置原价 添加删除线
        ((BadgeLayoutBinding) holder.binding).originalPriceView.setPaintFlags(((BadgeLayoutBinding) holder.binding).originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        //选中样式
        ((BadgeLayoutBinding) holder.binding).contentLayout.setSelected(index == selectedPosition);
        ((BadgeLayoutBinding) holder.binding).amountView.setSelected(index == selectedPosition);
        ((BadgeLayoutBinding) holder.binding).logoView.setVisibility(index == selectedPosition ? View.VISIBLE : View.INVISIBLE);
        // 充值数量
        ((BadgeLayoutBinding) holder.binding).amountView.setText("×" + new BigDecimal(option.getActualAmount()).stripTrailingZeros().toPlainString());
        // 售价
        ((BadgeLayoutBinding) holder.binding).priceView.setText(option.getPrice());
        ((BadgeLayoutBinding) holder.binding).originalPriceView.setText("¥" + option.getOriginalPrice());
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(BadgeLayoutBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        bindRechargeOption((BindingViewHolder) p1, position, (RechargeOptionModel) item);
    }

    /**
     * 设置选中位置
     * @param selectedPosition 选中位置
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        // A full refresh lets both the old and the new selected rows restyle.
        notifyDataSetChanged();
    }

    /**
     * 获取用户选择的充值套餐
     * @return 充值套餐数据类
     */
    public RechargeOptionModel getSelectedItem() {
        // The selected position must be within the list, which the base adapter's getItem looks
        // up.
        return (RechargeOptionModel) getItem(selectedPosition);
    }
}
