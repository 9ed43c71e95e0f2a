/*
 * Shows payment methods as selectable cards with a name and icon, marking one row as selected and
 * showing a balance line for kind 1. The selection is a position held in the adapter.
 * setSelectedPosition changes it and rebinds every row, and bindPayMethod compares each row's
 * position to it.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.PayMethodModel;

import app.binding.ImageCardBinding;

import app.base.BaseAdapter2;

import java.util.Locale;

public class PayMethodAdapter extends BaseAdapter2 {

    /**
     * Starts at 0, so the first row shows as selected until another position is set.
     */
    public int selectedPosition;

    public int getSelectedPosition() {
        return selectedPosition;
    }

    public void setSelectedPosition(int position) {
        // A full refresh is used because both the old and the new selected rows must redraw.
        selectedPosition = position;
        notifyDataSetChanged();
    }

    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        ImageCardBinding binding = ImageCardBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder holder, int position, Object item) {
        bindPayMethod((BindingViewHolder) holder, position, (PayMethodModel) item);
    }

    public void bindPayMethod(BindingViewHolder holder, final int position, PayMethodModel model) {
        ImageCardBinding binding = (ImageCardBinding) holder.binding;
        binding.secondaryText.setText(model.getKindName());
        Glide.with(getContext()).load(model.getIcon()).placeholder(R.drawable.c).error(R.drawable.c).into(binding.rightIcon);
        binding.panelLayout.setSelected(selectedPosition == position);
        binding.leftIcon.setVisibility(selectedPosition == position ? View.VISIBLE : View.GONE);
        // Only kind 1 shows the balance, filled into a format string; any other kind hides the
        // line.
        if (model.getKind() == 1) {
            binding.primaryText.setText(String.format(Locale.getDefault(), AndroidUtil.getString(getContext(), R.string.Y), model.getBalance()));
            binding.primaryText.setVisibility(View.VISIBLE);
        } else
            binding.primaryText.setVisibility(View.GONE);
    }

}
