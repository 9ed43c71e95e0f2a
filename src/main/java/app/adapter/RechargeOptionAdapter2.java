/*
 * Lists recharge options with a single selection, stored as the index selectedPosition. Binding
 * marks the selected row through its layout's selected state and a check icon, and strikes through
 * each original price. setSelectedPosition redraws all rows. getSelectedOption reads the model at
 * that index from the base adapter.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.base.BindingViewHolder;
import com.callevex.theater.bean.RechargeOptionModel;

import app.binding.InfoPanelBinding;
import app.base.BaseAdapter2;

public class RechargeOptionAdapter2 extends BaseAdapter2 {

    /**
     * Starts at 0, so the first option is selected before any choice is made. The value is not
     * checked against the list size.
     */
    public int selectedPosition = 0;

    @Override
    public BindingViewHolder onCreateItemHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        InfoPanelBinding binding = InfoPanelBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        bindRecharge((BindingViewHolder) holder, position, (RechargeOptionModel) item);
    }

    /**
     * OR-ing the strike-through flag leaves the paint flags unchanged if the flag is already set,
     * so rebinding a recycled row adds it again harmlessly. The original price is prefixed with
     * "¥"; the current price is shown as returned.
     */
    public void bindRecharge(BindingViewHolder holder, final int position, RechargeOptionModel item) {
        ((InfoPanelBinding) holder.binding).originalPriceView.setPaintFlags(((InfoPanelBinding) holder.binding).originalPriceView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
        ((InfoPanelBinding) holder.binding).contentLayout.setSelected(position == selectedPosition);
        ((InfoPanelBinding) holder.binding).iconView.setVisibility(position == selectedPosition ? View.VISIBLE : View.INVISIBLE);

        ((InfoPanelBinding) holder.binding).nameView.setText(item.getName());
        ((InfoPanelBinding) holder.binding).descriptionView.setText(item.getDescription());
        ((InfoPanelBinding) holder.binding).priceView.setText(item.getPrice());
        ((InfoPanelBinding) holder.binding).originalPriceView.setText("¥" + item.getOriginalPrice());
    }

    public void setSelectedPosition(int position) {
        // A full refresh is needed so the previously selected row loses its highlight as well as
        // the new one gaining it.
        this.selectedPosition = position;
        notifyDataSetChanged();
    }

    public RechargeOptionModel getSelectedOption() {
        // The item is fetched through the base adapter at the stored index and cast to the option
        // model.
        return (RechargeOptionModel) getItem(selectedPosition);
    }
}
