/*
 * Holds the rows of a RecyclerView in one internal list and leaves creating and binding each row
 * to the two abstract methods. Items arrive through the list constructor, submitList or
 * updateItems, and every update ends in a full notifyDataSetChanged. The context is taken from the
 * RecyclerView on attach and again from each parent when a holder is created, so getContext
 * returns null before either happens. Click handling is wired during each bind, after the subclass
 * has bound the row.
 */
package app.base;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

/**
 * List adapter over one list of items. Subclasses create and bind the rows; a tap on a row goes to
 * the item-click listener (or, when none is set, the item-child-click listener) with its position.
 */
public abstract class BaseAdapter2<M> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Created once and never replaced; elements are added in from callers' lists, so a caller
     * changing its own list afterwards does not change the adapter.
     */
    private final List<M> items = new ArrayList<>();
    private Context context;
    private OnItemChildClickListener itemClickListener;
    private OnItemChildClickListener itemChildClickListener;

    public BaseAdapter2() {
    }

    public BaseAdapter2(List<M> list) {
        if (list != null) {
            items.addAll(list);
        }
    }

    public abstract RecyclerView.ViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType);

    public abstract void onBindItem(RecyclerView.ViewHolder holder, int position, M item);

    public Context getContext() {
        return context;
    }

    public M getItem(int position) {
        // Out-of-range positions, including -1, return null instead of throwing; with 3 items,
        // getItem(3) is null.
        return position >= 0 && position < items.size() ? items.get(position) : null;
    }

    public List<M> getItems() {
        // Returns the internal list itself; edits made through it are not followed by any notify
        // call.
        return items;
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public void submitList(List<M> list) {
        updateItems(list, true);
    }

    /**
     * With refresh false the items are appended: [a, b] plus [c] gives [a, b, c], while refresh
     * true gives [c]. A null list with refresh true empties the adapter.
     */
    public void updateItems(List<M> list, boolean refresh) {
        if (refresh) {
            items.clear();
        }
        if (list != null) {
            items.addAll(list);
        }
        notifyDataSetChanged();
    }

    public void setOnItemClickListener(OnItemChildClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setOnItemChildClickListener(OnItemChildClickListener listener) {
        this.itemChildClickListener = listener;
    }

    @Override
    public void onAttachedToRecyclerView(@NonNull RecyclerView recyclerView) {
        super.onAttachedToRecyclerView(recyclerView);
        context = recyclerView.getContext();
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        context = parent.getContext();
        return onCreateItemHolder(context, parent, viewType);
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        // onBindItem runs first, so when a listener is registered, any click listener it set on
        // itemView is replaced below. The element is read directly, not through getItem, so
        // position must be in range.
        onBindItem(holder, position, items.get(position));
        if (itemClickListener == null && itemChildClickListener == null) {
            return;
        }
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position is read when the click happens, not captured at bind time, so it
                // follows moves made after binding.
                int at = holder.getAdapterPosition();
                // The item-click listener takes precedence; the child listener is called only when
                // no item-click listener is set.
                if (itemClickListener != null) {
                    itemClickListener.onItemChildClick(BaseAdapter2.this, v, at);
                } else if (itemChildClickListener != null) {
                    itemChildClickListener.onItemChildClick(BaseAdapter2.this, v, at);
                }
            }
        });
    }

    public interface OnItemChildClickListener {
        void onItemChildClick(BaseAdapter2 adapter, View view, int position);
    }
}
