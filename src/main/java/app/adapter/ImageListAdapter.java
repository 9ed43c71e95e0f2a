/*
 * Shows a list of image address strings. Each item is loaded with Glide into the avatar binding's
 * image view, without placeholder or error images. onBindItem casts the base adapter's item to
 * String and passes it to bindImage.
 */
package app.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import app.binding.AvatarBinding;
import com.bumptech.glide.Glide;
import com.callevex.common.base.BindingViewHolder;
import app.base.BaseAdapter2;

public class ImageListAdapter extends BaseAdapter2 {

    @Override
    public BindingViewHolder onCreateItemHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        AvatarBinding binding = AvatarBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // Items must be Strings, otherwise the cast throws a ClassCastException.
        bindImage((BindingViewHolder) holder, position, (String) item);
    }

    public void bindImage(BindingViewHolder holder, int position, String item) {
        Glide.with(getContext()).load(item).into(((AvatarBinding) holder.binding).imageView);
    }

}
