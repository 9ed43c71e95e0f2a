/*
 * Shows author drama cards in a RecyclerView. Each row inflates an AvatarRowBinding, and
 * bindAuthorDramaCard fills it from an AuthorDramaModel: the cover and avatar load through Glide
 * with fixed placeholder and error images, the name and account name fill text fields, and the
 * first label becomes a colored tag. The info area is then resized so that three cards fit across
 * the screen.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.LabelListModel;

import app.binding.AvatarRowBinding;
import app.base.BaseAdapter2;

/**
 * @Description : 剧集卡片列表
 */
public class AuthorDramaCardAdapter extends BaseAdapter2 {
    @Override
    public BindingViewHolder onCreateItemHolder(Context context, ViewGroup parent, int viewType) {
        return new BindingViewHolder(AvatarRowBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void onBindItem(RecyclerView.ViewHolder p1, int position, Object item) {
        // The base adapter hands items over as Object, so every item in this list must be an
        // AuthorDramaModel or the cast throws.
        bindAuthorDramaCard((BindingViewHolder) p1, position, (AuthorDramaModel) item);
    }

    /**
     * The info width is the screen width minus 44dp, split in three. For example, a 1080px screen
     * where 44dp comes to 132px gives (1080 - 132) / 3 = 316px. It is set on the existing layout
     * params during binding, before the row is laid out.
     */
    public void bindAuthorDramaCard(BindingViewHolder holder, int position, AuthorDramaModel model) {
        Glide.with(getContext()).load(model.getFrontCover()).placeholder(R.drawable.d).error(R.drawable.d).into(((AvatarRowBinding) holder.binding).coverImage);
        ((AvatarRowBinding) holder.binding).timeText.setText(model.getName());
        Glide.with(getContext()).load(model.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(((AvatarRowBinding) holder.binding).avatarImage);
        ((AvatarRowBinding) holder.binding).nameText.setText(model.getAccountName());
        // 标签
        if (AndroidUtil.isListEmpty(model.getLabelList())) {
            ((AvatarRowBinding) holder.binding).tagButton.setVisibility(View.GONE);
        } else {
            ((AvatarRowBinding) holder.binding).tagButton.setVisibility(View.VISIBLE);
            // Only the first label is shown. The tag's visibility is set in both branches because
            // a recycled holder keeps whatever the previous row left. The label's color must be a
            // string Color.parseColor accepts, or building the background throws.
            LabelListModel label = model.getLabelList().get(0);
            // Rounds two of the four corners by 6dp and leaves the other two square.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(ApiSigner.dp2px(getContext(), 6.0F), 0.0F, 0.0F, ApiSigner.dp2px(getContext(), 6.0F))
                    .setSolidColor(Color.parseColor(label.getColor()))
                    .build();
            ((AvatarRowBinding) holder.binding).tagButton.setBackground(drawable);
            ((AvatarRowBinding) holder.binding).tagButton.setText(label.getLabelName());
        }
        ((AvatarRowBinding) holder.binding).infoLayout.getLayoutParams().width = (AndroidUtil.getScreenWidth(getContext()) - ApiSigner.dp2px(getContext(), 44.0F)) / 3;
    }
}
