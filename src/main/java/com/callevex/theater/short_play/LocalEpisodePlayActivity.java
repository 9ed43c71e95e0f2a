/*
 * Plays the episodes of one account from the local database as vertical full-screen pages, moving
 * a single IjkVideoView into whichever page is current. initData and onNewIntent read an episodeId
 * extra, load every stored episode with the same accountId, select its index, and then either play
 * it or open the unlock popup. Playback always runs through playEpisodeAt, which posts
 * startPlayAt, which finds the attached view holder at that position and reparents the player into
 * it. The player's state listener posts analytics events, retries once on error and advances on
 * completion. The pager callbacks, player listener and unlock flows all read and write the shared
 * currentIndex.
 */
package com.callevex.theater.short_play;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.Ads;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dialog.PaymentStatusPopup;
import com.callevex.theater.dialog.UnlockEpisodePopup;
import com.callevex.theater.dialog.UnlockInfoPopup;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.widget.video.IjkVideoView;
import com.callevex.theater.widget.video.cache.TikTokController;

import app.adapter.EpisodeListAdapter;
import app.adapter.EpisodeListAdapter.EpisodeViewHolder;
import com.callevex.theater.short_play.PlayActivityBinding;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import event.AnalyticsEvent;

import config.AppRegionConfig;

import player.ActivityCleaner;
import preload.ImagePreloader;
import preload.RenderFactoryProvider;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.L;

public class LocalEpisodePlayActivity extends BaseActivity<PlayActivityBinding> {


    /**
     * All stored episodes sharing the requested episode's accountId, in database query order.
     * Their indexes are the pager positions used by the adapter, currentIndex and every unlock
     * callback.
     */
    private List<EpisodeDetailModel> episodeList;
    private EpisodeListAdapter episodeAdapter;
    /**
     * Index of the page treated as current. It is set before any programmatic page change so that
     * onPageSelected sees the same value and returns early instead of starting a second playback.
     */
    private int                currentIndex;
    private EpisodeDetailModel currentEpisode;
    /**
     * The only player instance. startPlayAt moves it between page containers, and a locked page or
     * a new intent releases and detaches it.
     */
    private IjkVideoView       videoView;
    private TikTokController   tikTokController;
    private RecyclerView       recyclerView;
    /**
     * Supplies the playable URL through getPlayUrl, and is paused or resumed by the pager as
     * scrolling starts and stops.
     */
    private ImagePreloader     playerHelper;

    /**
     * Indexes that have already had their single error retry. The shown code never clears this
     * list, so each index retries at most once while the activity lives, even after onNewIntent
     * loads another list.
     */
    private List<Integer> playedEpisodeIndexes = new ArrayList<>();
    /**
     * False between onPause and onResume. A PLAYING state that arrives while it is false is paused
     * at once, which covers a start posted just before the activity left the foreground.
     */
    private              boolean isResumed     = true;
    private long currentEpisodeId;
    /**
     * True after any player state other than PLAYING. It stops the self-reposting chain of
     * hideHandler.
     */
    private boolean isVideoPaused = false;

    /**
     * Message 1 reposts itself every 5000 ms while isVideoPaused is false. The first message
     * handled after a pause returns without reposting, which ends the chain. onDestroy removes any
     * pending message.
     */
    private Handler hideHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (isVideoPaused) {
                return false;
            }
            if (msg.what == 1) {
                hideHandler.sendEmptyMessageDelayed(1, 5 * 1000);
            }
            return false;
        }
    });


    /**
     * Dispatches clicks from page items by view id. Like, favorite and follow require a login and
     * otherwise open LoginActivity without changing anything.
     */
    private final EpisodeListAdapter.EpisodeActionListener episodeItemListener = new EpisodeListAdapter.EpisodeActionListener() {
        @Override
        public void onEpisodeAction(View view, EpisodeViewHolder holder, int position, EpisodeDetailModel episode) {

            if (view.getId() == R.id.tv_share_count) {
                shareEpisodePoster();
            } else if (view.getId() == R.id.ll_like) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleLike(episode, holder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.ll_favorite) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleFavorite(episode, holder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.iv_follow) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleFocus(episode, holder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.tiktok_view) {
                // A tap on an unlocked video toggles playback: it pauses when playing, resumes
                // when paused, and replays when completed. Any other state, such as idle, error or
                // the player being attached elsewhere, starts playback at this position. A locked
                // episode opens the unlock popup without a smooth scroll.
                if (episode.getUnlocked() == 1) {
                    int videoCurrentPlayState = videoView.getCurrentPlayState();
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else if (videoCurrentPlayState == BaseVideoView.STATE_PAUSED) {
                        videoView.resume();
                    } else if (videoCurrentPlayState == BaseVideoView.STATE_PLAYBACK_COMPLETED && !videoView.isPlaying()) {
                        videoView.replay(true);
                    } else {
                        playEpisodeAt(position, false);
                    }
                } else {
                    showUnlockDialog(episode, position, false);
                }
            }


        }
    };


    /**
     * Builds the shared player once, with hardware decoding and accurate seeking. The
     * TikTokController is kept in a field because startPlayAt adds each page's control component
     * to it.
     */
    private void initVideoPlayer() {
        videoView = new IjkVideoView(this);
        videoView.setEnableMediaCodec(true);
        videoView.setEnableAccurateSeek(true);
        // Looping is off so that an episode ends with STATE_PLAYBACK_COMPLETED, the state the
        // listener below uses to move on to the next episode.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(RenderFactoryProvider.create());
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);

        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override

            public void onPlayStateChanged(int playState) {
                // On PLAYING, the pause flag is cleared, a video_play event is posted with the
                // episode id and position, and the hide loop is started. The episode id is read
                // from episodeList at currentIndex, so currentIndex must already point at the
                // playing episode.
                if (playState == BaseVideoView.STATE_PLAYING) {
                    isVideoPaused = false;
                    long episodeId = episodeList.get(currentIndex).getEpisodeId();
                    long currentPosition = videoView.getCurrentPosition();

                    Bundle bundle = new Bundle();
                    bundle.putLong("episodeId", episodeId);
                    bundle.putLong("currentPosition", currentPosition);
                    EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_play"));
                    hideHandler.sendEmptyMessage(1);
                    if (!isResumed) {
                        videoView.pause();
                    }
                } else {
                    isVideoPaused = true;
                    EpisodeDetailModel model = episodeList.get(currentIndex);
                    long position = videoView.getCurrentPosition();
                    long episodeId = model.getEpisodeId();

                    Bundle bundle = new Bundle();
                    bundle.putLong("episodeId", episodeId);
                    bundle.putLong("currentPosition", position);
                    EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_paused"));
                }
                // An error is handled on a post to the pager. The first error at an index records
                // that index and restarts with lock true, which plays the episode's raw URL
                // instead of the result of playerHelper.getPlayUrl. A second error at the same
                // index does nothing.
                if (playState == BaseVideoView.STATE_ERROR) {
                    // 出错时对每个位置只用原始地址重试一次
                    binding.pager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!playedEpisodeIndexes.contains(currentIndex)) {
                                playedEpisodeIndexes.add(currentIndex);
                                startPlayAt(currentIndex, true);
                            }

                        }
                    });

                } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    // Completion advances only when a next episode exists; with 5 episodes and
                    // currentIndex 4 nothing happens. currentIndex is incremented before
                    // setCurrentItem, so the resulting onPageSelected returns early and only the
                    // branch below starts playback or opens the unlock popup.
                    if (currentIndex < episodeList.size() - 1) {
                        currentIndex++;
                        EpisodeDetailModel model = episodeList.get(currentIndex);
                        binding.pager.setCurrentItem(currentIndex, true);
                        if (model.getUnlocked() == 1) {
                            playEpisodeAt(currentIndex, true);
                        } else {
                            showUnlockDialog(episodeList.get(currentIndex), currentIndex, true);
                        }
                    }
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {

            }
        });
    }

    /**
     * Keeps up to 4 offscreen pages attached, so that the item views nearby are children of the
     * internal RecyclerView that startPlayAt scans. The list scrolls vertically.
     */
    private void initViewPager() {
        binding.pager.setOffscreenPageLimit(4);
        episodeAdapter = new EpisodeListAdapter(this, episodeList, 1);
        binding.pager.setAdapter(episodeAdapter);
        binding.pager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.pager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        episodeAdapter.setClickListener(episodeItemListener);
        binding.pager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // scrollingBackward is passed to the preloader together with currentIndex so it can
            // choose the preload direction.
            private int      lastPosition;
            private boolean  scrollingBackward;


            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading resumes around currentIndex when the pager settles, and is paused
                // while a drag or settle is in progress.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    playerHelper.resumePreload(currentIndex, scrollingBackward);
                } else {
                    playerHelper.pausePreload(currentIndex, scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == lastPosition) {
                    return;
                }
                scrollingBackward = position < lastPosition;
            }

            @Override

            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // A selection equal to currentIndex comes from playEpisodeAt, initData or the
                // completion handler, which have already arranged playback, so it is ignored.
                if (position == currentIndex) {
                    return;
                }

                EpisodeDetailModel episodeView = episodeList.get(position);
                // Playback of an unlocked episode is posted so that the newly selected page is
                // laid out before startPlayAt searches for its holder. startPlayAt then updates
                // currentIndex itself.
                if (episodeView.getUnlocked() == 1) {
                    binding.pager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlayAt(position, false);
                        }
                    });
                } else {
                    // On a locked episode the index is recorded and the player is released and
                    // detached, so the previous episode stops and no video sits in the locked
                    // page. Then the unlock popup opens with autoClose true.
                    currentIndex = position;
                    videoView.release();
                    ApiSigner.removeFromParent(videoView);
                    binding.pager.setCurrentItem(position, false);
                    showUnlockDialog(episodeList.get(position), position, true);
                }
            }
        });

        // ViewPager2's first child is its internal RecyclerView. startPlayAt reads the attached
        // item views and their tags from it.
        recyclerView = (RecyclerView) binding.pager.getChildAt(0);

        // Posts a start at position 0 once the pager has laid out, but only when the requested
        // episode has a URL and is unlocked.
        if (currentEpisode != null && !TextUtils.isEmpty(currentEpisode.getUrl()) && currentEpisode.getUnlocked() == 1) {
            binding.pager.post(new Runnable() {
                @Override
                public void run() {
                    startPlayAt(0, false);
                }
            });
        }
    }

    private void initBackButton() {
        binding.includedBar.backButton.setOnClickListener(v -> finish());
    }

    @Override
    public PlayActivityBinding createBinding(LayoutInflater inflater) {
        return PlayActivityBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // Setup order: the back bar is styled, the player is built, and then the episodes are
        // loaded from the intent. Without extras, the pager, adapter and recyclerView are never
        // initialized.
        applyStatusBar(true, false);
        binding.includedBar.backButton.setImageResource(R.drawable.ic_back);

        // Back button background with 5dp rounded corners and separate pressed and normal colors.
        float dp2px = ApiSigner.dp2px(this, 5.0F);
        Drawable drawable = new DrawableCreator.Builder().setCornersRadius(dp2px).setPressedSolidColor(AndroidUtil.getColor(this, R.color.back_button_pressed), AndroidUtil.getColor(this, R.color.back_button_normal)).build();
        binding.includedBar.backButton.setBackground(drawable);
        initBackButton();
        initVideoPlayer();
        playerHelper = ImagePreloader.getInstance(this);
        episodeList = new ArrayList<>();

        Bundle extras = this.getIntent().getExtras();
        if (extras != null) {
            extras.getString("frontCover");
            currentEpisodeId = extras.getLong("episodeId");
            // The extra must name a stored episode, because the next line dereferences the
            // unique() result to read its accountId.
            currentEpisode = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.EpisodeId.eq(currentEpisodeId)).unique();
            episodeList = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(currentEpisode.getAccountId())).list();
            // The pager is built after episodeList is loaded, so that the adapter receives this
            // list instance.
            initViewPager();
            // Finds the requested episode's position. If it is not found in the account list, the
            // index stays 0 and currentEpisode remains the instance that was looked up.
            int index = 0;
            if (!AndroidUtil.isListEmpty(episodeList)) {
                for (int i = 0; i < episodeList.size(); i++) {
                    if (episodeList.get(i).getEpisodeId() == currentEpisodeId) {
                        currentEpisode = episodeList.get(i);
                        index = i;
                        break;
                    }
                }
            }
            currentIndex = index;
            // The page is selected without animation and currentIndex is set first, so
            // onPageSelected skips it, and the unlock state then decides between playing and
            // showing the popup.
            binding.pager.setCurrentItem(index, false);
            if (currentEpisode.getUnlocked() == 1) {
                playEpisodeAt(index, false);
            } else {
                showUnlockDialog(episodeList.get(index), index, false);
            }
        }
    }

    /**
     * 收藏
     */
    private void toggleFavorite(EpisodeDetailModel episode, EpisodeViewHolder holder) {
        // Flips the favorite flag between 0 and 1, saves it, updates the icon, adjusts the count
        // by one, and formats the count. With language "cn" the unit is 10000: 123456 is divided
        // with one decimal and rounded down to 12.3, and 200000 gives 20.0, which toPlainString
        // after stripTrailingZeros prints as "20" and not "2E+1". The test is strictly greater, so
        // exactly 10000 prints as "10000". A count of 0 or less shows the favorite label.
        int isCollect = episode.getIsFavorite() == 0 ? 1 : 0;
        episode.setIsFavorite(isCollect);
        DBUtil.getShortPlayService().insertOrUpdate(episode);
        holder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.ic_favorite_selected : R.drawable.ic_favorite_normal);
        long favorite = episode.getFavorite();
        if (episode.getIsFavorite() == 1) {
            episode.setFavorite(favorite + 1);
        } else {
            episode.setFavorite(favorite - 1);
        }

        BigDecimal countUnit;
        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
            countUnit = new BigDecimal("10000");

        } else {
            countUnit = new BigDecimal("1000000");
        }
        if (episode.getFavorite() > countUnit.longValue()) {
            BigDecimal org = new BigDecimal(episode.getFavorite());
            BigDecimal result = org.divide(countUnit, 1, BigDecimal.ROUND_DOWN);

            holder.favoriteCount.setText(result.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
        } else if (episode.getFavorite() > 0) {
            holder.favoriteCount.setText(String.valueOf((episode.getFavorite())));
        } else {
            holder.favoriteCount.setText(getString(R.string.favorite));
        }

        Bundle bundle = new Bundle();
        bundle.putLong("episodeId", episode.getEpisodeId());
        bundle.putInt("isCollect", isCollect);
        bundle.putLong("favorite", episode.getFavorite());
        EventBus.getDefault().post(new AnalyticsEvent(bundle, "recommend_collect"));
    }


    /**
     * 关注作者
     *
     */
    private void toggleFocus(EpisodeDetailModel episode, EpisodeViewHolder holder) {
        // Applies the new follow flag to every stored episode of the same author and changes each
        // one's shares field by one in the same direction, then saves that whole list. The clicked
        // episode object gets the flag and is saved separately. The follow icon is shown only
        // while the author is not followed.
        int isFocus = episode.getIsFocusOn() == 0 ? 1 : 0;
        List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(episode.getAccountId())).list();
        if (!AndroidUtil.isListEmpty(list)) {
            for (EpisodeDetailModel episodeDetailModel : list) {
                episodeDetailModel.setIsFocusOn(isFocus);
                long shares = episodeDetailModel.getShares();
                if (isFocus == 1) {
                    episodeDetailModel.setShares(shares + 1);
                } else {
                    episodeDetailModel.setShares(shares - 1);
                }
            }
        }
        DBUtil.getShortPlayService().insertOrUpdate(list);
        episode.setIsFocusOn(isFocus);
        holder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);

        Bundle bundle = new Bundle();
        bundle.putLong("accountId", episode.getAccountId());
        bundle.putInt("isFocus", isFocus);
        EventBus.getDefault().post(new AnalyticsEvent(bundle, "recommend_focus"));

        DBUtil.getShortPlayService().insertOrUpdate(episode);
    }


    /**
     * 点赞
     *
     */
    private void toggleLike(EpisodeDetailModel episode, EpisodeViewHolder holder) {
        // Same flip-and-format logic as toggleFavorite, applied to the like flag and likes count.
        // Here the episode is saved after the count change. Outside "cn" the unit is 1000000, so
        // 2500000 likes show as "2.5" plus the count unit.
        int isLike = episode.getIsLike() == 0 ? 1 : 0;
        episode.setIsLike(isLike);
        holder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.ic_like_selected : R.drawable.ic_like_normal);
        long likes = episode.getLikes();

        if (episode.getIsLike() == 1) {
            episode.setLikes(likes + 1);
        } else {
            episode.setLikes(likes - 1);
        }

        BigDecimal countUnit;
        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
            countUnit = new BigDecimal("10000");
        } else {
            countUnit = new BigDecimal("1000000");
        }
        if (episode.getLikes() > countUnit.longValue()) {
            BigDecimal org = new BigDecimal(episode.getLikes());
            BigDecimal result = org.divide(countUnit, 1, BigDecimal.ROUND_DOWN);

            holder.likeCount.setText(result.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));

        } else if (episode.getLikes() > 0) {
            holder.likeCount.setText(String.valueOf(episode.getLikes()));
        } else {
            holder.likeCount.setText(getString(R.string.like));
        }

        Bundle bundle = new Bundle();
        bundle.putLong("episodeId", episode.getEpisodeId());
        bundle.putInt("isLike", isLike);
        bundle.putLong("likes", episode.getLikes());
        EventBus.getDefault().post(new AnalyticsEvent(bundle, "recommend_like"));
        DBUtil.getShortPlayService().insertOrUpdate(episode);
    }

    /**
     * 分享
     */
    private void shareEpisodePoster() {
        // 显示加载对话框
        showLoadingDialog(false);

        // 1. 从配置中获取海报列表
        List<String> posterList = AppRegionConfig.getInstance().getConfig().getPosterList();
        // With no posters configured, the loading dialog is closed and nothing is shared.
        if (AndroidUtil.isListEmpty(posterList)) {
            dismissLoading();
            return;
        }
        Random random = new Random(); // 用于随机选择图片

        // 计算随机索引
        int     randomIndex   = random.nextInt(posterList.size());
        if (randomIndex > posterList.size()) {
            randomIndex = 0; // 若超出则取第一个图片
        }
        String imageUrl = posterList.get(randomIndex); // 选中的分享图片URL

        // 2. 若图片URL不为空，开始加载图片并执行分享流程
        if (!TextUtils.isEmpty(imageUrl)) {
            // The poster is loaded as a Bitmap into a CustomTarget. Every outcome closes the
            // loading dialog: ready, failed, or an empty URL in the else branch.
            Glide.with(this)
                    .asBitmap() // 以Bitmap格式加载图片
                    .load(imageUrl) // 加载目标URL图片
                    .into(new CustomTarget<Bitmap>() {
                        /**
                         * 图片加载完成回调
                         *
                         * @param Bitmap 加载完成的Bitmap对象
                         */
                        @Override
                        public void onResourceReady(@NonNull Bitmap Bitmap, @Nullable Transition<? super Bitmap> transition) {
                            // 隐藏加载对话框
                            dismissLoading();

                            // 3. 保存Bitmap并获取其Uri
                            Uri bitmapUri = AndroidUtil.saveBitmapToCache(Bitmap, LocalEpisodePlayActivity.this);

                            // 4. 处理分享逻辑（根据文件URI是否存在分两种情况）
                            if (bitmapUri != null) {
                                // 方案1：存在文件URI，直接用该URI分享图片
                                Intent shareIntent = new Intent(Intent.ACTION_SEND); // 分享意图
                                shareIntent.setType("image/jpeg"); // 设置分享类型为JPEG图片
                                shareIntent.putExtra(Intent.EXTRA_STREAM, bitmapUri); // 添加图片URI到意图
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION); // 授予临时读取权限

                                startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to))); // 显示分享选择器
                            } else {
                                // 方案2：无Bitmap URI时，降级为分享纯文本链接
                                String downloadLink = AppRegionConfig.getInstance().getConfig().getAndroidDownload(); // 获取备用分享链接（应用下载地址）
                                // When the link is also empty, the share is dropped and only the
                                // loading dialog has been closed.
                                if (!TextUtils.isEmpty(downloadLink)) {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND); // 分享意图
                                    shareIntent.setType("text/plain"); // 设置分享类型为纯文本
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, downloadLink); // 添加分享文本（链接）
                                    startActivity(Intent.createChooser(shareIntent, getString(R.string.share_to))); // 显示分享选择器
                                }
                            }
                        }

                        @Override
                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                            dismissLoading();
                        }

                        @Override
                        public void onLoadCleared(@Nullable Drawable placeholder) {
                        }
                    });
        } else {
            dismissLoading();
        }
    }


    /**
     * 显示解锁剧集弹窗
     *
     * @param episode   待解锁的剧集对象
     * @param index     剧集在列表中的索引
     * @param autoClose 解锁后播放时是否平滑滚动到该位置
     */
    private void showUnlockDialog(EpisodeDetailModel episode, int index, boolean autoClose) {
        // Back press dismisses the popup, but a touch outside does not. Both unlock options
        // require a login. The index and autoClose values travel unchanged to the eventual
        // playEpisodeAt, where autoClose becomes the smooth-scroll flag.
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasShadowBg(false)
                .dismissOnBackPressed(true)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.unlock_popup_color))
                .dismissOnTouchOutside(false)
                .hasStatusBar(false)
                .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom) // 弹窗动画类型（从底部滚动+透明度）
                // 关联剧集解锁弹窗（UnlockEpisodePopup）
                .asCustom(new UnlockEpisodePopup(this).setListener(new UnlockEpisodePopup.UnlockListener() {
                    @Override
                    public void onUnlockWithCoins() {
                        // The coin path opens the info popup with status 1, which
                        // showPaymentStatus treats as unlocking only this episode.
                        if (AppRegionConfig.getInstance().isLogin()) {
                            // 已登录：显示解锁信息弹窗
                            showUnlockInfoDialog(episode, 1, index, autoClose);
                        } else {
                            // 未登录：跳转登录页面
                            openActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onWatchAd() {
                        if (AppRegionConfig.getInstance().isLogin()) {
                            // 已登录：观看激励视频解锁
                            showRewardAdThenPlay(episode, index, autoClose);
                        } else {
                            // 未登录：跳转登录页面
                            openActivity(LoginActivity.class);
                        }
                    }
                }))
                .show(); // 显示弹窗
    }

    /**
     * 显示剧集解锁信息弹窗
     *
     * @param episode   待解锁的剧集对象
     * @param status    传给解锁信息弹窗的类型
     * @param index     剧集在列表中的索引
     * @param autoStart 解锁后播放时是否平滑滚动到该位置
     */
    private void showUnlockInfoDialog(EpisodeDetailModel episode, int status, int index, boolean autoStart) {
        // The popup can be dismissed by an outside touch. It dismisses itself after an action, and
        // dragging is disabled.
        new com.lxj.xpopup.XPopup.Builder(this)
                .hasShadowBg(false)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.payment_popup_color))
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .autoDismiss(true)
                .enableDrag(false)
                // 关联剧集解锁信息弹窗（UnlockInfoPopup）
                .asCustom(new UnlockInfoPopup(this, episode, status).setListener(new UnlockInfoPopup.OnUnlockListener() {
                    // 1. 剧集解锁事件（点击解锁按钮触发）
                    @Override
                    public void onUnlock(EpisodeDetailModel episode, int unlockType) {
                        // 获取用户账户余额
                        String beanBalance = AppRegionConfig.getInstance().getUserInfo().getBeanBalance();
                        // beanBalance must be a numeric string for the BigDecimal constructor.
                        // compareTo returns -1, 0 or 1, so "> -1" means the balance is at least
                        // the price. With a price of 30, a balance of "30" gives 0 and success
                        // (type 1), while "29.5" gives -1 and the failure result (type 0). Only
                        // this comparison happens here.
                        BigDecimal userBalanceDecimal = new BigDecimal(beanBalance); // 用户余额
                        BigDecimal episodePriceDecimal = new BigDecimal(episode.getPrice()); // 剧集价格

                        // 比较余额：余额>=价格
                        if (userBalanceDecimal.compareTo(episodePriceDecimal) > -1) {
                            // 余额充足：标记解锁并显示支付结果
                            showPaymentStatus(episode, 1, 1, index, autoStart);
                        } else {
                            // 余额不足：显示支付失败结果
                            showPaymentStatus(episode, 1, 0, index, autoStart);
                        }
                    }

                    // 2. 跳转会员中心
                    @Override
                    public void onSkip() {
                        // 通知跳转会员中心
                        EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
                        // Skipping posts a to_member_center event and closes the player screen.
                        LocalEpisodePlayActivity.this.finish(); // 关闭当前页面
                    }
                }))
                .show(); // 显示弹窗
    }

    /**
     * 广告，激励视频
     */
    private void showRewardAdThenPlay(EpisodeDetailModel episode, int index, boolean autoStart) {
        // The loading dialog is closed on load success, load error, video error, ad show or
        // reward. Only onReward unlocks, by calling onRewardUnlocked with showPaymentResult false
        // so that the episode plays directly without a payment popup.
        showLoadingDialog(false); // 显示加载弹窗
        Ads.loadRewardVideoAd(this, "YOUR_REWARD_VIDEO_PLACEMENT_ID", new RewardVideoListener() {

            @Override
            public void onLoadSuccess() {
                dismissLoading();
            }

            @Override
            public void onLoadError(String code, int msg) {
                dismissLoading();
            }

            @Override
            public void onVideoCached() {

            }

            @Override
            public void onVideoComplete() {

            }

            @Override
            public void onVideoError(String code, int msg) {
                dismissLoading();
            }

            @Override
            public void onSkippedVideo() {

            }

            @Override
            public void onAdShow() {
                dismissLoading();
            }

            @Override
            public void onAdClose(String code) {

            }

            @Override
            public void onAdBarClick() {

            }

            @Override
            public void onReward(String msg) {
                dismissLoading();
                onRewardUnlocked(episode, msg, index, autoStart, false);
            }
        });

    }

    /**
     * 激励视频观看完成，指定解锁
     */
    private void onRewardUnlocked(EpisodeDetailModel episode, String rewardInfo, int index, boolean autoStart, boolean showPaymentResult) {
        // With showPaymentResult true, the unlock is delegated to showPaymentStatus. Otherwise the
        // matching entry in episodeList is marked unlocked, on both it and the passed object, and
        // saved, and then playback starts. An empty list returns without playing, and a negative
        // index unlocks without playing.
        if (showPaymentResult) {
            showPaymentStatus(episode, 1, 1, index, autoStart);
        } else {
            if (AndroidUtil.isListEmpty(episodeList)) {
                return;
            }
            for (EpisodeDetailModel _episode : episodeList) {
                if (_episode.getEpisodeId() == episode.getEpisodeId()) {
                    episode.setUnlocked(1);
                    _episode.setUnlocked(episode.getUnlocked());
                    DBUtil.getShortPlayService().insertOrUpdate(_episode);
                    break;
                }
            }
            if (index >= 0) {
                playEpisodeAt(index, autoStart);
            }
        }
    }

    /**
     * 显示支付状态弹窗；type为1时先标记解锁（status为2时解锁全部剧集）
     */
    private void showPaymentStatus(EpisodeDetailModel episode, int status, int type, int index, boolean autoStart) {
        // Type 1 marks episodes unlocked in memory before the popup opens. Status 2 unlocks every
        // episode in the list, while any other status unlocks only the one whose id matches. Type
        // 0, the insufficient balance case, changes nothing.
        if (type == 1 && !AndroidUtil.isListEmpty(episodeList)) {
            for (EpisodeDetailModel _episode : episodeList) {
                if (status == 2) {
                    _episode.setUnlocked(1);
                } else {
                    if (_episode.getEpisodeId() == episode.getEpisodeId()) {
                        episode.setUnlocked(1);
                        _episode.setUnlocked(1);
                        break;
                    }
                }

            }
        }

        // The popup keeps its instance after dismissal and does not dismiss itself on its buttons,
        // so only the listener's actions or an outside touch close it.
        new com.lxj.xpopup.XPopup.Builder(this)
                .isDestroyOnDismiss(false)
                .hasBlurBg(false)
                .hasShadowBg(false)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.payment_popup_color))
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .autoDismiss(false)
                .enableDrag(false)
                .asCustom(new PaymentStatusPopup(LocalEpisodePlayActivity.this, episode, status, type)
                    .setListener(new PaymentStatusPopup.PaymentStatusListener() {
                        @Override
                        public void onPrimaryClick(int status, int mode) {
                            // The primary button always posts to_member_center and closes the
                            // activity.
                            EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
                            LocalEpisodePlayActivity.this.finish();
                        }

                        @Override
                        public void onSecondaryClick(int status, int mode) {
                            // The secondary button plays the episode when mode is 1. Any other
                            // mode goes to the member center and closes the activity.
                            if (mode == 1) {
                                if (index >= 0) {
                                    playEpisodeAt(index, autoStart);
                                }
                            } else {
                                // 通知跳转会员中心
                                EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
                                LocalEpisodePlayActivity.this.finish();
                            }
                        }
                    }))
                .show();

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        hideHandler.removeMessages(1);
        ActivityCleaner.clean(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            extras.getString("frontCover");
            currentEpisodeId = extras.getLong("episodeId");
            videoView.release();
            ApiSigner.removeFromParent(videoView);
            currentEpisode = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.EpisodeId.eq(currentEpisodeId)).unique();
            episodeList = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(currentEpisode.getAccountId())).list();
            episodeAdapter.setEpisodes(episodeList);
            int index = 0;
            if (!AndroidUtil.isListEmpty(episodeList)) {
                for (int i = 0; i < episodeList.size(); i++) {
                    if (episodeList.get(i).getEpisodeId() == currentEpisodeId) {
                        currentEpisode = episodeList.get(i);
                        index = i;
                        break;
                    }
                }
            }
            currentIndex = index;
            binding.pager.setCurrentItem(index, false);
            if (currentEpisode.getUnlocked() == 1) {
                playEpisodeAt(index, false);
            } else {
                showUnlockDialog(episodeList.get(index), index, false);
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        isResumed = false;
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        isResumed = true;
        videoView.resume();
    }

    /**
     * currentIndex is set before setCurrentItem so that onPageSelected ignores this change. The
     * start is posted so that the target page is attached before startPlayAt looks for it.
     * autoScroll chooses between a smooth and an instant page change.
     */
    private void playEpisodeAt(int position, boolean autoScroll) {
        currentIndex = position;
        binding.pager.setCurrentItem(position, autoScroll);
        binding.pager.post(new Runnable() {
            @Override
            public void run() {
                startPlayAt(position, false);
            }
        });
    }

    /**
     * 在指定位置的条目中播放；lock为true时直接使用原始地址
     */
    private void startPlayAt(int position, boolean lock) {
        // Scans only the attached item views and relies on each view's tag holding its
        // EpisodeViewHolder. If no attached view has the requested layout position, or the episode
        // URL is empty, the method returns without touching the player.
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            EpisodeViewHolder viewHolder      = (EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
            int               currentPosition = viewHolder.getLayoutPosition();
            if (currentPosition == position) {
                currentEpisode = episodeList.get(position);
                if (!TextUtils.isEmpty(currentEpisode.getUrl())) {
                    // The player is released and removed from its old container before it gets a
                    // new URL, because one view cannot have two parents.
                    videoView.release();
                    ApiSigner.removeFromParent(videoView);
                    String url = playerHelper.getPlayUrl(currentEpisode.getUrl());
                    // lock is true only on the error retry, which plays the stored URL directly.
                    // Normal starts use the URL returned by playerHelper.
                    if (lock) {
                        videoView.setUrl(currentEpisode.getUrl());
                    } else {
                        videoView.setUrl(url);
                    }
                    // The holder's videoView is registered with the controller, and the player is
                    // added at child index 0 of the page container, beneath the other views
                    // already in it.
                    tikTokController.addControlComponent(viewHolder.videoView, true);
                    viewHolder.container.addView(videoView, 0);
                    // currentIndex is updated here as well, so starts that came from
                    // onPageSelected leave it pointing at the playing page.
                    currentIndex = position;
                    videoView.start();
                    L.i("startPlay: currentItem: " + binding.pager.getCurrentItem() + "position: " + position + "  url: " + url + "  defUrl: " + currentEpisode.getUrl());
                }

                return;
            }
        }
    }
}
