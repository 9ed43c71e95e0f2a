/*
 * Backs an image picker grid. It holds up to maxCount LocalMedia items and adds one extra "add"
 * tile after them while fewer than maxCount are selected. Image tiles load through Glide and carry
 * a delete badge that removes the item and updates the add tile. Taps go to an ItemListener: the
 * add tile calls onAddClick and image tiles call onItemClick.
 */
package app.adapter;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.theater.R;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.engine.DiskCacheStrategy;

public class ImageSelectAdapter extends RecyclerView.Adapter<ImageSelectAdapter.ImageViewHolder> {

    /**
     * Optional callback. When it is null, the add tile does nothing and image taps are not wired
     * up.
     */
    public ItemListener listener;
    public final LayoutInflater inflater;
    /**
     * The adapter's own list. The constructor copies the caller's items into it, and getData
     * returns this same list.
     */
    public final ArrayList<LocalMedia> data = new ArrayList<>();
    /**
     * Defaults to 9. Changing it does not notify the list, so the add tile only updates on the
     * next refresh.
     */
    public int maxCount = 9;

    public ImageSelectAdapter(Context context, List<LocalMedia> data) {
        inflater = LayoutInflater.from(context);
        // Copies the items, so a later change to the caller's list is not seen here.
        this.data.addAll(data);
    }

    /**
     * 移除对应的item
     *
     * @param holder 当前view holder
     */
    private void removeItem(ImageViewHolder holder, View p1) {
        // The position is read at tap time, so it follows earlier removals. NO_POSITION means the
        // holder is no longer bound, and the tap is ignored.
        int position = holder.getAbsoluteAdapterPosition();
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        // The size check skips the add tile, whose position equals data.size().
        if (data.size() > position) {
            data.remove(position);
            notifyItemRemoved(position);
            // A full selection showed no add tile, so removing one image brings it back.
            if (data.size() == maxCount - 1) {
                notifyItemInserted(data.size());
            }
            // Rebinds the rows from the removed position onward.
            notifyItemRangeChanged(position, data.size());
        }
    }

    /**
     * 派发item的点击事件
     *
     * @param holder 当前view holder
     */
    private void dispatchItemClick(ImageViewHolder holder, View p1) {
        int position = holder.getAbsoluteAdapterPosition();
        // Reached only when the listener was non-null at bind time, because bindItem attaches this
        // click only in that case.
        listener.onItemClick(p1, position);
    }

    /**
     * 获取最大选中的数据
     *
     * @return 最大数据
     */
    public int getMaxCount() {
        return maxCount;
    }

    /**
     * 设置最大选择的数据
     *
     * @param maxCount 最大数据
     */
    public void setMaxCount(int maxCount) {
        this.maxCount = maxCount;
    }

    /**
     * 获取原始的数据
     *
     * @return 数据
     */
    public ArrayList<LocalMedia> getData() {
        return data;
    }

    public void setListener(ItemListener listener) {
        this.listener = listener;
    }

    /**
     * 是否是添加类型的view
     *
     * @param position 位置
     * @return 如果是 true
     */
    public final boolean isAddPosition(int position) {
        // The add tile always sits just past the last image.
        return position == data.size();
    }

    @NonNull
    @Override
    public ImageViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = inflater.inflate(R.layout.p0, parent, false);
        return new ImageViewHolder(view);
    }

    public void bindItem(ImageViewHolder holder, int position) {
        int viewType = getItemViewType(position);
        // Type 1 is the add tile: the container shows, and the image is hidden while the badge is
        // made invisible.
        if (viewType == 1) {
            ImageViewHolder.getContainer(holder).setVisibility(View.VISIBLE);
            ImageViewHolder.getImage(holder).setVisibility(View.GONE);
            ImageViewHolder.getBadge(holder).setVisibility(View.INVISIBLE);
            ImageViewHolder.getContainer(holder).setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (listener != null) {
                        listener.onAddClick();
                    }
                }
            });
        } else {
            ImageViewHolder.getContainer(holder).setVisibility(View.GONE);
            ImageViewHolder.getBadge(holder).setVisibility(View.VISIBLE);
            // The badge removes the item at the holder's current position, not the position
            // captured at bind time.
            ImageViewHolder.getBadge(holder).setOnClickListener(p1 -> removeItem(holder, p1));
            LocalMedia item = data.get(position);
            item.getChooseModel();
            // Content paths load as a Uri unless the image was cropped or compressed, in which
            // case the available path is passed as a string.
            String path = item.getAvailablePath();
            // 未裁剪、未压缩的 content 路径按 Uri 加载
            Glide.with(holder.itemView.getContext())
                    .load(PictureMimeType.isContent(path) && !item.isCut() && !item.isCompressed() ? Uri.parse(path) : path)
                    .centerCrop()
                    .placeholder(R.drawable.d)
                    .diskCacheStrategy(DiskCacheStrategy.ALL)
                    .into(ImageViewHolder.getImage(holder));
            if (listener != null) {
                // Without a listener, image tiles get no click handler.
                holder.itemView.setOnClickListener(p1 -> dispatchItemClick(holder, p1));
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull ImageViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        // With maxCount 9, three images give 4 rows, the last being the add tile. Nine images give
        // 9 rows and no add tile.
        return data.size() < maxCount ? data.size() + 1 : data.size();
    }

    @Override
    public int getItemViewType(int position) {
        // 1 marks the add tile and 2 marks an image, matching the branches in bindItem.
        return isAddPosition(position) ? 1 : 2;
    }

    public interface ItemListener {

        void onAddClick();

        void onItemClick(View itemView, int position);
    }

    public static class ImageViewHolder extends RecyclerView.ViewHolder {

        //图片View
        public ImageView badge;
        public RoundedImageView image;
        public LinearLayout container;

        public ImageViewHolder(View itemView) {
            super(itemView);
            image = itemView.findViewById(R.id.Z);
            badge = itemView.findViewById(R.id.d0);
            container = itemView.findViewById(R.id.m1);
        }

        public static LinearLayout getContainer(ImageViewHolder holder) {
            return holder.container;
        }

        public static RoundedImageView getImage(ImageViewHolder holder) {
            return holder.image;
        }

        public static ImageView getBadge(ImageViewHolder holder) {
            return holder.badge;
        }
    }
}
