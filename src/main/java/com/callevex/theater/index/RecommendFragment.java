/*
 * Shows a vertical swipe feed of recommended episodes. Pages of 12 are loaded into episodeList and
 * displayed in a vertical ViewPager2, and one shared IjkVideoView moves into the container of
 * whichever page is played. The first load, page selection, video taps and error retries all reach
 * startPlay, which detaches the player, chooses a preloaded or direct URL, attaches it to that
 * page's holder and records currentIndex. Like, favorite and follow taps call the server, then
 * update the model and the visible holder. EventBus events update matching list entries and the
 * check-in banner, and a handler reports playback progress every 5 seconds while a video plays.
 */
package com.callevex.theater.index;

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

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.DefStateModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.widget.video.IjkVideoView;
import com.callevex.theater.widget.video.cache.TikTokController;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.EpisodeListAdapter;
import app.adapter.EpisodeListAdapter.EpisodeViewHolder;
import app.adapter.EpisodeListAdapter.EpisodeActionListener;
import app.binding.VideoPagerBinding;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.trello.rxlifecycle2.android.FragmentEvent;

import config.AppRegionConfig;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.L;

import preload.ImagePreloader;
import preload.RenderFactoryProvider;

/**
 * Also acts as the refresh layout's listener: pull-to-refresh resets pageNumber to 1 and load-more
 * advances it, and both then call loadRecommendList.
 */
public class RecommendFragment extends BaseFragment<VideoPagerBinding> implements OnRefreshLoadMoreListener {

    /**
     * Preloader obtained through getInstance. It supplies the play URL handed to the player, and
     * its preload tasks are paused while the pager scrolls and resumed around currentIndex once
     * scrolling stops.
     */
    public ImagePreloader proxyManager;
    /**
     * The only player instance; it is reused for every page, and startPlay releases and detaches
     * it before adding it to the next page's container.
     */
    public IjkVideoView videoView;
    /**
     * Controller attached to videoView; startPlay adds each selected holder's video view to it as
     * a control component.
     */
    public TikTokController tikTokController;

    /**
     * Page the player was last attached to. It is assigned only in startPlay, after a successful
     * attach, so it starts at 0 and does not change when the target holder is not laid out or the
     * episode has no URL.
     */
    public int currentIndex;
    /**
     * Starts with one empty model so the pager has a page before the first response. A page-1
     * response replaces this reference, and later pages are appended to it in place.
     */
    public List<EpisodeDetailModel> episodeList;
    /**
     * 1-based page requested by loadRecommendList. Load-more increments it before the request, and
     * a failed request decrements it when above 1, so the same page is asked for on the next
     * load-more.
     */
    public int pageNumber = 1;
    /**
     * Positions that have already been retried with the direct URL after a playback error; nothing
     * removes entries, so each position gets at most one such retry.
     */
    public List<Integer> errorPositions = new ArrayList<>();

    public EpisodeListAdapter adapter;

    /**
     * Set by onVisibilityChanged. startPlay only starts playback when this is true, and the
     * play-state listener pauses the player as soon as it reaches the playing state while this is
     * false.
     */
    public boolean userVisible;

    @Override
    public VideoPagerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return VideoPagerBinding.inflate(inflater, container, false);
    }


    /**
     * Stores the visibility for the playback checks. On becoming visible with a logged-in user, it
     * hides the check-in banner when todayCheckIn is 1 and shows it otherwise; when logged out,
     * the banner is left as it was.
     */
    @Override
    public void onVisibilityChanged(boolean isVisible) {
        this.userVisible = isVisible;

        if (isVisible) {
            if (AppRegionConfig.getInstance().isLogin()) {
                binding.contentLayout.setVisibility(AppRegionConfig.getInstance().getUserInfo().getTodayCheckIn() == 1 ? View.GONE : View.VISIBLE);
            }
        }
    }

    /**
     * Order matters here: the player and the placeholder list must exist before initViewPager
     * builds the adapter from episodeList and captures the pager's RecyclerView. The isRegistered
     * check keeps a repeated initView from registering twice.
     */
    @Override
    public void initView() {
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }

        // This fragment handles both refresh and load-more from the refresh layout.
        binding.refreshLayout.setOnRefreshLoadMoreListener(this);

        this.proxyManager = ImagePreloader.getInstance(getContext());
        initVideoPlayer();

        this.episodeList = new ArrayList<>();
        // Placeholder entry with no URL; startPlay stops at an empty URL, so nothing plays until
        // real data arrives.
        episodeList.add(new EpisodeDetailModel());
        initViewPager();

        // Banner tap goes to check-in when logged in, otherwise to login.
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
        // Animated placeholder over the feed; onLazyInit shows it and either outcome of the list
        // request hides it.
        Glide.with(this).asGif().load(R.drawable.ic_episode_video_placeholder).into(binding.coverImage);
    }

    @Override
    public void onLazyInit() {
        // 第一次加载数据
        pageNumber = 1;
        // The cover stays visible until loadRecommendList's onNext or onError hides it.
        binding.coverImage.setVisibility(View.VISIBLE);
        loadRecommendList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Teardown order: stop preloading, drop any pending progress tick (what 1) so the handler
        // stops reading the list and player, release the player, then unregister from EventBus.
        proxyManager.removeAllPreloadTask();
        progressHandler.removeMessages(1);
        videoView.release();

        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     *  监听点赞、收藏、关注等操作的回调，进行更新。
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {

        // The four focus event types are handled the same way. Every entry whose accountId matches
        // gets the new flag, because one account can own several episodes in the list. The current
        // page is patched in place through refreshItemStats, which leaves the holder hosting the
        // player unbound, while other matches are rebound with notifyItemChanged.
        if ("author_focus".equals(event.getType())
                || "my_focus".equals(event.getType())
                || "fragment_focus".equals(event.getType())
                || "recommend_focus".equals(event.getType())) {

            Bundle bundle = event.getBundle();
            if (bundle != null) {
                // Bundle getters return 0 when a key is absent.
                long accountId = bundle.getLong("accountId");
                int isFocus = bundle.getInt("isFocus");

                if (!AndroidUtil.isListEmpty(episodeList)) {
                    for (int i = 0; i < episodeList.size(); i++) {
                        EpisodeDetailModel model = episodeList.get(i);
                        if (model.getAccountId() == accountId) {
                            model.setIsFocusOn(isFocus);

                            if (i == currentIndex) {
                                refreshItemStats(1, model);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("recommend_like".equals(event.getType())) {
            // Matched by episodeId. The flag and the count are both copied from the event, so the
            // count another screen sends replaces the local one.
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                long episodeId = bundle.getLong("episodeId");
                int isLike = bundle.getInt("isLike");
                long likes = bundle.getLong("likes");

                if (!AndroidUtil.isListEmpty(episodeList)) {
                    for (int i = 0; i < episodeList.size(); i++) {
                        EpisodeDetailModel model = episodeList.get(i);
                        if (model.getEpisodeId() == episodeId) {
                            model.setIsLike(isLike);
                            model.setLikes(likes);
                            if (i == currentIndex) {
                                refreshItemStats(2, model);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("recommend_collect".equals(event.getType())) {
            // Same flow as likes, but the collect flag and the favorite count are written to the
            // matching episodes.
            Bundle bundle = event.getBundle();
            if (bundle != null) {
                long episodeId = bundle.getLong("episodeId");
                int isCollect = bundle.getInt("isCollect");
                long favorite = bundle.getLong("favorite");

                if (!AndroidUtil.isListEmpty(episodeList)) {
                    for (int i = 0; i < episodeList.size(); i++) {
                        EpisodeDetailModel model = episodeList.get(i);
                        if (model.getEpisodeId() == episodeId) {
                            model.setIsFavorite(isCollect);
                            model.setFavorite(favorite);
                            if (i == currentIndex) {
                                refreshItemStats(3, model);
                            } else {
                                adapter.notifyItemChanged(i);
                            }
                        }
                    }
                }
            }
        } else if ("check_sign".equals(event.getType())) {
            // The banner is re-evaluated from the stored user info whenever a check-in event
            // arrives, whether or not the fragment is visible.
            binding.contentLayout.setVisibility(AppRegionConfig.getInstance().getUserInfo().getTodayCheckIn() == 1 ? View.GONE : View.VISIBLE);
        }
    }

    /**
     * 刷新itemView中的数据
     * @param type 1 关注，2喜欢，3收藏
     * @param episode
     */
    public void refreshItemStats(int type, EpisodeDetailModel episode) {
        // Posted to the pager so it runs after pending layout. Only the RecyclerView's attached
        // children are scanned, with each holder read from its item view's tag. currentIndex is
        // read when the runnable runs, not when it is posted, and if that page is not attached
        // nothing changes.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                int childCount = recyclerView.getChildCount();
                for (int i = 0; i < childCount; i++) {
                    EpisodeListAdapter.EpisodeViewHolder viewHolder = (EpisodeListAdapter.EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
                    int position = viewHolder.getLayoutPosition();
                    if (position == currentIndex) {
                        if (type == 1) {
                            // Following hides the follow icon (INVISIBLE keeps its space); not
                            // following shows it.
                            viewHolder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
                        } else if (type == 2) {
                            viewHolder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.ic_episode_like : R.drawable.ic_episode_unlike);

                            // The unit is 10,000 when the language is "cn" and 1,000,000
                            // otherwise. Counts strictly above the unit are divided to one decimal
                            // rounded down, stripped of trailing zeros and given the unit suffix.
                            // For example, with cn 25,600 gives 2.56, rounded down to "2.5", and
                            // 30,000 gives "3". A count equal to the unit prints as plain digits,
                            // and zero or less shows the label text.
                            BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                            if (episode.getLikes() > countUnit.longValue()) {
                                BigDecimal likeCounts = new BigDecimal(episode.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                                viewHolder.likeCount.setText(likeCounts.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                            } else if (episode.getLikes() > 0) {
                                viewHolder.likeCount.setText(String.valueOf(episode.getLikes()));
                            } else {
                                viewHolder.likeCount.setText(getString(R.string.like_label));
                            }
                        } else if (type == 3) {
                            viewHolder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.ic_episode_favorite : R.drawable.ic_episode_unfavorite);

                            // Same formatting rule as likes, applied to the favorite count.
                            BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                            if (episode.getFavorite() > countUnit.longValue()) {
                                BigDecimal favorites = new BigDecimal(episode.getFavorite()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                                viewHolder.favoriteCount.setText(favorites.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                            } else if (episode.getFavorite() > 0) {
                                viewHolder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
                            } else {
                                viewHolder.favoriteCount.setText(getString(R.string.favorite_label));
                            }
                        }
                        // Only one attached holder can have the current layout position, so the
                        // scan stops there.
                        break;
                    }
                }
            }
        });
    }

    /**
     * 切换收藏
     */
    public final void toggleFavorite(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder viewHolder) {
        // Sends only the episodeId; the server decides the new state. The chain is unsubscribed on
        // fragment destroy, so a late response does not touch the holder after that. On error the
        // holder is redrawn from the unchanged model, which puts back the state it showed before
        // the tap.
        Map<String, Object> params = new HashMap<>();
        params.put("episodeId", episode.getEpisodeId());
        ApiService.createIndexService().toCollect(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        viewHolder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.ic_episode_favorite : R.drawable.ic_episode_unfavorite);
                        BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                        if (episode.getFavorite() > countUnit.longValue()) {
                            BigDecimal favorites = new BigDecimal(episode.getFavorite()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            viewHolder.favoriteCount.setText(favorites.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                        } else if (episode.getFavorite() > 0) {
                            viewHolder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
                        } else {
                            viewHolder.favoriteCount.setText(getString(R.string.favorite_label));
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        // The response is turned back into JSON and parsed as DefStateModel, and
                        // its state becomes the new favorite flag.
                        Gson gson = new Gson();
                        DefStateModel stateModel = gson.fromJson(gson.toJson(response), DefStateModel.class);
                        episode.setIsFavorite(stateModel.getState());
                        viewHolder.favoriteIcon.setImageResource(episode.getIsFavorite() == 1 ? R.drawable.ic_episode_favorite : R.drawable.ic_episode_unfavorite);

                        // The count is adjusted locally rather than taken from the server. State 1
                        // with 9 favorites becomes 10; state 0 with 0 favorites becomes -1, which
                        // still shows the label because only positive counts print digits.
                        long favoriteCounts = episode.getFavorite();
                        if (episode.getIsFavorite() == 1)
                            episode.setFavorite(favoriteCounts + 1);
                        else
                            episode.setFavorite(favoriteCounts - 1);

                        BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                        if (episode.getFavorite() > countUnit.longValue()) {
                            BigDecimal favorites = new BigDecimal(episode.getFavorite()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            viewHolder.favoriteCount.setText(favorites.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                        } else if (episode.getFavorite() > 0) {
                            viewHolder.favoriteCount.setText(String.valueOf(episode.getFavorite()));
                        } else {
                            viewHolder.favoriteCount.setText(getString(R.string.favorite_label));
                        }

                    }
                });
    }

    /**
     * 切换点赞
     */
    public final void toggleLike(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder viewHolder) {
        // Same request, error and response pattern as toggleFavorite, but keyed to the like flag
        // and likes count.
        Map<String, Object> params = new HashMap<>();
        params.put("episodeId", episode.getEpisodeId());
        ApiService.createIndexService().toLike(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        viewHolder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.ic_episode_like : R.drawable.ic_episode_unlike);

                        BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                        if (episode.getLikes() > countUnit.longValue()) {
                            BigDecimal likeCounts = new BigDecimal(episode.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            viewHolder.likeCount.setText(likeCounts.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                        } else if (episode.getLikes() > 0) {
                            viewHolder.likeCount.setText(String.valueOf(episode.getLikes()));
                        } else {
                            viewHolder.likeCount.setText(getString(R.string.like_label));
                        }

                    }

                    @Override
                    public void onNext(Object response) {
                        Gson gson = new Gson();
                        // The returned state becomes the like flag, and likes is then moved by one
                        // in that direction before formatting.
                        DefStateModel stateModel = gson.fromJson(gson.toJson(response), DefStateModel.class);
                        episode.setIsLike(stateModel.getState());
                        viewHolder.likeIcon.setImageResource(episode.getIsLike() == 1 ? R.drawable.ic_episode_like : R.drawable.ic_episode_unlike);

                        long likeCounts = episode.getLikes();
                        if (episode.getIsLike() == 1)
                            episode.setLikes(likeCounts + 1);
                        else
                            episode.setLikes(likeCounts - 1);

                        BigDecimal countUnit = AppRegionConfig.getInstance().getLanguage().equals("cn") ? new BigDecimal("10000") : new BigDecimal("1000000");
                        if (episode.getLikes() > countUnit.longValue()) {
                            BigDecimal likeCount = new BigDecimal(episode.getLikes()).divide(countUnit, 1, BigDecimal.ROUND_DOWN);
                            viewHolder.likeCount.setText(likeCount.stripTrailingZeros().toPlainString() + getString(R.string.count_unit));
                        } else if (episode.getLikes() > 0) {
                            viewHolder.likeCount.setText(String.valueOf(episode.getLikes()));
                        } else {
                            viewHolder.likeCount.setText(getString(R.string.like_label));
                        }

                    }
                });
    }

    /**
     * 切换关注
     */
    public final void toggleFocus(EpisodeDetailModel episode, EpisodeListAdapter.EpisodeViewHolder viewHolder) {
        // Keyed by accountId, not episode, since following applies to the author.
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", episode.getAccountId());
        ApiService.createIndexService().toFocusOn(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        viewHolder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
                    }

                    @Override
                    public void onNext(Object response) {
                        // After updating this model and holder, recommend_focus is posted. This
                        // fragment receives it too, so other episodes by the same account in the
                        // list pick up the new flag.
                        Gson gson = new Gson();
                        DefStateModel stateModel = gson.fromJson(gson.toJson(response), DefStateModel.class);
                        episode.setIsFocusOn(stateModel.getState());
                        viewHolder.followIcon.setVisibility(episode.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);

                        Bundle bundle = new Bundle();
                        bundle.putLong("accountId", episode.getAccountId());
                        bundle.putInt("isFocus", stateModel.getState());
                        EventBus.getDefault().post(new AnalyticsEvent(bundle, "recommend_focus"));
                    }
                });
    }


    /**
     * Routes every tap from the adapter by the clicked view's id.
     */
    public EpisodeActionListener itemClickListener = new EpisodeActionListener() {
        @Override
        public void onEpisodeAction(View view, EpisodeViewHolder viewHolder, int position, EpisodeDetailModel episode) {
            if (view.getId() == R.id.tv_share_count) {
                sharePoster();
            } else if (view.getId() == R.id.ll_like) {
                toggleLike(episode, viewHolder);
            } else if (view.getId() == R.id.ll_favorite) {
                toggleFavorite(episode, viewHolder);
            } else if (view.getId() == R.id.iv_follow) {
                toggleFocus(episode, viewHolder);
            } else if (view.getId() == R.id.tv_episode_count) {
                // Opens the full episode player with the serialized episode plus its ids and cover
                // URL.
                Bundle bundle = new Bundle();
                bundle.putSerializable("episode", episode);
                bundle.putLong("dramaId", episode.getDramaId());
                bundle.putLong("episodeId", episode.getEpisodeId());
                bundle.putString("frontCover", episode.getFrontCover());
                openActivityWithBundle(EpisodePlayActivity.class, bundle);
            } else if (view.getId() == R.id.tiktok_view) {
                // Video tap cycle: playing pauses, paused resumes, completed replays, and any
                // other state (such as idle, error, or the player sitting on another page)
                // attaches the player to this position through startPlay.
                int currentState = videoView.getCurrentPlayState();
                if (videoView.isPlaying()) {
                    videoView.pause();
                } else {
                    // 4：暂停，5：播放完成
                    if (currentState == BaseVideoView.STATE_PAUSED) {
                        videoView.resume();
                    } else if (currentState == BaseVideoView.STATE_PLAYBACK_COMPLETED && !videoView.isPlaying()) {
                        videoView.replay(true);
                    } else {
                        startPlay(position, false);
                    }
                }
            }
        }
    };

    public final void initViewPager() {
        // Keeps up to four pages on each side laid out, so nearby holders remain among the
        // RecyclerView children that startPlay, refreshItemAt and refreshItemStats scan.
        binding.viewPager.setOffscreenPageLimit(4);
        adapter = new EpisodeListAdapter(getContext(), episodeList, 0);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter.setClickListener(itemClickListener);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {

            // Last page seen in onPageScrolled, and whether the most recent change moved toward
            // lower positions; both are passed to the preloader with currentIndex.
            private int previousPosition = 0;
            private boolean scrollingBackward = false;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);

                // Any dragging or settling pauses preloading; returning to idle resumes it.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyManager.resumePreload(currentIndex, scrollingBackward);
                } else {
                    proxyManager.pausePreload(currentIndex, scrollingBackward);
                }
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                super.onPageScrolled(position, positionOffset, positionOffsetPixels);

                // Direction changes only when the reported page changes; for example, moving from
                // 3 to 2 sets scrollingBackward to true.
                if (position == previousPosition) {
                    return;
                }
                scrollingBackward = position < previousPosition;
                previousPosition = position;
            }

            @Override
            public void onPageSelected(int position) {
                super.onPageSelected(position);
                // Reselecting the page the player is already on is ignored. On the first load,
                // page 0 matches the initial currentIndex of 0, so playback there starts from
                // loadRecommendList instead.
                if (position == currentIndex) {
                    return;
                }
                // Deferred so the newly selected page's holder is attached when startPlay searches
                // for it.
                binding.viewPager.post(new Runnable() {
                    @Override
                    public void run() {
                        startPlay(position, false);
                    }
                });
            }
        });

        // ViewPager2's internal RecyclerView is its first child; holders are found through it by
        // layout position.
        recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
    }

    public RecyclerView recyclerView;

    public final void initVideoPlayer() {
        // The player is configured once, with hardware decoding, accurate seeking, looping and the
        // shared render factory, and is then moved between pages.
        videoView = new IjkVideoView(getContext());
        videoView.setEnableMediaCodec(true);
        videoView.setEnableAccurateSeek(true);
        videoView.setLooping(true);
        videoView.setRenderViewFactory(RenderFactoryProvider.create());
        tikTokController = new TikTokController(getContext());
        videoView.setVideoController(tikTokController);

        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayStateChanged(int playState) {
                // 3：播放中
                if (playState == BaseVideoView.STATE_PLAYING) {
                    // Entering playback restarts the progress loop from now; removing the pending
                    // tick first keeps two loops from running at once.
                    paused = false;
                    progressHandler.removeMessages(1);
                    progressHandler.sendEmptyMessage(1);
                    if (!userVisible) {
                        videoView.pause();
                    }
                } else {
                    // Any state other than playing marks the loop paused and reports the current
                    // position once.
                    paused = true;
                    // currentIndex may still point past a newly replaced, shorter list until
                    // startPlay attaches the player again, so the report is skipped then.
                    if (currentIndex < episodeList.size()) {
                        EpisodeDetailModel episode = episodeList.get(currentIndex);
                        long pos = videoView.getCurrentPosition();
                        long episodeId = episode.getEpisodeId();

                        Bundle bundle = new Bundle();
                        bundle.putLong("episodeId", episodeId);
                        bundle.putLong("currentPosition", pos);
                        EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_paused"));
                    }
                }
                // -1：播放出错，用原地址重试一次
                if (playState == BaseVideoView.STATE_ERROR) {
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            // The runnable reads currentIndex when it runs. The retry passes
                            // isErrorPlay so startPlay uses the episode's own URL instead of the
                            // preloader's URL.
                            if (!errorPositions.contains(currentIndex)) {
                                errorPositions.add(currentIndex);
                                startPlay(currentIndex, true);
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

    /**
     *
     * @param itemPosition 第几个position播放
     * @param isErrorPlay 是否是视频播放错误之后，进行重播的
     */
    public final void startPlay(int itemPosition, boolean isErrorPlay) {
        // Needs recyclerView, set in initViewPager. It looks for the attached holder at
        // itemPosition. If that holder is not laid out or the episode URL is empty, nothing
        // changes, including currentIndex.
        if (AndroidUtil.isListEmpty(episodeList)) {
            return;
        }
        int recyclerChildCount = recyclerView.getChildCount();
        for (int i = 0; i < recyclerChildCount; i++) {
            EpisodeViewHolder viewHolder = (EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
            if (viewHolder.getLayoutPosition() == itemPosition) {
                EpisodeDetailModel episode = episodeList.get(itemPosition);
                if (TextUtils.isEmpty(episode.getUrl())) {
                    break;
                }
                // Stops the previous stream. A View that still has a parent cannot be added to
                // another container, so the player is detached before being re-added.
                videoView.release();
                ApiSigner.removeFromParent(videoView);

                String playUrl = episode.getUrl();
                // The preloader's URL is used for normal plays; the error retry uses the raw
                // episode URL.
                String url = proxyManager.getPlayUrl(playUrl);
                L.i("startPlay: position: " + itemPosition + "  url: " + url + "  defUrl: " + playUrl);
                if (isErrorPlay) {
                    videoView.setUrl(playUrl);
                } else {
                    videoView.setUrl(url);
                }
                tikTokController.addControlComponent(viewHolder.videoView, true);
                // Index 0 places the player beneath the holder's other children, so they draw on
                // top of the video.
                viewHolder.container.addView(videoView, 0);

                // When the fragment is hidden, the player is only prepared on the page; onResume
                // or a later visible startPlay starts it.
                if (userVisible) {
                    videoView.start();
                }
                // Updated only after a successful attach, so event handlers and progress reports
                // refer to the page that holds the player.
                currentIndex = itemPosition;
                break;
            }
        }
    }

    public final void sharePoster() {
        // The loading dialog stays up until the image is ready, fails to load, or there is no
        // poster to load.
        showLoadingDialog(false);
        List<String> posterList = AppRegionConfig.getInstance().getConfig().getPosterList();
        if (AndroidUtil.isListEmpty(posterList)) {
            dismissLoading();
            return;
        }
        int randomSize = posterList.size();
        Random random = new Random();
        // nextInt returns a value from 0 up to size minus 1; with 3 posters the index is 0, 1 or
        // 2.
        int index = random.nextInt(randomSize);
        index = index <= randomSize ? index : 0;
        String imageUrl = posterList.get(index);
        if (!TextUtils.isEmpty(imageUrl)) {
            Glide.with(this).asBitmap().load(imageUrl).into(new CustomTarget<Bitmap>() {
                @Override
                public void onResourceReady(@NonNull Bitmap resource, @Nullable Transition<? super Bitmap> transition) {
                    dismissLoading();
                    // The decoded poster is written to the cache to obtain a shareable URI.
                    Uri uri = AndroidUtil.saveBitmapToCache(resource, getContext());
                    if (uri != null) {
                        // Share the image directly
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        // Lets the receiving app read the cache URI.
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser_title)));
                    } else {
                        // If image saving fails, share the Android download link
                        String downloadUrl = AppRegionConfig.getInstance().getConfig().getAndroidDownload();
                        if (!TextUtils.isEmpty(downloadUrl)) {
                            Intent shareIntent = new Intent(Intent.ACTION_SEND);
                            shareIntent.setType("text/plain");
                            shareIntent.putExtra(Intent.EXTRA_TEXT, downloadUrl);
                            startActivity(Intent.createChooser(shareIntent, getString(R.string.share_chooser_title)));
                        }
                    }
                }

                @Override
                public void onLoadCleared(@Nullable Drawable placeholder) {

                }

                @Override
                public void onLoadFailed(@Nullable Drawable errorDrawable) {
                    dismissLoading();
                }
            });
        } else {
            dismissLoading();
        }
    }

    /**
     * Written by the play-state listener. While it is true, the progress handler drops ticks
     * without rescheduling, and the loop restarts on the next playing state.
     */
    public boolean paused = false;
    /**
     * Handles only what 1: it posts video_play with the current episode id and position, then
     * schedules the next tick in 5000 ms, so a report goes out about every 5 seconds while
     * playing.
     */
    public Handler progressHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(@NonNull Message msg) {
            if (paused) {
                return false;
            }

            if (msg.what == 1) {
                EpisodeDetailModel episode = episodeList.get(currentIndex);
                long pos = videoView.getCurrentPosition();
                long episodeId = episode.getEpisodeId();

                Bundle bundle = new Bundle();
                bundle.putLong("episodeId", episodeId);
                bundle.putLong("currentPosition", pos);
                EventBus.getDefault().post(new AnalyticsEvent(bundle, "video_play"));

                progressHandler.sendEmptyMessageDelayed(1, 5000);
            }
            return false;
        }
    });

    public final void loadRecommendList() {
        // Requests page pageNumber with 12 items.
        Map<String, Object> params = new HashMap<>();
        params.put("page", pageNumber);
        params.put("size", 12);
        ApiService.createIndexService().getRecommendDramaList(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // On failure the cover is hidden, the current holder is redrawn with its
                        // cover, and both refresh indicators are stopped. The decrement undoes a
                        // load-more's increment, for example 3 back to 2, while page 1 stays 1.
                        super.onError(e);

                        binding.coverImage.setVisibility(View.GONE);
                        refreshItemAt(currentIndex, true, false);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        if (pageNumber > 1) {
                            --pageNumber;
                        }
                    }

                    @Override
                    public void onNext(Object response) {
                        binding.coverImage.setVisibility(View.GONE);
                        binding.refreshLayout.finishRefresh();
                        binding.refreshLayout.finishLoadMore();

                        // The current holder is redrawn with its cover before the new data is
                        // applied.
                        refreshItemAt(currentIndex, true, false);
                        Gson mapper = new Gson();
                        BaseRecordModel recordModel = mapper.fromJson(mapper.toJson(response), BaseRecordModel.class);
                        // The records are converted into a typed list through a JSON round trip.
                        // This local list shadows the field, which is why the field is written
                        // through RecommendFragment.this.
                        List<EpisodeDetailModel> episodeList = mapper.fromJson(mapper.toJson(recordModel.getRecords()), new TypeToken<List<EpisodeDetailModel>>() {
                        }.getType());

                        // Page 1 (first load or refresh) replaces the list and starts position 0
                        // after layout, and currentIndex becomes 0 once that attach succeeds.
                        // Later pages are appended with a range insert; for example, 12 existing
                        // plus 12 new inserts 12 items starting at 12.
                        if (pageNumber == 1) {
                            RecommendFragment.this.episodeList = episodeList;
                            adapter.setEpisodes(RecommendFragment.this.episodeList);
                            binding.viewPager.post(new Runnable() {
                                @Override
                                public void run() {
                                    startPlay(0, false);
                                }
                            });
                        } else {
                            int oldSize = RecommendFragment.this.episodeList.size();
                            RecommendFragment.this.episodeList.addAll(episodeList);
                            adapter.notifyItemRangeInserted(oldSize, RecommendFragment.this.episodeList.size() - oldSize);
                        }
                    }
                });
    }

    /**
     * 刷新指定位置的视频播放状态
     *
     * @param position
     */
    public void refreshItemAt(int position, boolean showCover, boolean showBottomCard) {
        // Posted so it runs after layout. It passes the position and both flags to the attached
        // holder at that position, and does nothing when that page is not attached.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                int recyclerChildCount = recyclerView.getChildCount();
                for (int i = 0; i < recyclerChildCount; i++) {
                    EpisodeViewHolder viewHolder = (EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
                    if (viewHolder.getLayoutPosition() == position) {
                        viewHolder.updateVideoState(position, showCover, showBottomCard);
                        break;
                    }
                }
            }
        });
    }

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        // The current page's cover and bottom card are shown before the next page is requested.
        refreshItemAt(currentIndex, true, true);

        // 加载更多
        pageNumber++;
        loadRecommendList();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        // The page-1 response replaces the whole list and restarts playback at position 0.
        pageNumber = 1;
        loadRecommendList();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Pauses the shared player with the fragment's lifecycle.
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Resumes the player. If the fragment is not user-visible, the playing-state listener
        // pauses it again.
        videoView.resume();
    }
}
