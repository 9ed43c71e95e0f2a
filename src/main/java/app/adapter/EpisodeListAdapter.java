/*
 * Drives a full-screen episode feed. Each row inflates item_episode_video and binds the cover,
 * author, like, favourite and share counts, and the episode title. Each tap is forwarded to one
 * EpisodeActionListener together with the tapped view, so the listener tells the actions apart by
 * that view. Binding a row with a playable URL registers that URL with ImagePreloader, and
 * detaching the row removes it again through releaseItem. Callers swap the data with setEpisodes
 * and install the callback with setClickListener.
 */
package app.adapter;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.AuthorActivity;
import com.callevex.theater.short_play.LocalAuthorActivity;
import com.callevex.theater.widget.video.TikTokView;

import java.math.BigDecimal;
import java.util.List;
import java.util.Locale;

import config.AppRegionConfig;
import preload.ImagePreloader;

public class EpisodeListAdapter extends RecyclerView.Adapter<EpisodeListAdapter.EpisodeViewHolder> {

    /**
     * A value of 0 shows the total-episodes label and makes it tappable. Any other value hides the
     * label.
     */
    public int listType;
    /**
     * The list may be null, in which case the count is zero. It may also hold null entries, which
     * bind as blank rows.
     */
    public List<EpisodeDetailModel> episodes;
    public Context context;

    /**
     * A single callback serves share, like, favourite, follow, episode-label and video taps. The
     * view argument identifies which control fired.
     */
    public interface EpisodeActionListener {
        void onEpisodeAction(View view, EpisodeViewHolder holder, int position, EpisodeDetailModel episode);
    }

    /**
     * May stay null. Every handler checks it at tap time, so a listener set after binding still
     * reaches rows that are already on screen.
     */
    public EpisodeActionListener clickListener;

    public EpisodeListAdapter(Context context, List<EpisodeDetailModel> episodes, int listType) {
        this.context = context;
        this.episodes = episodes;
        this.listType = listType;
    }

    @Override
    public EpisodeViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.
                from(parent.getContext())
                .inflate(R.layout.item_episode_video, parent, false);
        return new EpisodeViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(@NonNull EpisodeViewHolder holder, int position) {
        bindItem(holder, position);
    }

    @Override
    public int getItemCount() {
        return episodes != null ? episodes.size() : 0;
    }

    /**
     * Detaching a row is what stops preloading for its URL. Rows that scroll off release their
     * preload task here.
     */
    @Override
    public void onViewDetachedFromWindow(@NonNull EpisodeViewHolder holder) {
        releaseItem(holder);
    }

    // 数据绑定逻辑
    public void bindItem(final EpisodeViewHolder holder, final int position) {
        // The label's visibility is set before the null and URL check, so blank rows follow
        // listType too.
        holder.episodeCountLabel.setVisibility(listType == 0 ? View.VISIBLE : View.GONE);

        // The position is taken as valid for the current list. Null entries are allowed and
        // handled by the else branch.
        final EpisodeDetailModel episode = episodes.get(position);
        // Only items with a playable URL get full binding and click handlers; items without one
        // fall through to a cover-only bind with the row's text, images and click handlers cleared.
        if (episode != null && !TextUtils.isEmpty(episode.getUrl())) {
            // 加载视频URL
            ImagePreloader.getInstance(context).addPreloadTask(episode.getUrl(), position);

            // 加载封面
            Glide.with(context)
                    .load(episode.getFrontSnap())
                    .placeholder(android.R.color.white)
                    .error(R.drawable.ic_default_image)
                    .into(holder.coverImage);

            // 加载作者信息
            holder.authorName.setText("@" + episode.getAccountName());
            Glide.with(context)
                    .load(episode.getAvatar())
                    .placeholder(R.drawable.ic_default_image)
                    .error(R.drawable.ic_default_image)
                    .into(holder.avatarImage);

            // 绑定按钮状态
            holder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
            // Only a flag value of 1 counts as liked; any other value shows the outline icon. The
            // follow icon uses the same rule, hidden when isFocusOn is 1.
            holder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.ic_liked : R.drawable.ic_like);

            // The threshold and divisor are 10,000 for region "cn" and 1,000,000 otherwise. Counts
            // above the threshold are shown in those units with a suffix.
            BigDecimal countUnit = AppRegionConfig.getInstance().getRegion().equals("cn") ?
                    new BigDecimal("10000") :
                    new BigDecimal("1000000");
            // 点赞数量显示
            if (episode.getLikes() > countUnit.longValue()) {
                // The division keeps one decimal and rounds down. In "cn", 123456 likes gives
                // 12.3456, shown as "12.3". For 100000, the result is 10.0, which
                // stripTrailingZeros turns into 1E+1; toPlainString then prints "10".
                BigDecimal likeResult = new BigDecimal(episode.getLikes())
                        .divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                holder.likeCount.setText(likeResult.stripTrailingZeros().toPlainString() +
                        AndroidUtil.getString(context, R.string.count_unit));
            } else if (episode.getLikes() > 0) {
                // The comparison is strictly greater-than, so a count exactly equal to the unit
                // (e.g. 10000 in "cn") is printed in full.
                holder.likeCount.setText(String.valueOf(episode.getLikes()));
            } else {
                // A count of zero or less shows the localized word for "like" instead of a number.
                holder.likeCount.setText(AndroidUtil.getString(context, R.string.like));
            }

            // 收藏数量显示
            holder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ?
                    R.drawable.ic_favorited : R.drawable.ic_favorite);
            // Favourites use the same three cases as likes: scaled with a suffix above the unit,
            // the raw number when positive, otherwise the localized label.
            if (episode.getFavorite() > countUnit.longValue()) {
                BigDecimal favoriteResult = new BigDecimal(episode.getFavorite())
                        .divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                holder.favoriteCount.setText(favoriteResult.stripTrailingZeros().toPlainString() +
                        AndroidUtil.getString(context, R.string.count_unit));
            } else if (episode.getFavorite() > 0) {
                holder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
            } else {
                holder.favoriteCount.setText(AndroidUtil.getString(context, R.string.favorite));
            }

            // 分享数量显示
            if (episode.getShares() > countUnit.longValue()) {
                // Shares are formatted the same way, using the same region unit computed once per
                // bind.
                BigDecimal shareResult = new BigDecimal(episode.getShares())
                        .divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                holder.shareCount
                        .setText(shareResult.stripTrailingZeros().toPlainString() + AndroidUtil.getString(context, R.string.count_unit));
            } else if (episode.getShares() > 0) {
                holder.shareCount
                        .setText(String.valueOf(episode.getShares()));
            } else {
                holder.shareCount
                        .setText(AndroidUtil.getString(context, R.string.share));
            }

            // 集数信息
            if (episode.getPart() > 0) {
                // A positive part number prefixes the name with the formatted episode number. A
                // part of zero or less shows the name alone.
                holder.episodeTitle
                        .setText(String.format(Locale.getDefault(),
                                AndroidUtil.getString(context, R.string.episode_number_format),
                                String.valueOf(episode.getPart()))
                                + " " + episode.getName()
                        );
            }else {
                holder.episodeTitle
                        .setText(episode.getName());
            }
            holder.episodeCountLabel.setText(String.format(Locale.getDefault(),
                    AndroidUtil.getString(context, R.string.total_episodes_format),
                    String.valueOf(episode.getTotalEpisodes())));

            // 点击事件绑定
            holder.shareCount.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The share tap does nothing in the adapter itself; it is only forwarded, and
                    // only while the episode still has a URL.
                    if (clickListener != null &&
                            !TextUtils.isEmpty(episode.getUrl())) {
                        clickListener.onEpisodeAction(v, holder, position, episode);
                    }
                }
            });

            // The adapter writes nothing back to the episode. The toggled state and count are
            // recomputed from the model's current fields on every tap, and only the icon and text
            // are updated.
            holder.likeButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(episode.getUrl())) {
                        // Example: isLike 1 with 10 likes becomes isLike 0 with 9 likes, shown
                        // with the outline icon and the text "9".
                        int isLike = (episode.getIsLike() == 1) ? 0 : 1;
                        long likes = (isLike == 1) ? (episode.getLikes() + 1) : (episode.getLikes() - 1);
                        holder.likeIcon.setImageResource(isLike == 1 ? R.drawable.ic_liked : R.drawable.ic_like);

                        // 更新显示
                        if (likes > countUnit.longValue()) {
                            // This recomputes the same region divisor as countUnit, so scaled
                            // values match those from the initial bind.
                            BigDecimal r = AppRegionConfig.getInstance().getRegion().equals("cn") ?
                                    new BigDecimal("10000") :
                                    new BigDecimal("1000000");
                            BigDecimal likeResult = new BigDecimal(likes)
                                    .divide(r, 1, BigDecimal.ROUND_DOWN);
                            holder.likeCount.setText(likeResult.stripTrailingZeros().toPlainString() +
                                    AndroidUtil.getString(context, R.string.count_unit));
                        } else if (likes > 0) {
                            holder.likeCount.setText(String.valueOf(likes));
                        } else {
                            holder.likeCount.setText(AndroidUtil.getString(context, R.string.like));
                        }

                        // Here the listener runs after the display is updated; the favourite
                        // handler below calls it first.
                        if (clickListener != null) {
                            clickListener.onEpisodeAction(v, holder, position, episode);
                        }
                    }
                }
            });

            holder.favoriteButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(episode.getUrl())) {
                        // The listener is called before the toggle is computed, so the icon and
                        // count come from whatever favourite state the episode holds once the
                        // callback returns.
                        if (clickListener != null) {
                            clickListener.onEpisodeAction(v, holder, position, episode);
                        }

                        int isFavorite = (episode.getIsFavorite() == 1) ? 0 : 1;
                        long favoriteCount = (isFavorite == 1) ? (episode.getFavorite() + 1) : (episode.getFavorite() - 1);

                        holder.favoriteIcon.setImageResource(isFavorite == 1 ? R.drawable.ic_favorited : R.drawable.ic_favorite);
                        if (favoriteCount > countUnit.longValue()) {
                            BigDecimal favoriteResult = new BigDecimal(favoriteCount)
                                    .divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            holder.favoriteCount.setText(favoriteResult.stripTrailingZeros().toPlainString() +
                                    AndroidUtil.getString(context, R.string.count_unit));
                        } else if (favoriteCount > 0) {
                            holder.favoriteCount.setText(String.valueOf(favoriteCount));
                        } else {
                            holder.favoriteCount.setText(AndroidUtil.getString(context, R.string.favorite));
                        }
                    }
                }
            });

            holder.followIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (!TextUtils.isEmpty(episode.getUrl())) {
                        // Only 0 counts as not followed. A tap on an unfollowed author hides the
                        // icon; any other value makes it visible again.
                        int isFocus = (episode.getIsFocusOn() == 0) ? 1 : 0;
                        holder.followIcon.setVisibility(isFocus == 1 ? View.INVISIBLE : View.VISIBLE);
                        if (clickListener != null) {
                            clickListener.onEpisodeAction(v, holder, position, episode);
                        }
                    }
                }
            });


            // The target screen depends on the app's version name: LocalAuthorActivity for
            // "1.0.2", AuthorActivity otherwise.
            holder.avatarImage.setOnClickListener(v -> {
                if (!TextUtils.isEmpty(episode.getUrl())) {
                    Intent intent = null;
                    if (AndroidUtil.getAppVersionName(context).equals("1.0.2")) {
                        intent = new Intent(context, LocalAuthorActivity.class);
                    } else {
                        intent = new Intent(context, AuthorActivity.class);
                    }

                    // The opened screen receives the author's id, avatar, name and follow flag
                    // under these four keys.
                    Bundle bundle = new Bundle();
                    bundle.putLong("accountId", episode.getAccountId());
                    bundle.putString("avatar", episode.getAvatar());
                    bundle.putString("accountName", episode.getAccountName());
                    bundle.putInt("isFocusOn", episode.getIsFocusOn());
                    intent.putExtras(bundle);
                    context.startActivity(intent);
                }
            });

            // With listType other than 0 the label is hidden and gets no tap handler.
            if (listType == 0) {
                holder.episodeCountLabel.setOnClickListener(v -> {
                    if (clickListener != null) {
                        clickListener.onEpisodeAction(v, holder, position, episode);
                    }
                });
            }

            // Unlike the other controls, video taps are forwarded without checking the URL.
            holder.videoView.setOnClickListener(v -> {
                if (clickListener != null) {
                    clickListener.onEpisodeAction(v, holder, position, episode);
                }
            });
        } else {
            // Rows without a playable URL are fully reset: texts emptied, icons restored, pending
            // image loads cancelled and every click listener removed. A recycled holder therefore
            // keeps nothing from its previous episode.
            holder.authorName.setText("");
            holder.episodeTitle.setText("");
            holder.likeCount.setText("");
            holder.favoriteCount.setText("");
            holder.shareCount.setText("");
            holder.episodeCountLabel.setText("");
            holder.likeIcon.setImageResource(R.drawable.ic_like);
            holder.favoriteIcon.setImageResource(R.drawable.ic_favorite);
            Glide.with(context).clear(holder.avatarImage);
            Glide.with(context).clear(holder.coverImage);
            holder.shareCount.setOnClickListener(null);
            holder.likeButton.setOnClickListener(null);
            holder.favoriteButton.setOnClickListener(null);
            holder.followIcon.setOnClickListener(null);
            holder.avatarImage.setOnClickListener(null);
            holder.episodeCountLabel.setOnClickListener(null);
            holder.videoView.setOnClickListener(null);
            // Blank rows may still show a cover, taken from getFrontCover, while full rows use
            // getFrontSnap.
            if (episode != null && !TextUtils.isEmpty(episode.getFrontCover())) {

                // 加载封面
               Glide.with(context)
                        .load(episode.getFrontCover())
                        .placeholder(android.R.color.white)
                        .error(R.drawable.ic_default_image)
                        .into(holder.coverImage);
            }
        }
    }

    // ViewHolder内部类
    public static class EpisodeViewHolder extends RecyclerView.ViewHolder {
        /**
         * All controls except container are looked up inside this view rather than the item root.
         */
        public TikTokView videoView;
        public FrameLayout container;
        public ImageView coverImage;
        public RoundedImageView avatarImage;
        public ImageView followIcon;
        public LinearLayout likeButton;
        public ImageView likeIcon;
        public TextView likeCount;
        public LinearLayout favoriteButton;
        public ImageView favoriteIcon;
        public TextView favoriteCount;
        public TextView shareCount;
        public TextView authorName;
        public TextView episodeTitle;
        public TextView episodeCountLabel;

        public EpisodeViewHolder(@NonNull View itemView) {
            super(itemView);
            videoView = itemView.findViewById(R.id.tiktok_view);
            container = itemView.findViewById(R.id.fl_container);

            coverImage = videoView.findViewById(R.id.iv_cover);
            avatarImage = videoView.findViewById(R.id.iv_avatar);
            followIcon = videoView.findViewById(R.id.iv_follow);
            likeButton = videoView.findViewById(R.id.ll_like);
            likeIcon = videoView.findViewById(R.id.iv_like);
            likeCount = videoView.findViewById(R.id.tv_like_count);
            favoriteButton = videoView.findViewById(R.id.ll_favorite);
            favoriteIcon = videoView.findViewById(R.id.iv_favorite);
            favoriteCount = videoView.findViewById(R.id.tv_favorite_count);
            shareCount = videoView.findViewById(R.id.tv_share_count);
            authorName = videoView.findViewById(R.id.tv_author_name);
            episodeTitle = videoView.findViewById(R.id.tv_episode_title);
            episodeCountLabel = videoView.findViewById(R.id.tv_episode_count);
            // The holder is stored as the item view's tag, so code that only has the view can get
            // the holder back.
            itemView.setTag(this);
        }

        /**
         * Forwards the play and background flags to the video view's loading-state display.
         */
        public void updateVideoState(int position, boolean isPlaying, boolean isBackground) {
            videoView.updateLoadingState(1000, isPlaying, isBackground);
        }
    }

    /**
     * Layout position can be -1, or beyond the end if the list was swapped for a shorter one, so
     * both bounds are checked before the lookup. The task removed is keyed by the same URL that
     * bindItem registered.
     */
    public void releaseItem(EpisodeViewHolder holder) {
        super.onViewDetachedFromWindow(holder);
        if (!AndroidUtil.isListEmpty(episodes) && holder.getLayoutPosition() >= 0
                && episodes.size() > holder.getLayoutPosition()) {
            EpisodeDetailModel episodeModel = episodes.get(holder.getLayoutPosition());
            if (episodeModel != null) {
                ImagePreloader.getInstance(holder.itemView.getContext()).removePreloadTask(episodeModel.getUrl());
            }
        }
    }

    /**
     * This replaces the list reference without copying it and rebinds every row.
     */
    public void setEpisodes(List<EpisodeDetailModel> episodes) {
        this.episodes = episodes;
        notifyDataSetChanged();
    }

    public void setClickListener(EpisodeActionListener listener) {
        this.clickListener = listener;
    }

}
