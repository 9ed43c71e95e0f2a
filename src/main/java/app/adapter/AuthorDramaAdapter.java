/*
 * Shows drama entries as grid cards: cover image, name, episode count with a localized unit, play
 * time and an optional coloured corner label. The base adapter creates each holder through
 * onCreateItemHolder and passes the untyped item to onBindItem, which casts it to AuthorDramaModel
 * and hands it to bindDrama. Every card is also resized so that three cards fit across the screen.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BindingViewHolder;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.LabelListModel;

import app.binding.BadgeItemBinding;
import app.base.BaseAdapter2;

public class AuthorDramaAdapter extends BaseAdapter2 {

    @Override
    public BindingViewHolder onCreateItemHolder(@NonNull Context context, @NonNull ViewGroup parent, int viewType) {
        BadgeItemBinding binding = BadgeItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new BindingViewHolder(binding);
    }

    @Override
    public void onBindItem(@NonNull RecyclerView.ViewHolder holder, int position, Object item) {
        // The cast throws a ClassCastException if the base adapter holds anything other than
        // AuthorDramaModel items.
        bindDrama((BindingViewHolder) holder, position, (AuthorDramaModel) item);
    }

    /**
     * After binding the text and the label, the card container's width is set to (screen width −
     * 44dp) / 3. For example, a 1080px screen where 44dp is 132px gives (1080 − 132) / 3 = 316px
     * per card.
     */
    public void bindDrama(BindingViewHolder holder, int position, AuthorDramaModel item) {
        Glide.with(getContext())
                .load(item.getFrontCover())
                .placeholder(R.drawable.ic_cover_placeholder)
                .error(R.drawable.ic_cover_placeholder)
                .into(((BadgeItemBinding) holder.binding).iconImage);
        ((BadgeItemBinding) holder.binding).titleText.setText(item.getName());
        ((BadgeItemBinding) holder.binding).subtitleText.setText(item.getPart()+ AndroidUtil.getString(getContext(), R.string.episode_unit));
        ((BadgeItemBinding) holder.binding).timeText.setText(item.getPlayTime());

        // Only the first label is shown. An empty or missing label list hides the badge with GONE,
        // so a recycled card never keeps a previous item's label.
        if (!AndroidUtil.isListEmpty(item.getLabelList())) {
            ((BadgeItemBinding) holder.binding).actionText.setVisibility(View.VISIBLE);
            LabelListModel labelListModel = item.getLabelList().get(0);
            // Two of the four corners get a 6dp radius and the other two stay square. The fill
            // colour is parsed from the label's colour string on every bind.
            Drawable drawable = new DrawableCreator.Builder()
                    .setCornersRadius(
                            ApiSigner.dp2px(getContext(), 6), 0, 0,
                            ApiSigner.dp2px(getContext(), 6)).
                    setSolidColor(Color.parseColor(labelListModel.getColor())).build();
            ((BadgeItemBinding) holder.binding).actionText.setBackground(drawable);
            ((BadgeItemBinding) holder.binding).actionText.setText(labelListModel.getLabelName());
        } else {
            ((BadgeItemBinding) holder.binding).actionText.setVisibility(View.GONE);
        }

        ((BadgeItemBinding) holder.binding).contentContainer.getLayoutParams().width = (AndroidUtil.getScreenWidth(getContext()) - ApiSigner.dp2px(getContext(), 44)) / 3;

    }
}
