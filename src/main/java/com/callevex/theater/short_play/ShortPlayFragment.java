/*
 * Shows a vertical ViewPager2 of short episodes read from the local database and moves one shared
 * IjkVideoView into the holder of whichever page is selected. Page selection, taps on the video
 * and playback errors all go through startPlay, which records playingIndex; the analytics loop,
 * the error retry and the event handlers use that index to find the current item. While playing, a
 * Handler posts a "video_play" AnalyticsEvent every 5 seconds, and every other player state posts
 * "video_paused". Like, favorite and follow taps flip flags on the model, persist them through
 * DBUtil and redraw counts, while EventBus events update the matching in-memory models. initView
 * builds the player, preloader and pager that the other methods rely on.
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
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import app.adapter.EpisodeListAdapter;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.SignActivity;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.widget.video.IjkVideoView;
import com.callevex.theater.widget.video.cache.TikTokController;

import config.AppRegionConfig;

import app.binding.VideoPagerBinding;

import event.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import app.listener.CallbackListener;

import org.greenrobot.eventbus.ThreadMode;

import preload.ImagePreloader;
import preload.RenderFactoryProvider;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import com.bumptech.glide.request.transition.Transition;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.L;

public class ShortPlayFragment extends BaseFragment<VideoPagerBinding> implements CallbackListener {

    /**
     * Raw list of EpisodeDetailModel. initView seeds it with one empty model, and reloadEpisodes
     * then replaces it with every row from the database.
     */
    public List episodes;
    /**
     * The only player instance. startPlay releases it, detaches it and re-adds it to the container
     * of the page being played.
     */
    public IjkVideoView videoView;
    public TikTokController controller;
    public ImagePreloader proxyServer;
    public EpisodeListAdapter adapter;
    /**
     * Adapter position of the page whose container holds videoView. Only startPlay sets it, and
     * only after a non-empty URL was assigned. It starts at 0.
     */
    public int playingIndex;
    /**
     * Set by onVisibilityChanged. startPlay starts the player only when this is true, and the
     * state listener pauses any playback that begins while it is false.
     */
    public boolean userVisible;
    /**
     * ViewPager2's internal RecyclerView. Holder lookups scan its attached children, so a position
     * is found only while its page is laid out.
     */
    public RecyclerView recyclerView;
    /**
     * Reset to 1 by onRefresh and decremented by reloadEpisodes while above 1. Nothing else here
     * reads it.
     */
    public int pageNumber = 1;
    /**
     * Kept so initViewPager can unregister the previous callback before adding a new one. Without
     * that, each reload would add another listener and a page selection would trigger startPlay
     * once per listener.
     */
    private ViewPager2.OnPageChangeCallback pageChangeCallback;
    /**
     * Positions that have already been retried after a playback error. The list holds boxed ints,
     * and contains compares them by equals. Entries are never cleared, so the set survives
     * reloads.
     */
    public List reportedPositions = new ArrayList();
    /**
     * False while the player is in STATE_PLAYING and true after any other state change. The
     * handler checks it to end its reporting loop.
     */
    public boolean paused = false;
    /**
     * Message 1 reports the current position and re-sends itself 5000 ms later, so a single loop
     * runs while playing. When paused is true, the message is consumed without being re-sent,
     * which ends the loop.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (!paused) {
                switch (msg.what) {
                    case 1: {
                        // Reads the episode at playingIndex when the message fires, so each report
                        // names whichever page is current at that moment.
                        long episodeId = ((EpisodeDetailModel) episodes.get(playingIndex)).getEpisodeId();
                        long currentPosition = videoView.getCurrentPosition();
                        Bundle bundle = new Bundle();
                        bundle.putLong("episodeId", episodeId);
                        bundle.putLong("currentPosition", currentPosition);
                        EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_play"));
                        progressHandler.sendEmptyMessageDelayed(1, 5000);
                    }
                }
            }
            // Returning false lets Handler fall through to its own handleMessage, which does
            // nothing by default.
            return false;
        }
    });

    /**
     * Dispatches taps by view id. Like, favorite and follow need a logged-in user; otherwise
     * LoginActivity is opened and the model stays unchanged.
     */
    public EpisodeListAdapter.EpisodeActionListener itemListener = new EpisodeListAdapter.EpisodeActionListener() {
        @Override
        public void onEpisodeAction(View view, EpisodeListAdapter.EpisodeViewHolder viewHolder, int position, EpisodeDetailModel episode) {
            if (view.getId() == R.id.tv_share_count) {
                sharePoster();
            } else if (view.getId() == R.id.ll_like) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleLike(episode, viewHolder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.ll_favorite) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleFavorite(episode, viewHolder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.iv_follow) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    toggleFocus(episode, viewHolder);
                } else {
                    openActivity(LoginActivity.class);
                }
            } else if (view.getId() == R.id.tiktok_view) {
                // A tap on the video pauses it if it is playing, resumes it if paused, and replays
                // it if completed. Any other state, such as a page the player is not attached to,
                // goes to startPlay for the tapped position.
                int currentPlayState = videoView.getCurrentPlayState();
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else if (currentPlayState == BaseVideoView.STATE_PAUSED) {
                    videoView.resume();
                } else if (currentPlayState == BaseVideoView.STATE_PLAYBACK_COMPLETED && !videoView.isPlaying()) {
                    videoView.replay(true);
                } else {
                    startPlay(position, false);
                }
            }
        }
    };

    /**
     * Hides the cover, ends both refresh indicators, reloads all episodes, then rebuilds the pager
     * and adapter. Playback of position 0 is posted because startPlay finds holders among
     * recyclerView's children, and those exist only after the pager lays out the new adapter.
     */
    public final void reloadEpisodes() {
        binding.coverImage.setVisibility(View.GONE);
        binding.refreshLayout.finishRefresh();
        binding.refreshLayout.finishLoadMore();
        // updateItemState posts its lookup, so it runs after the adapter below has been replaced
        // and matches whatever holder is at playingIndex then.
        updateItemState(playingIndex, true, false);
        episodes = DBUtil.getShortPlayService().queryAll();
        initViewPager();
        adapter.setEpisodes(episodes);
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                startPlay(0, false);
            }
        });
        if (pageNumber > 1) {
            pageNumber--;
        }
    }

    /**
     * Shares a random poster from the config. Glide loads it as a bitmap, the bitmap is saved to
     * the cache and sent as an image/jpeg stream. If saving returns null, the configured download
     * text is shared instead. Every path except onLoadCleared dismisses the loading dialog.
     */
    public final void sharePoster() {
        showLoadingDialog(false);
        List<String> posterList = AppRegionConfig.getInstance().getConfig().getPosterList();
        if (AndroidUtil.isListEmpty(posterList)) {
            dismissLoading();
            return;
        }
        // nextInt(size) yields 0 to size-1; with three posters the index is 0, 1 or 2.
        int position = new Random().nextInt(posterList.size());
        if (position > posterList.size())
            position = 0;
        String coverImage = posterList.get(position);
        if (!TextUtils.isEmpty(coverImage)) {
            Glide.with(this).asBitmap().load(coverImage)
                    .into(new CustomTarget() {
                        @Override
                        public void onResourceReady(Object resource, Transition transition) {
                            dismissLoading();
                            Bitmap result = (Bitmap) resource;
                            Uri uri = AndroidUtil.saveBitmapToCache(result, getContext());
                            if (null != uri) {
                                Intent sendIntent = new Intent();
                                sendIntent.setAction(Intent.ACTION_SEND);
                                sendIntent.setType("image/jpeg");
                                sendIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                // Grants the receiving app read access to the cached content URI,
                                // which it could not open otherwise.
                                sendIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                startActivity(Intent.createChooser(sendIntent, getString(com.callevex.theater.R.string.H2)));
                            } else {
                                String content = AppRegionConfig.getInstance().getConfig().getAndroidDownload();
                                // With no download text configured, nothing is shared and the only
                                // visible effect is the dismissed dialog.
                                if (!TextUtils.isEmpty(content)) {
                                    Intent sendIntent = new Intent();
                                    sendIntent.setAction(Intent.ACTION_SEND);
                                    sendIntent.setType("text/plain");
                                    sendIntent.putExtra(Intent.EXTRA_TEXT, content);
                                    startActivity(Intent.createChooser(sendIntent, getString(com.callevex.theater.R.string.H2)));
                                }
                            }
                        }

                        @Override
                        public void onLoadCleared(Drawable placeholder) {

                        }

                        @Override
                        public void onLoadFailed(Drawable errorDrawable) {
                            dismissLoading();
                        }
                    });
        } else {
            dismissLoading();
        }
    }

    /**
     * Redraws one part of the playing page in place. pager 1 redraws the follow icon, 2 the like
     * icon and count, and 3 the favorite icon and count. The scan is posted so it sees laid-out
     * children. It relies on each page root carrying its holder as its tag.
     */
    public void refreshVisibleItem(int pager, EpisodeDetailModel episode) {
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = recyclerView.getChildAt(i);
                    EpisodeListAdapter.EpisodeViewHolder childViewHolder = (EpisodeListAdapter.EpisodeViewHolder) childView.getTag();
                    if (childViewHolder.getLayoutPosition() != playingIndex) {
                        continue;
                    }
                    if (pager == 1) {
                        // INVISIBLE keeps the icon's space in the layout. It is hidden when
                        // isFocusOn is 1 and shown for any other value.
                        childViewHolder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
                    } else if (pager == 2) {
                        childViewHolder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.U : R.drawable.V);
                        // Large counts are shown scaled down with one decimal, truncated. With
                        // language "cn" the divisor is 10000, so 12345 becomes 1.2 and 20000
                        // becomes 2 after stripTrailingZeros. Other languages divide by 1000000,
                        // and only once the count is above that divisor.
                        BigDecimal countUnit = new BigDecimal(AppRegionConfig.getInstance().getLanguage().equals("cn") ? "10000" : "1000000");
                        // The test is strict, so a count equal to the divisor stays unscaled:
                        // 10000 in "cn" shows as "10000". Any count of 0 or below shows the S0
                        // string.
                        if (episode.getLikes() > countUnit.longValue()) {
                            BigDecimal likes = new BigDecimal(episode.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            childViewHolder.likeCount.setText(likes.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else if (episode.getLikes() > 0) {
                            childViewHolder.likeCount.setText(String.valueOf(episode.getLikes()));
                        } else {
                            childViewHolder.likeCount.setText(getString(R.string.S0));
                        }
                    } else if (pager == 3) {
                        childViewHolder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.p : R.drawable.q);
                        // Uses the same scaling as likes. Outside "cn", 2500000 becomes "2.5" and
                        // exactly 1000000 shows raw. A favorite count of 0 or below shows the G
                        // string.
                        BigDecimal countUnit = new BigDecimal(AppRegionConfig.getInstance().getLanguage().equals("cn") ? "10000" : "1000000");
                        if (episode.getFavorite() > countUnit.longValue()) {
                            BigDecimal favorite = new BigDecimal(episode.getFavorite()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            childViewHolder.favoriteCount.setText(favorite.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else if (episode.getFavorite() > 0) {
                            childViewHolder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
                        } else {
                            childViewHolder.favoriteCount.setText(getString(R.string.G));
                        }
                    }
                    // Only one holder can match playingIndex, so the scan stops after updating it.
                    break;
                }
            }
        });
    }

    @Override
    public VideoPagerBinding createBinding(LayoutInflater inflater, ViewGroup parent) {
        return VideoPagerBinding.inflate(inflater, parent, false);
    }

    /**
     * The player is configured once per fragment. The TikTokController set here is the one
     * startPlay later attaches each page's control view to.
     */
    public final void initVideoView() {
        videoView = new IjkVideoView(getContext());
        videoView.setEnableMediaCodec(true);
        videoView.setEnableAccurateSeek(true);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(RenderFactoryProvider.create());
        controller = new TikTokController(getContext());
        videoView.setVideoController(controller);
        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // Each entry into playing restarts the report loop. removeMessages runs first so
                // that two loops never overlap. If the fragment is hidden, playback is paused at
                // once, which also catches onResume calls made while hidden.
                if (playState == BaseVideoView.STATE_PLAYING) {
                    paused = false;
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessage(1);
                    if (!userVisible) {
                        videoView.pause();
                    }
                } else {
                    // Every other state, including the error state, takes this branch, so
                    // "video_paused" is posted on each non-playing transition, not only on user
                    // pauses.
                    paused = true;
                    EpisodeDetailModel episode = (EpisodeDetailModel) episodes.get(playingIndex);
                    long currentPosition = videoView.getCurrentPosition();
                    long episodeId = episode.getEpisodeId();
                    Bundle bundle = new Bundle();
                    bundle.putLong("episodeId", episodeId);
                    bundle.putLong("currentPosition", currentPosition);
                    EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_paused"));
                }
                if (playState == BaseVideoView.STATE_ERROR) {
                    // On a playback error, retry each position once with its original URL
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            // A retry passes refresh as true, so startPlay uses the episode's own
                            // URL instead of the preloader's. A position that failed again is not
                            // retried, even after a refresh.
                            if (!reportedPositions.contains(playingIndex)) {
                                reportedPositions.add(playingIndex);
                                startPlay(playingIndex, true);
                            }
                        }
                    });
                }
            }

            @Override
            public void onPlayerStateChanged(int playerState) {
            }
        });
    }

    public final void initViewPager() {
        // Keeps four pages on each side bound, so nearby holders stay attached where the child
        // scans can find them.
        binding.viewPager.setOffscreenPageLimit(4);
        // A new adapter is built over the current list on every call. That is why reloadEpisodes
        // re-registers the click listener and page callback through this method.
        adapter = new EpisodeListAdapter(getContext(), episodes, 0);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOverScrollMode(ViewPager2.OVER_SCROLL_NEVER);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter.setClickListener(itemListener);
        if (pageChangeCallback != null) {
            binding.viewPager.unregisterOnPageChangeCallback(pageChangeCallback);
        }
        pageChangeCallback = new ViewPager2.OnPageChangeCallback() {
            public int lastPosition;
            // Passed to the preloader as the scroll direction when preloading is paused or
            // resumed.
            public boolean scrollBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // Preloading around playingIndex pauses during any drag or settle and resumes once
                // scrolling is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyServer.resumePreload(playingIndex, scrollBackward);
                } else {
                    proxyServer.pausePreload(playingIndex, scrollBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);
                if (position == lastPosition) {
                    return;
                }
                scrollBackward = position < lastPosition;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Selecting the page that is already playing does nothing. Other pages start after
                // a post, so the selected holder is attached before startPlay scans for it.
                if (position != playingIndex) {
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            startPlay(position, false);
                        }
                    });
                }
            }
        };
        binding.viewPager.registerOnPageChangeCallback(pageChangeCallback);
        // ViewPager2's first child is its internal RecyclerView, which the cast relies on.
        recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
    }

    /**
     * Forwards to the holder's updateVideoState for the given position once layout has run. It
     * does nothing if that page is not attached.
     */
    public void updateItemState(int position, boolean play, boolean fromFront) {
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    View childView = recyclerView.getChildAt(i);
                    EpisodeListAdapter.EpisodeViewHolder childViewHolder = (EpisodeListAdapter.EpisodeViewHolder) childView.getTag();
                    if (childViewHolder.getLayoutPosition() == position) {
                        childViewHolder.updateVideoState(position, play, fromFront);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void initView() {
        // The guard prevents a double registration if initView runs again for the same instance.
        if (!EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().register(this);
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);
        // Fetched before initViewPager because the page callback calls it on every scroll-state
        // change.
        proxyServer = ImagePreloader.getInstance(getContext());
        initVideoView();
        episodes = new ArrayList<EpisodeDetailModel>();
        // The single empty model gives the pager one page until reloadEpisodes swaps in database
        // rows.
        episodes.add(new EpisodeDetailModel());
        initViewPager();
        binding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    openActivity(SignActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        Glide.with(this).asGif().load(R.drawable.D0).into(binding.coverImage);
        // Runs last, after the player, preloader and pager exist, because it uses all three.
        reloadEpisodes();
    }

    /**
     * Only closes the load-more indicator; no further episodes are loaded.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        binding.refreshLayout.finishLoadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Setting 1 before reloading leaves pageNumber at 1, since reloadEpisodes decrements only
        // above 1.
        pageNumber = 1;
        reloadEpisodes();
    }

    /**
     * Returns silently on an empty list and does nothing if the page at position is not attached.
     * If the episode's URL is empty, the loop ends without releasing the current player or
     * changing playingIndex, so the previous page keeps its state.
     */
    public final void startPlay(int position, boolean refresh) {
        if (AndroidUtil.isListEmpty(episodes)) {
            return;
        }
        int childCount = recyclerView.getChildCount();
        for (int i = 0; i < childCount; i++) {
            View childView = recyclerView.getChildAt(i);
            EpisodeListAdapter.EpisodeViewHolder childViewHolder = (EpisodeListAdapter.EpisodeViewHolder) childView.getTag();
            if (childViewHolder.getLayoutPosition() != position) {
                continue;
            }
            EpisodeDetailModel episode = (EpisodeDetailModel) episodes.get(position);
            if (!TextUtils.isEmpty(episode.getUrl())) {
                // Released and detached from its old container first, because a View can have only
                // one parent and addView below would fail otherwise.
                videoView.release();
                ApiSigner.removeFromParent(videoView);
                String defUrl = episode.getUrl();
                String playUrl = proxyServer.getPlayUrl(defUrl);
                L.i("startPlay: position: " + position + "  url: " + playUrl + "  defUrl: " + defUrl);
                // The preloader URL is used normally. The error retry passes refresh so the
                // episode URL is used directly.
                if (refresh) {
                    videoView.setUrl(defUrl);
                } else {
                    videoView.setUrl(playUrl);
                }
                controller.addControlComponent(childViewHolder.videoView, true);
                // Index 0 places the player beneath the container's existing children, which draw
                // on top of it.
                childViewHolder.container.addView(videoView, 0);
                if (userVisible) {
                    videoView.start();
                }
                // Recorded even when the fragment is hidden and nothing was started, so later
                // lookups still target this page.
                playingIndex = position;
            }
            break;
        }
    }

    /**
     * Flips the flag between 0 and 1, where any non-zero value becomes 0. The row is persisted,
     * then the count moves by one and is formatted like refreshVisibleItem. In "cn", 9999 rises to
     * 10000 and shows "10000", while 10000 rises to 10001, becomes 1.0 after ROUND_DOWN and shows
     * "1".
     */
    public final void toggleFavorite(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder holder) {
        episode.setIsFavorite(episode.getIsFavorite() == 0 ? 1 : 0);
        DBUtil.getShortPlayService().insertOrUpdate(episode);
        holder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.p : R.drawable.q);
        long favorite = episode.getFavorite();
        if (episode.getIsFavorite() == 1) {
            episode.setFavorite(favorite + 1);
        } else {
            episode.setFavorite(favorite - 1);
        }
        BigDecimal countUnit = new BigDecimal(AppRegionConfig.getInstance().getLanguage().equals("cn") ? "10000" : "1000000");
        if (episode.getFavorite() > countUnit.longValue()) {
            BigDecimal favoriteCount = new BigDecimal(episode.getFavorite()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
            holder.favoriteCount.setText(favoriteCount.stripTrailingZeros().toPlainString() + getString(R.string.i1));
        } else if (episode.getFavorite() > 0) {
            holder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
        } else {
            holder.favoriteCount.setText(getString(R.string.G));
        }
    }

    /**
     * The new value comes from the tapped episode and is written to every stored row with the same
     * AccountId. With EventBus main-thread delivery from the main thread, the event posted below
     * reaches this fragment's handler at once and updates every loaded episode of that account.
     */
    public final void toggleFocus(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder holder) {
        int isFocusOn = episode.getIsFocusOn() == 0 ? 1 : 0;
        List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder()
                .where(EpisodeDetailModelDao.Properties.AccountId.eq(episode.getAccountId()))
                .list();
        if (!AndroidUtil.isListEmpty(list)) {
            for (EpisodeDetailModel item : list) {
                item.setIsFocusOn(isFocusOn);
            }
        }
        episode.setIsFocusOn(isFocusOn);
        holder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
        Bundle bundle = new Bundle();
        bundle.putLong("accountId", episode.getAccountId());
        bundle.putInt("isFocus", isFocusOn);
        EventBus.getDefault().post(new AnalyticsEvent(bundle, "recommend_focus"));
        // Saves the queried rows, not the tapped episode object, so the database change depends on
        // that query having found the account's rows.
        DBUtil.getShortPlayService().insertOrUpdate(list);
    }

    /**
     * Same flow as toggleFavorite. Unliking at 0 likes leaves -1, which shows the S0 string.
     */
    public final void toggleLike(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder holder) {
        episode.setIsLike(episode.getIsLike() == 0 ? 1 : 0);
        DBUtil.getShortPlayService().insertOrUpdate(episode);
        holder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.U : R.drawable.V);
        long likes = episode.getLikes();
        if (episode.getIsLike() == 1) {
            episode.setLikes(likes + 1);
        } else {
            episode.setLikes(likes - 1);
        }
        BigDecimal countUnit = new BigDecimal(AppRegionConfig.getInstance().getLanguage().equals("cn") ? "10000" : "1000000");
        if (episode.getLikes() > countUnit.longValue()) {
            BigDecimal likeCount = new BigDecimal(episode.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
            holder.likeCount.setText(likeCount.stripTrailingZeros().toPlainString() + getString(R.string.i1));
        } else if (episode.getLikes() > 0) {
            holder.likeCount.setText(String.valueOf(episode.getLikes()));
        } else {
            holder.likeCount.setText(getString(R.string.S0));
        }
    }

    /**
     * Visibility changes do not touch the player directly. startPlay and the state listener read
     * the stored flag.
     */
    @Override
    public void onVisibilityChanged(boolean visible) {
        userVisible = visible;
        if (visible) {
            // For a logged-out user, the check-in prompt's visibility is left as it was.
            if (AppRegionConfig.getInstance().isLogin()) {
                binding.contentLayout.setVisibility(AppRegionConfig.getInstance().getUserInfo().getTodayCheckIn() == 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        // Events of the four focus types match loaded episodes by accountId; like and collect
        // events match by episodeId and carry absolute counts. Keys missing from the bundle read
        // as 0, so a missing isFocus unfollows.
        if ("author_focus".equals(event.getType()) || "my_focus".equals(event.getType()) || "fragment_focus".equals(event.getType()) || "recommend_focus".equals(event.getType())) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                long accountId = bundle.getLong("accountId");
                int isFocus = bundle.getInt("isFocus");
                if (!AndroidUtil.isListEmpty(episodes)) {
                    for (int i = 0; i < episodes.size(); i++) {
                        EpisodeDetailModel item = (EpisodeDetailModel) episodes.get(i);
                        if (item.getAccountId() == accountId) {
                            item.setIsFocusOn(isFocus);
                            // The playing page is patched in place through refreshVisibleItem,
                            // while other pages are rebound through the adapter.
                            if (i == playingIndex) {
                                refreshVisibleItem(1, item);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("recommend_like".equals(event.getType())) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                long episodeId = bundle.getLong("episodeId");
                int isLike = bundle.getInt("isLike");
                long likes = bundle.getLong("likes");
                if (!AndroidUtil.isListEmpty(episodes)) {
                    for (int i = 0; i < episodes.size(); i++) {
                        EpisodeDetailModel item = (EpisodeDetailModel) episodes.get(i);
                        if (item.getEpisodeId() == episodeId) {
                            item.setIsLike(isLike);
                            item.setLikes(likes);
                            if (i == playingIndex) {
                                refreshVisibleItem(2, item);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("recommend_collect".equals(event.getType())) {
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                long episodeId = bundle.getLong("episodeId");
                int isCollect = bundle.getInt("isCollect");
                long favorite = bundle.getLong("favorite");
                if (!AndroidUtil.isListEmpty(episodes)) {
                    for (int i = 0; i < episodes.size(); i++) {
                        EpisodeDetailModel item = (EpisodeDetailModel) episodes.get(i);
                        if (item.getEpisodeId() == episodeId) {
                            item.setIsFavorite(isCollect);
                            item.setFavorite(favorite);
                            if (i == playingIndex) {
                                refreshVisibleItem(3, item);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("check_sign".equals(event.getType())) {
            // Unlike onVisibilityChanged, this recomputes the check-in prompt without checking
            // login.
            binding.contentLayout.setVisibility(AppRegionConfig.getInstance().getUserInfo().getTodayCheckIn() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pausing leads to a non-playing state, so the listener posts "video_paused" and the
        // report loop stops.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // If the fragment is hidden, the playing state reached here is paused again by the state
        // listener.
        videoView.resume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the player, drops pending preload tasks and removes the queued report message,
        // so no report fires after destruction.
        videoView.release();
        proxyServer.removeAllPreloadTask();
        progressHandler.removeMessages(1);
        if (EventBus.getDefault().isRegistered(this))
            EventBus.getDefault().unregister(this);
    }
}
