/*
 * Plays a drama's episodes in a vertical pager and moves one shared video player into whichever
 * page is current. initData reads the launch extras, builds the player, seeds the episode list
 * with a single entry and sets up the pager. loadEpisodes then fetches the full list, replaces the
 * seed and starts the chosen episode. A locked episode opens a chain of popups: an unlock choice,
 * then either a reward ad or a coin info dialog, a confirmation, a server unlock and finally a
 * payment-status popup. currentIndex, currentEpisode, episodes and playMode are shared by all
 * these paths, and like, favorite and follow taps redraw the page's counters and post analytics
 * events through EventBus.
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

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.Ads;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.lxj.xpopup.core.BasePopupView;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.DefStateModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.dialog.ConfirmUnlockInfoPopup;
import com.callevex.theater.dialog.EpisodeSelectPopup;
import com.callevex.theater.dialog.PaymentStatusPopup;
import com.callevex.theater.dialog.UnlockEpisodePopup;
import com.callevex.theater.dialog.UnlockInfoPopup;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.widget.video.IjkVideoView;
import com.callevex.theater.widget.video.cache.TikTokController;

import app.adapter.EpisodeListAdapter;
import app.binding.ViewPagerLayoutBinding;

import com.lxj.xpopup.XPopup;

import com.lxj.xpopup.enums.PopupAnimation;

import com.lxj.xpopup.interfaces.SimpleCallback;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Random;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import config.AppRegionConfig;

import com.bumptech.glide.request.transition.Transition;

import xyz.doikki.videoplayer.player.BaseVideoView;
import xyz.doikki.videoplayer.util.L;

import player.ActivityCleaner;
import preload.ImagePreloader;
import preload.RenderFactoryProvider;

/**
 * The layout binding supplies the pager, the header back button, the toolbar and the title and
 * subtitle views used below.
 */
public class EpisodePlayActivity extends BaseActivity<ViewPagerLayoutBinding> {
    /**
     * A single player instance is created in initPlayer and reused for every episode. Before each
     * start it is released and detached, then added to the target page's container.
     */
    public IjkVideoView videoView;
    public TikTokController tikTokController;
    /**
     * The pager's internal RecyclerView. Page holders are found by scanning its attached children,
     * so only pages that are currently laid out can be updated or played.
     */
    public RecyclerView recyclerView;
    /**
     * getPlayUrl maps an episode URL to the URL actually played, and preloading around
     * currentIndex is paused while the pager scrolls.
     */
    public ImagePreloader proxyCache;
    /**
     * Holds only the seeded episode until loadEpisodes succeeds. After that it is the server list,
     * and the adapter shares the same reference.
     */
    public List<EpisodeDetailModel> episodes;
    public EpisodeListAdapter adapter;
    /**
     * Can be a placeholder built from the intent's ids and cover when no serialized episode was
     * passed.
     */
    public EpisodeDetailModel currentEpisode;
    public long dramaId;
    /**
     * A value of 0, which is what getLong returns for a missing extra, makes loadEpisodes start
     * from the first episode.
     */
    public long episodeIdToPlay;
    public long startSecond;
    /**
     * Page index of the episode treated as current. Several paths set it before calling
     * setCurrentItem, so that onPageSelected sees the same position and does not start playback a
     * second time.
     */
    public int currentIndex;
    /**
     * Indexes that have already had their one error retry. Nothing here removes entries, so a
     * given index is retried at most once for the life of the activity.
     */
    public List<Integer> playedIndexes = new ArrayList<>();
    /**
     * 0 while loading (also reset to 0 by onNewIntent), 1 after the list loads, 2 after a load
     * error. The toolbar click branches on it.
     */
    public int playMode = 0;
    /**
     * False between onPause and onResume. A switch to the playing state in that window is paused
     * again at once, so a start that was posted earlier does not play in the background.
     */
    public boolean resumed = true;
    /**
     * Set by the state listener. While it is true the five-second timer chain stops re-posting
     * itself.
     */
    public boolean paused = false;
    /**
     * Kept so that toggleFavorite can refresh the selector's row after the server responds.
     */
    public EpisodeSelectPopup episodeSelectPopup;

    // Re-posts message 1 every 5 seconds until playback is paused.
    public Handler timerHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            // A new chain starts each time playback reaches STATE_PLAYING, because the state
            // listener sends message 1 again.
            if (!paused) {
                if (msg.what == 1) {
                    timerHandler.sendEmptyMessageDelayed(1, 5000);
                }
            }
            // Returning false also lets the Handler's own handleMessage run. The anonymous Handler
            // does not override it, so nothing else happens.
            return false;
        }
    });

    @Override
    public ViewPagerLayoutBinding createBinding(LayoutInflater inflater) {
        return ViewPagerLayoutBinding.inflate(inflater);
    }

    /**
     * Routes taps on a page's views by view id to share, like, favorite, follow or the play area.
     */
    public EpisodeListAdapter.EpisodeActionListener itemClickListener = new EpisodeListAdapter.EpisodeActionListener() {
        @Override
        public void onEpisodeAction(View view, EpisodeListAdapter.EpisodeViewHolder holder, int position, EpisodeDetailModel item) {
            if (view.getId() == R.id.tv_share_count) {
                sharePosterImage();
            } else if (view.getId() == R.id.ll_like) {
                toggleLike(item, holder);
            } else if (view.getId() == R.id.ll_favorite) {
                toggleFavoriteItem(item, holder);
            } else if (view.getId() == R.id.iv_follow) {
                toggleFocus(item, holder);
            } else if (view.getId() == R.id.tiktok_view) {
                // For an unlocked episode a tap toggles pause and resume, replays a finished
                // episode, and in any other state, such as after the player was released, starts
                // the episode at this position.
                if (item.getUnlocked() == 1) {
                    int playState = videoView.getCurrentPlayState();
                    if (videoView.isPlaying()) {
                        videoView.pause();
                    } else if (playState == BaseVideoView.STATE_PAUSED) {
                        videoView.resume();
                    } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED && !videoView.isPlaying()) {
                        videoView.replay(true);
                    } else {
                        switchEpisodeAt(position, false);
                    }
                } else {
                    // A locked episode opens the unlock choice with shouldPlay false, so a later
                    // switch to it uses a non-animated page change.
                    showUnlockEpisodePopup(item, position, false);
                }
            }
        }
    };

    /**
     * Must run before initViewPager, because posted playback there uses videoView and
     * tikTokController.
     */
    public final void initPlayer() {
        videoView = new IjkVideoView(this);
        videoView.setEnableMediaCodec(true);
        videoView.setEnableAccurateSeek(true);
        // Looping is off so that the end of an episode raises STATE_PLAYBACK_COMPLETED, which
        // drives the auto-advance below.
        videoView.setLooping(false);
        videoView.setRenderViewFactory(RenderFactoryProvider.create());
        tikTokController = new TikTokController(this);
        videoView.setVideoController(tikTokController);
        videoView.addOnStateChangeListener(new BaseVideoView.OnStateChangeListener() {
            @Override
            public void onPlayerStateChanged(int playerState) {
            }

            @Override
            public void onPlayStateChanged(int playState) {
                // Each move into the playing state posts a video_play event with the episode id
                // and position, and restarts the five-second timer.
                if (playState == BaseVideoView.STATE_PLAYING) {
                    paused = false;
                    long episodeId = episodes.get(currentIndex).getEpisodeId();
                    long position = videoView.getCurrentPosition();
                    Bundle msg = new Bundle();
                    msg.putLong("episodeId", episodeId);
                    msg.putLong("currentPosition", position);
                    EventBus.getDefault().post(new AnalyticsEvent(msg, "video_play"));
                    timerHandler.sendEmptyMessage(1);
                    if (!resumed) {
                        videoView.pause();
                    }
                } else {
                    // Every other state, including preparing, buffering, error and completed, is
                    // treated as paused and reported as video_paused with the current position.
                    paused = true;
                    EpisodeDetailModel curListenedModel = episodes.get(currentIndex);
                    long curListenedTime = videoView.getCurrentPosition();
                    long cuListenedID = curListenedModel.getEpisodeId();
                    Bundle msg = new Bundle();
                    msg.putLong("episodeId", cuListenedID);
                    msg.putLong("currentPosition", curListenedTime);
                    EventBus.getDefault().post(new AnalyticsEvent(msg, "video_paused"));
                }

                if (playState == BaseVideoView.STATE_ERROR) {
                    // On a playback error, retry once with the original URL.
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            if (!playedIndexes.contains(currentIndex)) {
                                playedIndexes.add(currentIndex);
                                playEpisodeAtIndex(currentIndex, true);
                            }
                        }
                    });
                } else if (playState == BaseVideoView.STATE_PLAYBACK_COMPLETED) {
                    // Auto-advance happens only when a next episode exists. At the last index
                    // playback simply stays completed.
                    if (currentIndex < episodes.size() - 1) {
                        int nextIndex = currentIndex + 1;
                        // currentIndex is updated before the smooth scroll, so onPageSelected
                        // returns early for this position and playback is driven only from this
                        // branch.
                        currentIndex = nextIndex;
                        EpisodeDetailModel nextEpisode = episodes.get(nextIndex);
                        binding.viewPager.setCurrentItem(nextIndex, true);
                        // The next episode plays only if it is unlocked. Otherwise the unlock
                        // choice opens with shouldPlay true, which later makes switchEpisodeAt
                        // animate the page change.
                        if (nextEpisode.getUnlocked() == 1) {
                            switchEpisodeAt(nextIndex, true);
                        } else {
                            showUnlockEpisodePopup(episodes.get(nextIndex), nextIndex, true);
                        }
                    }
                }
            }
        });
    }

    public final void initViewPager() {
        // Keeps up to four pages on each side attached, so neighbouring holders stay among
        // recyclerView's children and can be found by the scans below.
        binding.viewPager.setOffscreenPageLimit(4);
        // The adapter receives the seeded one-item list. loadEpisodes replaces it later through
        // setEpisodes.
        adapter = new EpisodeListAdapter(this, episodes, 1);
        binding.viewPager.setAdapter(adapter);
        binding.viewPager.setOverScrollMode(View.OVER_SCROLL_NEVER);
        binding.viewPager.setOrientation(ViewPager2.ORIENTATION_VERTICAL);
        adapter.setClickListener(itemClickListener);
        binding.viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            public int lastPosition;
            public boolean scrollingBackward;

            @Override
            public void onPageScrollStateChanged(int state) {
                super.onPageScrollStateChanged(state);
                // While the pager is dragging or settling, preloading around currentIndex is
                // paused; it resumes once the pager is idle.
                if (state == ViewPager2.SCROLL_STATE_IDLE) {
                    proxyCache.resumePreload(currentIndex, scrollingBackward);
                } else {
                    proxyCache.pausePreload(currentIndex, scrollingBackward);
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
                // Positions the code has already made current, through switchEpisodeAt,
                // auto-advance or the selector, are ignored here so playback is not started twice.
                if (position == currentIndex) {
                    return;
                }
                if (episodes.get(position).getUnlocked() == 1) {
                    // Playback is posted so that the newly selected page's holder is attached
                    // before playEpisodeAtIndex scans for it.
                    binding.viewPager.post(new Runnable() {
                        @Override
                        public void run() {
                            playEpisodeAtIndex(position, false);
                        }
                    });
                } else {
                    // For a locked page, currentIndex is updated and the shared player is stopped
                    // and detached, so the previous episode no longer plays behind the unlock
                    // popup.
                    currentIndex = position;
                    videoView.release();
                    ApiSigner.removeFromParent(videoView);
                    binding.viewPager.setCurrentItem(position, false);
                    showUnlockEpisodePopup(episodes.get(position), position, true);
                }
            }
        });
        // ViewPager2 keeps its RecyclerView as child 0. Holder lookups depend on this reference.
        recyclerView = (RecyclerView) binding.viewPager.getChildAt(0);
        // When the launching screen passed a playable, unlocked episode, it starts at index 0 of
        // the seeded list without waiting for the full list to load.
        if (currentEpisode != null && !TextUtils.isEmpty(currentEpisode.getUrl()) && currentEpisode.getUnlocked() == 1) {
            binding.viewPager.post(new Runnable() {
                @Override
                public void run() {
                    playEpisodeAtIndex(0, false);
                }
            });
        }
        loadEpisodes();
    }

    public final void loadEpisodes() {
        // Calls updateVideoState on the current page before the request with shouldStart true.
        // After success or failure it calls it again with shouldStart false.
        refreshItemState(currentIndex, true, true);
        Map args = new HashMap();
        args.put("dramaId", dramaId);
        ApiService.createIndexService().getEpisodeDetailsALL(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        // The untyped response is serialized back to JSON and parsed with a
                        // TypeToken, which turns it into a typed episode list.
                        List<EpisodeDetailModel> episodeModelList = gson.fromJson(gson.toJson(o), new TypeToken<List<EpisodeDetailModel>>() {
                        }.getType());
                        // playMode becomes 1 even when the list comes back empty. In that case
                        // episodes stays unchanged and nothing is played.
                        playMode = 1;
                        if (!AndroidUtil.isListEmpty(episodeModelList)) {
                            int index = 0;
                            // If no episode matches episodeIdToPlay, index stays 0 while
                            // currentEpisode keeps its earlier value.
                            if (episodeIdToPlay != 0) {
                                for (int i = 0; i < episodeModelList.size(); i++) {
                                    EpisodeDetailModel episodeDetailModel = episodeModelList.get(i);
                                    if (episodeDetailModel.getEpisodeId() == episodeIdToPlay) {
                                        currentEpisode = episodeDetailModel;
                                        index = i;
                                        break;
                                    }
                                }
                            } else {
                                currentEpisode = episodeModelList.get(0);
                            }
                            // The list is replaced and the adapter is updated before the pager
                            // position is set, so setCurrentItem(currentIndex) addresses the new
                            // pages.
                            episodes = episodeModelList;
                            adapter.setEpisodes(episodes);
                            showEpisodeInfo();
                            currentIndex = index;
                            binding.viewPager.setCurrentItem(currentIndex, false);
                            // Playback depends on whether the episode is unlocked: an unlocked one
                            // plays at once, a locked one shows the unlock choice for that index.
                            if (currentEpisode.getUnlocked() == 1) {
                                switchEpisodeAt(index, false);
                            } else {
                                showUnlockEpisodePopup(episodes.get(index), index, false);
                            }
                            refreshItemState(currentIndex, true, false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        refreshItemState(currentIndex, true, false);
                        // playMode 2 makes the next toolbar tap retry the load.
                        playMode = 2;
                    }
                });
    }

    public final void initClickListeners() {
        binding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.toolbar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toolbar taps open the episode selector once the list has loaded, retry after a
                // failure, and are ignored while playMode is 0.
                if (playMode == 1) {
                    showEpisodeSelect();
                } else if (playMode == 2) {
                    loadEpisodes();
                }
            }
        });
    }

    public final void showEpisodeSelect() {
        episodeSelectPopup = new EpisodeSelectPopup(this, episodes, currentEpisode)
                .setListener(new EpisodeSelectPopup.EpisodeSelectListener() {
                    @Override
                    public void onEpisodeClick(EpisodeDetailModel episode, int index) {
                        // currentIndex is set before setCurrentItem, so onPageSelected skips this
                        // position and only the branch below decides what plays.
                        currentIndex = index;
                        binding.viewPager.setCurrentItem(index, false);
                        if (episode.getUnlocked() == 1) {
                            switchEpisodeAt(index, false);
                        } else {
                            // For a locked episode the player is stopped and detached before the
                            // unlock choice opens, so the previous episode does not keep playing.
                            videoView.release();
                            ApiSigner.removeFromParent(videoView);
                            showUnlockEpisodePopup(episode, index, false);
                        }
                    }

                    @Override
                    public void onPrimaryAction(EpisodeDetailModel episode) {
                        // Favoriting from the selector needs a login. Without one the login screen
                        // opens and no request is sent.
                        if (AppRegionConfig.getInstance().isLogin()) {
                            toggleFavorite(episode);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onSecondaryAction(EpisodeDetailModel episode) {
                        // The secondary action fetches the whole-drama unlock price, also only
                        // when logged in.
                        if (AppRegionConfig.getInstance().isLogin()) {
                            fetchUnlockAllInfo(episode);
                        } else {
                            openActivity(LoginActivity.class);
                        }
                    }
                });
        // The selector cannot be dismissed by back press or an outside touch. It is destroyed on
        // dismiss, so every call builds a new instance.
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.FALSE)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.k))
                .dismissOnTouchOutside(false)
                .hasBlurBg(Boolean.TRUE)
                .isDestroyOnDismiss(Boolean.TRUE)
                .hasStatusBar(false)
                .autoDismiss(true)
                .enableDrag(false)
                .setPopupCallback(new SimpleCallback() {
                    @Override
                    public void onDrag(BasePopupView popupView, int offset, float rate, boolean showing) {
                        // The pivot X is half the screen width, so any shrink is centred
                        // horizontally and anchored at the pager's top.
                        float w = AndroidUtil.getScreenWidth(EpisodePlayActivity.this);
                        float h = AndroidUtil.getScreenHeight(EpisodePlayActivity.this);
                        float pivotX = w / 2.0F;
                        // Shrinks the pager while the popup is dragged past 1.5x the space above the pager.
                        binding.viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                int vh = binding.viewPager.getHeight();
                                float th = h - vh;
                                // When popupView.isShow() is false the pager is restored to full size
                                // and the default pivot.
                                if (popupView.isShow()) {
                                    // Example: screen height 2400 and pager height 2200 give th
                                    // 200 and limit 300. An offset of 500 gives a scale of (2200 -
                                    // 200) / 2200, about 0.91.
                                    float limit = th * 1.5F;
                                    if (offset > limit) {
                                        float scale = (vh - (offset - limit)) / vh;
                                        binding.viewPager.setScaleX(scale);
                                        binding.viewPager.setScaleY(scale);
                                        binding.viewPager.setPivotX(pivotX);
                                        binding.viewPager.setPivotY(0.0F);
                                    } else {
                                        binding.viewPager.setScaleX(1.0F);
                                        binding.viewPager.setScaleY(1.0F);
                                        binding.viewPager.setPivotX(0.0F);
                                        binding.viewPager.setPivotY(0.0F);
                                    }

                                } else {
                                    binding.viewPager.setScaleX(1.0F);
                                    binding.viewPager.setScaleY(1.0F);
                                    binding.viewPager.setPivotX(0.0F);
                                    binding.viewPager.setPivotY(0.0F);
                                }
                            }
                        });
                    }
                })
                .asCustom(episodeSelectPopup)
                .show();
    }

    /**
     * Shares a randomly chosen poster image from the app config. If saving the image fails, it
     * shares the configured Android download link as text instead. The loading dialog is dismissed
     * on every exit path.
     */
    public final void sharePosterImage() {
        showLoadingDialog(false);
        List posterList = AppRegionConfig.getInstance().getConfig().getPosterList();
        // With no posters configured, nothing is shared.
        if (AndroidUtil.isListEmpty(posterList)) {
            dismissLoading();
            return;
        }
        Random random = new Random();
        // An empty poster list returns above, and rand is always below size, so the fallback
        // to 0 never applies.
        int rand = random.nextInt(posterList.size());
        String poster = (String) posterList.get(rand <= posterList.size() ? rand : 0);
        if (!TextUtils.isEmpty(poster)) {
            com.bumptech.glide.Glide.with(this).asBitmap().load(poster).into(new com.bumptech.glide.request.target.CustomTarget() {
                @Override
                public void onResourceReady(Object o, Transition transition) {
                    // Glide calls the raw-typed override. asBitmap() means the resource is a
                    // Bitmap, so it is cast and handed to the typed overload.
                    onResourceReady((Bitmap) o, transition);
                }

                public void onResourceReady(Bitmap bitmap, Transition transition) {
                    dismissLoading();
                    // The bitmap is written to the app cache, and the returned Uri is shared with
                    // a read-permission grant.
                    Uri uri = AndroidUtil.saveBitmapToCache(bitmap, EpisodePlayActivity.this);
                    if (uri != null) {
                        Intent shareIntent = new Intent(Intent.ACTION_SEND);
                        shareIntent.setType("image/jpeg");
                        shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                        shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                        startActivity(Intent.createChooser(shareIntent, getString(R.string.H2)));
                    } else {
                        // When no Uri could be produced, the download URL is shared as plain text.
                        // If that URL is empty as well, nothing is shared.
                        final String url = AppRegionConfig.getInstance().getConfig().getAndroidDownload();
                        if (!TextUtils.isEmpty(url)) {
                            Intent shareText = new Intent(Intent.ACTION_SEND);
                            shareText.setType("text/plain");
                            shareText.putExtra(Intent.EXTRA_TEXT, url);
                            startActivity(Intent.createChooser(shareText, getString(R.string.H2)));
                        }
                    }
                }

                @Override
                public void onLoadCleared(Drawable placeholder) {
                }

                @Override
                public void onLoadFailed(Drawable errorDrawable) {
                    // A failed image load only dismisses the loading dialog, with no fallback
                    // share.
                    dismissLoading();
                }
            });
        } else {
            dismissLoading();
        }
    }

    public void refreshItemState(int position, boolean playing, boolean shouldStart) {
        // Posted so it runs after pending layout passes. Only a page that is attached at that
        // moment is updated; otherwise the call does nothing.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                int vc = recyclerView.getChildCount();
                for (int i = 0; i < vc; i++) {
                    // Each child's tag is cast to the adapter's holder, so the adapter must tag
                    // every page view with its holder.
                    EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
                    if (holder.getLayoutPosition() == position) {
                        holder.updateVideoState(position, playing, shouldStart);
                        break;
                    }
                }
            }
        });
    }

    public final void showEpisodeInfo() {
        binding.subtitleView.setText(currentEpisode.getName());
        // The title is built from the P2 format resource with the total episode count passed in as
        // a string.
        binding.titleView.setText(String.format(Locale.getDefault(), getString(R.string.P2), String.valueOf(currentEpisode.getTotalEpisodes())));
    }

    /**
     * Requests the whole-drama unlock price, copies totalPrice onto the given episode and opens
     * the info dialog in mode 2. It passes index -1 and shouldPlay false, so no single episode is
     * switched to afterwards.
     */
    public final void fetchUnlockAllInfo(EpisodeDetailModel episode) {
        Map args = new HashMap();
        args.put("dramaId", episode.getDramaId());
        ApiService.createIndexService().unlockAllInfo(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        EpisodeDetailModel episodeDetailModel = gson.fromJson(gson.toJson(o), EpisodeDetailModel.class);
                        // Only totalPrice is copied. The rest of the parsed response is discarded.
                        episode.setTotalPrice(episodeDetailModel.getTotalPrice());
                        showUnlockInfoDialog(episode, 2, -1, false);
                    }
                });
    }

    /**
     * Toggles the favorite state from the episode selector, then updates the selector row,
     * currentEpisode and the current page's counter.
     */
    public final void toggleFavorite(EpisodeDetailModel item) {
        Map args = new HashMap();
        args.put("episodeId", item.getEpisodeId());
        ApiService.createIndexService().toCollect(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the selector row is redrawn from the item's unchanged values.
                        episodeSelectPopup.updateEpisode(item);
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        DefStateModel data = gson.fromJson(gson.toJson(o), DefStateModel.class);
                        // The server returns the new state. The count is then adjusted locally by
                        // one in the matching direction instead of being fetched again.
                        item.setIsFavorite(data.getState());
                        long collectCount = item.getFavorite();
                        if (item.getIsFavorite() == 1) {
                            item.setFavorite(collectCount + 1);
                        } else {
                            item.setFavorite(collectCount - 1);
                        }
                        episodeSelectPopup.updateEpisode(item);
                        // Copies the new state to currentEpisode, so the page shows the same
                        // values even when the item and currentEpisode are separate objects.
                        currentEpisode.setIsFavorite(item.getIsFavorite());
                        currentEpisode.setFavorite(item.getFavorite());
                        binding.viewPager.post(new Runnable() {
                            @Override
                            public void run() {
                                int vc = recyclerView.getChildCount();
                                for (int i = 0; i < vc; i++) {
                                    EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) recyclerView.getChildAt(i).getTag();
                                    // The page at currentIndex is redrawn, whichever episode the
                                    // selector row belonged to.
                                    if (holder.getLayoutPosition() == currentIndex) {
                                        holder.favoriteIcon.setImageResource(
                                                currentEpisode.getIsFavorite() == 1
                                                        ? R.drawable.p
                                                        : R.drawable.q
                                        );
                                        // Above the unit (10000 for "cn", else 1000000) the count
                                        // is shown scaled and rounded down to one decimal, with a
                                        // unit suffix: for "cn", 123456 / 10000 gives 12.3;
                                        // otherwise 1234567 / 1000000 gives 1.2.
                                        // Trailing zeros are stripped, so 20000 shows as 2.
                                        BigDecimal divisor;
                                        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
                                            divisor = new BigDecimal("10000");
                                        } else {
                                            divisor = new BigDecimal("1000000");
                                        }
                                        // The comparison is strict, so a count exactly equal to
                                        // the unit, such as 10000 for "cn", shows as the plain
                                        // number 10000.
                                        if (currentEpisode.getFavorite() > divisor.longValue()) {
                                            BigDecimal num = new BigDecimal(currentEpisode.getFavorite()).divide(divisor, 1, java.math.BigDecimal.ROUND_DOWN);
                                            holder.favoriteCount.setText(num.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                                        } else {
                                            if (currentEpisode.getFavorite() > 0) {
                                                holder.favoriteCount.setText(String.valueOf(currentEpisode.getFavorite()));
                                            } else {
                                                // A count of zero or below shows the G string
                                                // resource instead of a number.
                                                holder.favoriteCount.setText(getString(R.string.G));
                                            }
                                        }
                                        break;
                                    }
                                }
                            }
                        });
                        // A recommend_collect event carries the episode id, the server state and
                        // the adjusted count.
                        Bundle msg = new Bundle();
                        msg.putLong("episodeId", item.getEpisodeId());
                        msg.putInt("isCollect", data.getState());
                        msg.putLong("favorite", item.getFavorite());
                        EventBus.getDefault().post(new AnalyticsEvent(msg, "recommend_collect"));
                    }
                });
    }

    /**
     * Toggles the like for a tapped page and redraws that holder's icon and count.
     */
    public final void toggleLike(EpisodeDetailModel item, EpisodeListAdapter.EpisodeViewHolder holder) {
        Map args = new HashMap();
        args.put("episodeId", item.getEpisodeId());
        ApiService.createIndexService().toLike(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        // The error path does not call super.onError. It redraws the icon and
                        // count from the item's unchanged values.
                        holder.likeIcon.setImageResource(item.getIsLike() == 1 ? R.drawable.U : R.drawable.V);
                        BigDecimal divisor;
                        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
                            divisor = new BigDecimal("10000");
                        } else {
                            divisor = new BigDecimal("1000000");
                        }
                        if (item.getLikes() > divisor.longValue()) {
                            BigDecimal num = new BigDecimal(item.getLikes()).divide(divisor, 1, java.math.BigDecimal.ROUND_DOWN);
                            holder.likeCount.setText(num.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else {
                            if (item.getLikes() > 0) {
                                holder.likeCount.setText(String.valueOf(item.getLikes()));
                            } else {
                                holder.likeCount.setText(getString(R.string.G));
                            }
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        DefStateModel data = gson.fromJson(gson.toJson(o), DefStateModel.class);
                        // As with favorites, the state comes from the server and the count is
                        // adjusted locally by one. For example, with a non-"cn" language a count
                        // of 2500001 shows as 2.5 followed by the unit suffix.
                        item.setIsLike(data.getState());
                        holder.likeIcon.setImageResource(item.getIsLike() == 1 ? R.drawable.U : R.drawable.V);
                        long likeCount = item.getLikes();
                        if (item.getIsLike() == 1) {
                            item.setLikes(likeCount + 1);
                        } else {
                            item.setLikes(likeCount - 1);
                        }
                        BigDecimal divisor;
                        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
                            divisor = new BigDecimal("10000");
                        } else {
                            divisor = new BigDecimal("1000000");
                        }
                        if (item.getLikes() > divisor.longValue()) {
                            BigDecimal num = new BigDecimal(item.getLikes()).divide(divisor, 1, java.math.BigDecimal.ROUND_DOWN);
                            holder.likeCount.setText(num.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else {
                            if (item.getLikes() > 0) {
                                holder.likeCount.setText(String.valueOf(item.getLikes()));
                            } else {
                                holder.likeCount.setText(getString(R.string.S0));
                            }
                        }
                        // A recommend_like event carries the episode id, the server state and the
                        // adjusted count.
                        Bundle msg = new Bundle();
                        msg.putLong("episodeId", item.getEpisodeId());
                        msg.putInt("isLike", data.getState());
                        msg.putLong("likes", item.getLikes());
                        EventBus.getDefault().post(new AnalyticsEvent(msg, "recommend_like"));
                    }
                });
    }

    /**
     * The same favorite request as toggleFavorite, but it redraws the tapped holder directly and
     * leaves currentEpisode and the selector untouched.
     */
    public final void toggleFavoriteItem(EpisodeDetailModel item, EpisodeListAdapter.EpisodeViewHolder holder) {
        Map args = new HashMap();
        args.put("episodeId", item.getEpisodeId());
        ApiService.createIndexService().toCollect(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        DefStateModel data = gson.fromJson(gson.toJson(o), DefStateModel.class);
                        // The new state sets the icon first, then the count is moved by one and
                        // formatted with the same unit rule as the other counters.
                        item.setIsFavorite(data.getState());
                        holder.favoriteIcon.setImageResource(item.getIsFavorite() == 1 ? R.drawable.p : R.drawable.q);
                        long collectCount = item.getFavorite();
                        if (item.getIsFavorite() == 1) {
                            item.setFavorite(collectCount + 1);
                        } else {
                            item.setFavorite(collectCount - 1);
                        }
                        BigDecimal divisor;
                        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
                            divisor = new BigDecimal("10000");
                        } else {
                            divisor = new BigDecimal("1000000");
                        }
                        if (item.getFavorite() > divisor.longValue()) {
                            BigDecimal num = new BigDecimal(item.getFavorite()).divide(divisor, 1, java.math.BigDecimal.ROUND_DOWN);
                            holder.favoriteCount.setText(num.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else {
                            if (item.getFavorite() > 0) {
                                holder.favoriteCount.setText(String.valueOf(item.getFavorite()));
                            } else {
                                holder.favoriteCount.setText(getString(R.string.G));
                            }
                        }
                        Bundle msg = new Bundle();
                        msg.putLong("episodeId", item.getEpisodeId());
                        msg.putInt("isCollect", data.getState());
                        msg.putLong("favorite", item.getFavorite());
                        EventBus.getDefault().post(new AnalyticsEvent(msg, "recommend_collect"));
                    }

                    // On failure, without calling super.onError, the icon and count are redrawn
                    // from the unchanged item.
                    @Override
                    public void onError(Throwable e) {
                        holder.favoriteIcon.setImageResource(item.getIsFavorite() == 1 ? R.drawable.p : R.drawable.q);
                        BigDecimal divisor;
                        if (AppRegionConfig.getInstance().getLanguage().equals("cn")) {
                            divisor = new BigDecimal("10000");
                        } else {
                            divisor = new BigDecimal("1000000");
                        }
                        if (item.getFavorite() > divisor.longValue()) {
                            BigDecimal num = new BigDecimal(item.getFavorite()).divide(divisor, 1, java.math.BigDecimal.ROUND_DOWN);
                            holder.favoriteCount.setText(num.stripTrailingZeros().toPlainString() + getString(R.string.i1));
                        } else {
                            if (item.getFavorite() > 0) {
                                holder.favoriteCount.setText(String.valueOf(item.getFavorite()));
                            } else {
                                holder.favoriteCount.setText(getString(R.string.G));
                            }
                        }
                    }
                });
    }

    /**
     * Follows or unfollows the episode's account. The follow icon is hidden while the account is
     * followed and shown otherwise.
     */
    public final void toggleFocus(EpisodeDetailModel item, EpisodeListAdapter.EpisodeViewHolder holder) {
        Map args = new HashMap();
        args.put("accountId", item.getAccountId());
        ApiService.createIndexService().toFocusOn(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        DefStateModel data = gson.fromJson(gson.toJson(o), DefStateModel.class);
                        item.setIsFocusOn(data.getState());
                        // Only this holder's icon is updated. Other pages for the same account
                        // keep their current icon until they are redrawn.
                        holder.followIcon.setVisibility(item.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
                        Bundle msg = new Bundle();
                        msg.putLong("accountId", item.getAccountId());
                        msg.putInt("isFocus", data.getState());
                        EventBus.getDefault().post(new AnalyticsEvent(msg, "recommend_focus"));
                    }

                    @Override
                    public void onError(Throwable e) {
                        // On failure the icon is set again from the unchanged follow state.
                        holder.followIcon.setVisibility(item.getIsFocusOn() == 1 ? View.INVISIBLE : View.VISIBLE);
                    }
                });
    }

    /**
     * Loads a reward video ad. The loading dialog stays up until the ad loads, shows, or fails to
     * load or play.
     */
    public final void showRewardAd(EpisodeDetailModel episode, int index, boolean shouldPlay) {
        showLoadingDialog(false);
        RewardVideoListener listener = new RewardVideoListener() {
            @Override
            public void onReward(String s) {
                dismissLoading();
                unlockEpisodeWithAd(episode, s, index, shouldPlay, false);
            }

            @Override
            public void onAdShow() {
                dismissLoading();
            }

            @Override
            public void onAdBarClick() {
            }

            @Override
            public void onAdClose(String s) {
            }

            @Override
            public void onVideoComplete() {
            }

            @Override
            public void onVideoError(String s, int i) {
                dismissLoading();
            }

            @Override
            public void onSkippedVideo() {
            }

            @Override
            public void onLoadSuccess() {
                dismissLoading();
            }

            @Override
            public void onVideoCached() {
            }

            @Override
            public void onLoadError(String s, int i) {
                dismissLoading();
            }
        };
        Ads.loadRewardVideoAd(this, "YOUR_REWARD_AD_PLACEMENT_ID", listener);
    }

    /**
     * Offers coin or ad unlocking for one episode. index and shouldPlay are carried through the
     * whole chain so that the episode can be switched to once it is unlocked.
     */
    public final void showUnlockEpisodePopup(EpisodeDetailModel episode, int index, boolean shouldPlay) {
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .dismissOnBackPressed(Boolean.TRUE)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.k))
                .dismissOnTouchOutside(false)
                .hasStatusBar(false)
                .popupAnimation(PopupAnimation.ScrollAlphaFromBottom)
                .asCustom(new UnlockEpisodePopup(this)
                        .setListener(new UnlockEpisodePopup.UnlockListener() {
                            @Override
                            public void onUnlockWithCoins() {
                                // Both options require a login. Without one the login screen opens
                                // and the popup's own dismissal settings apply.
                                if (AppRegionConfig.getInstance().isLogin()) {
                                    showUnlockInfoDialog(episode, 1, index, shouldPlay);
                                } else {
                                    openActivity(LoginActivity.class);
                                }
                            }

                            @Override
                            public void onWatchAd() {
                                if (AppRegionConfig.getInstance().isLogin()) {
                                    showRewardAd(episode, index, shouldPlay);
                                } else {
                                    openActivity(LoginActivity.class);
                                }
                            }
                        }))
                .show();

    }

    /**
     * Unlocks one episode with an ad reward. With paymentMode true, success and failure both go to
     * the payment-status popup. With paymentMode false, success marks the episode unlocked and
     * switches to it, and failure is left to the base subscriber.
     */
    public final void unlockEpisodeWithAd(EpisodeDetailModel episode, String adId, int index, boolean shouldPlay, boolean paymentMode) {
        Map args = new HashMap();
        args.put("episodeId", episode.getEpisodeId());
        args.put("adId", adId);
        ApiService.createIndexService().unlockAdsEpisode(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (paymentMode) {
                            showPaymentStatus(episode, 1, 0, index, shouldPlay);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (paymentMode) {
                            showPaymentStatus(episode, 1, 1, index, shouldPlay);
                        } else {
                            if (!AndroidUtil.isListEmpty(episodes)) {
                                // Both the passed object and the matching list entry are marked,
                                // because they can be separate instances.
                                for (EpisodeDetailModel item : episodes) {
                                    if (item.getEpisodeId() == episode.getEpisodeId()) {
                                        episode.setUnlocked(1);
                                        item.setUnlocked(1);
                                        break;
                                    }
                                }
                                // Switching happens only for an index above zero, so the -1 passed
                                // by whole-drama flows never reaches switchEpisodeAt.
                                if (index > 0) {
                                    switchEpisodeAt(index, shouldPlay);
                                }
                            }

                        }
                    }
                });
    }

    /**
     * Unlocks every episode of the drama and reports the result in the payment-status popup in
     * mode 2, with no episode to switch to.
     */
    public final void unlockAllEpisodes(EpisodeDetailModel episode) {
        Map args = new HashMap();
        args.put("dramaId", episode.getDramaId());
        ApiService.createIndexService().unlockAllEpisode(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        showPaymentStatus(episode, 2, 0, -1, false);
                    }

                    @Override
                    public void onNext(Object o) {
                        showPaymentStatus(episode, 2, 1, -1, false);
                    }
                });
    }

    /**
     * Unlocks one episode, either with coins or with an ad id. The confirmation dialog passes an
     * empty adId, so coin unlocks send only episodeId.
     */
    public final void unlockSingleEpisode(EpisodeDetailModel episode, String adId, int index, boolean shouldPlay, boolean paymentMode) {
        Map args = new HashMap();
        args.put("episodeId", episode.getEpisodeId());
        if (!TextUtils.isEmpty(adId)) {
            args.put("adId", adId);
        }
        ApiService.createIndexService().unlockOneEpisode(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(EpisodePlayActivity.this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // With paymentMode false a failure only reaches the base subscriber and no
                        // popup appears.
                        if (paymentMode) {
                            showPaymentStatus(episode, 1, 0, index, shouldPlay);
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        if (paymentMode) {
                            showPaymentStatus(episode, 1, 1, index, shouldPlay);
                        } else {
                            if (!AndroidUtil.isListEmpty(episodes)) {
                                for (EpisodeDetailModel item : episodes) {
                                    if (item.getEpisodeId() == episode.getEpisodeId()) {
                                        episode.setUnlocked(1);
                                        item.setUnlocked(1);
                                        break;
                                    }
                                }
                                if (index > 0) {
                                    switchEpisodeAt(index, shouldPlay);
                                }
                            }
                        }
                    }
                });
    }

    /**
     * mode 1 means a single episode and mode 2 the whole drama, and status 1 means success. Local
     * unlock flags change only on success; status 0 just shows the popup.
     */
    public final void showPaymentStatus(EpisodeDetailModel episode, int mode, int status, int index, boolean shouldPlay) {
        if (status == 1) {
            if (!AndroidUtil.isListEmpty(episodes)) {
                for (EpisodeDetailModel item : episodes) {
                    // In mode 2 every loaded episode is marked unlocked. In mode 1 only the
                    // matching one is, and the loop stops at the first match.
                    if (mode == 2) {
                        item.setUnlocked(1);
                    } else {
                        if (item.getEpisodeId() == episode.getEpisodeId()) {
                            episode.setUnlocked(1);
                            item.setUnlocked(1);
                            break;
                        }
                    }
                }
            }

        }
        new XPopup.Builder(this)
                .isDestroyOnDismiss(Boolean.FALSE)
                .hasBlurBg(Boolean.FALSE)
                .hasShadowBg(Boolean.FALSE)
                .navigationBarColor(AndroidUtil.getColor(this, R.color.s))
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .autoDismiss(false)
                .enableDrag(false)
                .asCustom(new PaymentStatusPopup(this, episode, mode, status)
                        .setListener(new PaymentStatusPopup.PaymentStatusListener() {
                            @Override
                            public void onPrimaryClick(int mode, int status) {
                                // The primary button posts a to_member_center event and closes
                                // this screen, whatever the mode or status.
                                EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
                                finish();
                            }

                            @Override
                            public void onSecondaryClick(int mode, int status) {
                                // The secondary button switches to the unlocked episode in mode 1
                                // when index is above zero, and reopens the selector in mode 2. It
                                // runs the same way after a failure.
                                if (mode == 1) {
                                    if (index > 0) {
                                        switchEpisodeAt(index, shouldPlay);
                                    }
                                } else {
                                    showEpisodeSelect();
                                }
                            }

                        }))
                .show();
    }

    /**
     * Shows the unlock price details. mode 1 is a single episode with coins and mode 2 is the
     * whole drama. Unlocking moves on to the confirmation dialog, and skipping goes to the member
     * center and closes this screen.
     */
    public final void showUnlockInfoDialog(EpisodeDetailModel episode, int mode, int index, boolean shouldPlay) {
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .navigationBarColor(AndroidUtil.getColor(EpisodePlayActivity.this, R.color.s))
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .autoDismiss(true)
                .enableDrag(false)
                .asCustom(new UnlockInfoPopup(EpisodePlayActivity.this, episode, mode).setListener(new UnlockInfoPopup.OnUnlockListener() {
                    @Override
                    public void onUnlock(EpisodeDetailModel episode, int mode) {
                        showConfirmUnlockDialog(episode, mode, index, shouldPlay);
                    }

                    @Override
                    public void onSkip() {
                        EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
                        finish();
                    }
                }))
                .show();
    }

    /**
     * The final confirmation. mode 1 unlocks one episode with paymentMode true, so the result is
     * shown in the payment-status popup; any other mode unlocks the whole drama.
     */
    public final void showConfirmUnlockDialog(EpisodeDetailModel episode, int mode, int index, boolean shouldPlay) {
        new XPopup.Builder(this)
                .hasShadowBg(Boolean.FALSE)
                .isDestroyOnDismiss(Boolean.FALSE)
                .hasBlurBg(Boolean.FALSE)
                .navigationBarColor(AndroidUtil.getColor(EpisodePlayActivity.this, R.color.s))
                .dismissOnTouchOutside(true)
                .hasStatusBar(false)
                .autoDismiss(false)
                .enableDrag(false)
                .asCustom(new ConfirmUnlockInfoPopup(EpisodePlayActivity.this, episode, mode).setListener(new ConfirmUnlockInfoPopup.UnlockConfirmListener() {
                    @Override
                    public void onConfirm(EpisodeDetailModel episode, int mode) {
                        if (mode == 1) {
                            unlockSingleEpisode(episode, "", index, shouldPlay, true);
                        } else {
                            unlockAllEpisodes(episode);
                        }
                    }
                }))
                .show();
    }

    // Moves the shared player into the page at the given index; isPreload plays the original URL instead of the proxy URL.
    public final void playEpisodeAtIndex(int index, boolean isPreload) {
        // Only attached pages are scanned. If the page at the index isn't laid out, nothing plays
        // and currentIndex keeps its old value.
        int vc = recyclerView.getChildCount();
        for (int i = 0; i < vc; i++) {
            View view = recyclerView.getChildAt(i);
            EpisodeListAdapter.EpisodeViewHolder holder = (EpisodeListAdapter.EpisodeViewHolder) view.getTag();
            if (holder.getLayoutPosition() == index) {
                // currentEpisode is updated before the URL check, so an episode without a URL
                // still becomes current even though nothing starts.
                currentEpisode = episodes.get(index);
                if (TextUtils.isEmpty(currentEpisode.getUrl())) {
                    continue;
                }
                showEpisodeInfo();
                // The player is released and removed from its old page first, because a View can
                // have only one parent.
                videoView.release();
                ApiSigner.removeFromParent(videoView);
                // The proxied URL is computed in both cases, partly so it can be logged next to
                // the original.
                final String proxyUrl = proxyCache.getPlayUrl(currentEpisode.getUrl());
                if (isPreload) {
                    videoView.setUrl(currentEpisode.getUrl());
                } else {
                    videoView.setUrl(proxyUrl);
                }
                // Registers the page holder's videoView with the shared controller before the
                // player is added to that page.
                tikTokController.addControlComponent(holder.videoView, true);
                // The player is inserted at child index 0, so it sits beneath the container's
                // other children.
                holder.container.addView(videoView, 0);
                // currentIndex changes only once the player is attached, just before start.
                currentIndex = index;
                videoView.start();
                L.i("startPlay: currentItem: " + binding.viewPager.getCurrentItem() + "position: " + index + "  url: " + proxyUrl + "  defUrl: " + currentEpisode.getUrl());
                break;
            }
        }
    }

    @Override
    public void onDestroy() {
        // Releasing the player and removing pending message-1 posts stops the timer chain from
        // running after the activity is destroyed.
        super.onDestroy();
        if (videoView != null) {
            videoView.release();
        }
        timerHandler.removeMessages(1);
        ActivityCleaner.clean(this);
    }

    @Override
    public void onNewIntent(Intent intent) {
        // Handles a relaunch into this existing activity with new extras. If the list has loaded,
        // the drama is the same and the current episode has a URL, it jumps to the requested
        // episode in place; otherwise it clears the titles and reloads.
        super.onNewIntent(intent);
        Bundle extras = intent.getExtras();
        if (extras != null) {
            // dramaId is overwritten before the comparison below, so the incoming drama is
            // compared with the current episode's drama.
            dramaId = extras.getLong("dramaId");
            extras.getString("frontCover");
            episodeIdToPlay = extras.getLong("episodeId");
            // The player is stopped and detached before either branch, so the old episode does not
            // keep playing while the new one is prepared.
            videoView.release();
            ApiSigner.removeFromParent(videoView);
            if (playMode == 1 && currentEpisode.getDramaId() == dramaId && !TextUtils.isEmpty(currentEpisode.getUrl())) {
                int index = 0;
                if (!AndroidUtil.isListEmpty(episodes)) {
                    // If no episode id matches, index falls back to 0 while currentEpisode stays
                    // as it was.
                    for (int i = 0; i < episodes.size(); i++) {
                        if (episodes.get(i).getEpisodeId() == episodeIdToPlay) {
                            currentEpisode = episodes.get(i);
                            index = i;
                            break;
                        }
                    }
                }
                currentIndex = index;
                binding.viewPager.setCurrentItem(index, false);
                // As at first load, an unlocked episode plays and a locked one opens the unlock
                // choice.
                if (currentEpisode.getUnlocked() == 1) {
                    switchEpisodeAt(index, false);
                } else {
                    showUnlockEpisodePopup(episodes.get(index), index, false);
                }
            } else {
                // Resetting playMode to 0 makes the toolbar ignore taps until loadEpisodes
                // finishes.
                playMode = 0;
                binding.subtitleView.setText("");
                binding.titleView.setText("");
                loadEpisodes();
            }
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // resumed is cleared before pausing, so a playing state that arrives later is paused by
        // the state listener.
        resumed = false;
        videoView.pause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // The flag is set before resume, so the resulting playing state is not paused again.
        resumed = true;
        videoView.resume();
    }

    @Override
    public void initData() {
        // Styles the back button with rounded corners and a pressed color, wires the header and
        // toolbar clicks, and builds the player before any extras are read.
        applyStatusBar(Boolean.TRUE, false);
        binding.includedHeader.backButton.setImageResource(R.drawable.W);
        Drawable backBg = new DrawableCreator.Builder()
                .setCornersRadius(ApiSigner.dp2px(this, 5.0F))
                .setPressedSolidColor(AndroidUtil.getColor(EpisodePlayActivity.this, R.color.q), AndroidUtil.getColor(EpisodePlayActivity.this, R.color.p))
                .build();
        binding.includedHeader.backButton.setBackground(backBg);
        initClickListeners();
        initPlayer();
        // The preloader must exist before initViewPager registers the scroll callbacks that use
        // it.
        proxyCache = ImagePreloader.getInstance(this);
        episodes = new ArrayList();
        Bundle extras = getIntent().getExtras();
        // Without extras the pager gets no adapter, and neither playback nor loading starts.
        if (extras != null) {
            currentEpisode = (EpisodeDetailModel) extras.getSerializable("episode");
            dramaId = extras.getLong("dramaId");
            startSecond = extras.getLong("second");
            String frontCover = extras.getString("frontCover");
            episodeIdToPlay = extras.getLong("episodeId");
            // A serialized episode overrides the dramaId extra with its own drama id. Otherwise a
            // placeholder is built from the drama id, episode id and cover extras.
            if (currentEpisode != null) {
                dramaId = currentEpisode.getDramaId();
                showEpisodeInfo();
            } else {
                currentEpisode = new EpisodeDetailModel(dramaId, episodeIdToPlay, frontCover);
            }
            // The seed item gives the pager one page to show, and possibly play, before the full
            // list arrives.
            episodes.add(this.currentEpisode);
            initViewPager();
        }
    }

    public final void switchEpisodeAt(int index, boolean shouldPlay) {
        // currentIndex is set before the page change so that onPageSelected ignores it. shouldPlay
        // chooses a smooth or an instant page change.
        currentIndex = index;
        binding.viewPager.setCurrentItem(index, shouldPlay);
        // Playback is posted so that it runs after the pager has processed setCurrentItem and can
        // find the target holder.
        binding.viewPager.post(new Runnable() {
            @Override
            public void run() {
                playEpisodeAtIndex(index, false);
            }
        });
    }

}
