/*
 * Shows a list of plain strings, one per row, in a simple text layout. onBindItem casts each item
 * to String and passes it to bindText.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.SimpleTextItemBinding;
import com.callevex.common.base.BindingViewHolder;
import app.base.BaseAdapter2;

public class TextListAdapter extends BaseAdapter2 {

    @Override
    public BindingViewHolder onCreateItemHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        SimpleTextItemBinding binding = SimpleTextItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be Strings, otherwise the cast throws a ClassCastException.
        bindText((BindingViewHolder) holder, position, (String) item);
    }

    public void bindText(BindingViewHolder holder, int position, String item) {
        ((SimpleTextItemBinding) holder.binding).textView.setText(item);
    }
}
