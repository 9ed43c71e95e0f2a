/*
 * Runs a daily check-in screen with a horizontal strip of check-in records, a vertical task list,
 * the current streak, the balance and a check-in button. loadSignInfo is the single place that
 * fills the screen: it rebuilds every view from one server response and ends pull-to-refresh. The
 * check-in, share-report and ad-report requests each call it again after they succeed, so the
 * screen always shows server state. Task rows are handled by type: 1 posts an analytics event and
 * closes the screen, 2 plays a reward video whose reward is reported to the server, and 3 shares a
 * random poster. The shareStatus field links the share launch to the chooser result, so the share
 * is reported only after the user comes back.
 */
package com.callevex.theater.index;

import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.parallel.Ads;
import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.theater.R;
import com.callevex.theater.bean.TaskDetailModel;
import com.callevex.theater.bean.TaskInfoModel;
import com.callevex.theater.widget.CenterLayoutManager;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.adapter.TaskAdapter;
import app.adapter.SignInAdapter;

import config.AppRegionConfig;

import app.binding.RefreshGridBinding;

import dialog.AlertDialogBuilder;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

/**
 * Serves as its own OnRefreshListener, so pulling to refresh only reloads sign info; initData
 * turns load-more off because both lists arrive whole in one response.
 */
public class SignActivity extends BaseActivity<RefreshGridBinding> implements OnRefreshListener {
    /**
     * Created in initData before the first loadSignInfo, because the success callback there calls
     * submitList on this adapter and on taskAdapter.
     */
    public SignInAdapter checkInAdapter;
    public TaskAdapter taskAdapter;
    /**
     * Tip text from the last successful load. It is null until then, and the action button's
     * dialog shows whatever value it holds when tapped.
     */
    public String tip;
    // 1 while a poster share is pending; reported to the server once the chooser returns
    public int shareStatus;

    /**
     * Registered as a field initializer because the Activity Result API needs registration before
     * the activity reaches STARTED; registering later from a click would throw.
     */
    public ActivityResultLauncher<Intent> shareResultLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(),
            new ActivityResultCallback<ActivityResult>() {
                @Override
                public void onActivityResult(ActivityResult result) {
                    // The result code is not checked, so a cancelled chooser also reports the
                    // share. Resetting the flag before shareTask stops a second result from
                    // reporting twice.
                    if (shareStatus == 1) {
                        shareStatus = 0;
                        shareTask();
                    }
                }
            });


    @Override
    public RefreshGridBinding createBinding(LayoutInflater inflater) {
        return RefreshGridBinding.inflate(inflater);
    }

    /**
     * Called once from initData; the three listeners stay for the life of the activity.
     */
    public final void bindClickListeners() {
        binding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The confirm callback is empty, so the dialog only shows the tip. If tip is still
                // null it shows just the title.
                new AlertDialogBuilder(SignActivity.this).builder().setTitle(getString(R.string.g2)).setMessage(tip).setListener(new AlertDialogBuilder.ConfirmListener() {
                    @Override
                    public void onConfirm() {
                    }
                }).show();
            }
        });
        // loadSignInfo disables this button once todayCheckIn is 1, so after a successful check-in
        // and reload, taps no longer reach signIn.
        binding.checkInButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                signIn();
            }
        });
    }

    /**
     * Shows a loading dialog, then picks a random poster URL from the region config. The
     * empty-list branch, the empty-URL branch and both Glide ready and failed callbacks dismiss it
     * again.
     */
    public final void sharePoster() {
        showLoadingDialog(false);
        List<String> posterList = AppRegionConfig.getInstance().getConfig().getPosterList();
        if (AndroidUtil.isListEmpty(posterList)) {
            dismissLoading();
            return;
        }
        // nextInt returns a value from 0 to size minus one; with three posters the index is 0, 1
        // or 2.
        int randomNum = new Random().nextInt(posterList.size());
        if (randomNum > posterList.size()) {
            randomNum = 0;
        }
        String imageUrl = posterList.get(randomNum);
        if (!TextUtils.isEmpty(imageUrl)) {
            // Glide loads the image as a Bitmap and calls back on the main thread, so the views
            // and the launcher can be used directly in the callbacks.
            Glide.with(this)
                    .asBitmap()
                    .load(imageUrl)
                    .into(new CustomTarget<Bitmap>() {
                        @Override
                        public void onResourceReady(Bitmap resource, Transition<? super Bitmap> transition) {
                            dismissLoading();
                            // The bitmap is written to the app cache to get a Uri for
                            // EXTRA_STREAM. FLAG_GRANT_READ_URI_PERMISSION lets the app the user
                            // picks read that Uri.
                            Uri uri = AndroidUtil.saveBitmapToCache(resource, SignActivity.this);
                            if (uri != null) {
                                Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                shareIntent.setType("image/jpeg");
                                shareIntent.putExtra(Intent.EXTRA_STREAM, uri);
                                shareIntent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
                                shareResultLauncher.launch(Intent.createChooser(shareIntent, getString(R.string.H2)));
                            } else {
                                // If the bitmap could not be saved, the download link is shared as
                                // plain text instead. If that link is empty too, nothing is
                                // launched.
                                String androidDownload = AppRegionConfig.getInstance().getConfig().getAndroidDownload();
                                if (!TextUtils.isEmpty(androidDownload)) {
                                    Intent shareIntent = new Intent(Intent.ACTION_SEND);
                                    shareIntent.setType("text/plain");
                                    shareIntent.putExtra(Intent.EXTRA_TEXT, androidDownload);
                                    shareResultLauncher.launch(Intent.createChooser(shareIntent, getString(R.string.H2)));
                                }
                            }
                            // Set after launch() returns; the result callback runs later, when the
                            // chooser closes, so it sees 1. It is also set when neither share was
                            // launched, and then stays 1 until some later result comes back
                            // through this launcher.
                            shareStatus = 1;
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
     * Bound to DESTROY so no callback touches the binding after the activity is gone. Both the
     * error and success paths end the refresh animation.
     */
    public final void loadSignInfo() {
        ApiService.createIndexService().getSignInfo().
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        binding.refreshLayout.finishRefresh();
                        Gson gson = new Gson();
                        // The response arrives as an untyped object; serialising it back to JSON
                        // and parsing it as TaskDetailModel turns it into typed fields.
                        TaskDetailModel taskDetailModel = gson.fromJson(gson.toJson(o), TaskDetailModel.class);
                        // todayCheckIn equal to 1 means today is already checked in: the button
                        // shows the done image and is disabled. Any other value re-enables it.
                        binding.checkInButton.setImageResource(taskDetailModel.getTodayCheckIn() == 1 ? R.drawable.m0 : R.drawable.k0);
                        binding.checkInButton.setEnabled(taskDetailModel.getTodayCheckIn() != 1);
                        // Appending "" makes a String, so setText takes it as text and not as a
                        // resource id, which an int argument would be.
                        binding.countView.setText(taskDetailModel.getContinuousCheckIn() + "");
                        binding.hintView.setText(taskDetailModel.getCheckInTip());
                        // The balance is appended to a localised prefix string.
                        binding.titleView.setText(getString(R.string.P) + taskDetailModel.getBalance());
                        tip = taskDetailModel.getTip();
                        // Both lists are replaced as a whole by this response, so there is no
                        // paging state to keep.
                        checkInAdapter.submitList(taskDetailModel.getCheckInRecord());
                        taskAdapter.submitList(taskDetailModel.getTaskList());


                    }
                });
    }

    /**
     * Errors go only to ApiSubscriber's default handling. On success the cached user info is
     * marked as checked in, an analytics event is posted, and the screen reloads.
     */
    public final void signIn() {
        ApiService.createIndexService().toSign().
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Updates the shared user info held by AppRegionConfig, so other screens
                        // that read it see today's check-in without their own request.
                        AppRegionConfig.getInstance().getUserInfo().setTodayCheckIn(1);
                        EventBus.getDefault().post(new AnalyticsEvent("check_sign"));
                        loadSignInfo();
                    }
                });
    }

    /**
     * Reports a finished poster share. It is called only from the share launcher's callback, and a
     * success reloads the task list so the task's new state shows.
     */
    public final void shareTask() {
        ApiService.createIndexService().taskShare().
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        loadSignInfo();
                    }
                });
    }

    /**
     * Sends the reward report. adId is added only when it is non-empty; otherwise an empty map is
     * sent.
     */
    public final void watchAd(String adId) {
        Map<String, Object> map = new HashMap<>();
        if (!TextUtils.isEmpty(adId)) {
            map.put("adId", adId);
        }
        ApiService.createIndexService().watchAds(map).
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this, false) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object o) {
                        loadSignInfo();
                    }
                });
    }


    /**
     * The order matters. Refresh and listeners are set up first, then the header is styled, then
     * both adapters are created, and loadSignInfo runs last, so its callback finds non-null
     * adapters.
     */
    @Override
    public void initData() {
        binding.refreshLayout.setEnableLoadMore(false);
        binding.refreshLayout.setOnRefreshListener(this);
        setStatusBarMode(true);
        bindClickListeners();
        binding.includedHeader.backButton.setImageResource(R.drawable.G0);
        binding.includedHeader.titleView.setText(getString(R.string.J2));
        binding.includedHeader.titleView.setTextColor(AndroidUtil.getColor(this, R.color.s));
        // Builds the back button's background: 5dp rounded corners with a solid fill that differs
        // between pressed and unpressed states.
        DrawableCreator.Builder builder = new DrawableCreator.Builder();
        Drawable selectedDrawable = builder
                .setCornersRadius(ApiSigner.dp2px(this, 5.0F))
                .setPressedSolidColor(AndroidUtil.getColor(this, R.color.q), AndroidUtil.getColor(this, R.color.p))
                .build();
        binding.includedHeader.backButton.setBackground(selectedDrawable);

        // The check-in records scroll horizontally in listView; the tasks use a plain vertical
        // manager in gridView.
        LinearLayoutManager linearLayoutManager = new CenterLayoutManager(this);
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.listView.setLayoutManager(linearLayoutManager);
        checkInAdapter = new SignInAdapter();
        binding.listView.setAdapter(checkInAdapter);

        binding.gridView.setLayoutManager(new LinearLayoutManager(this));
        taskAdapter = new TaskAdapter();
        binding.gridView.setAdapter(taskAdapter);
        taskAdapter.setListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
                Object object = adapter.getItem(position);
                if (object instanceof TaskInfoModel) {
                    TaskInfoModel taskInfoModel = (TaskInfoModel) object;
                    // Only the child view with this id starts a task; clicks on other child views
                    // of a row do nothing.
                    if (view.getId() == com.callevex.theater.R.id.N3) {
                        if (taskInfoModel.getType() == 1) {
                            // Posts the event and closes this screen; nothing else happens here
                            // for this task type.
                            EventBus.getDefault().post(new AnalyticsEvent("to_video"));
                            finish();
                        } else if (taskInfoModel.getType() == 2) {
                            // The loading dialog is dismissed on load error, load success, ad
                            // show, video error and reward, so any one of these clears it.
                            showLoadingDialog(false);
                            Ads.loadRewardVideoAd(SignActivity.this, "YOUR_REWARD_VIDEO_AD_ID", new RewardVideoListener() {
                                @Override
                                public void onLoadError(String s, int i) {
                                    dismissLoading();
                                }

                                @Override
                                public void onLoadSuccess() {
                                    dismissLoading();
                                }

                                @Override
                                public void onVideoCached() {
                                }

                                @Override
                                public void onAdShow() {
                                    dismissLoading();
                                }

                                @Override
                                public void onVideoComplete() {

                                }

                                @Override
                                public void onSkippedVideo() {

                                }

                                @Override
                                public void onAdBarClick() {

                                }

                                @Override
                                public void onAdClose(String s) {

                                }

                                @Override
                                public void onVideoError(String s, int i) {
                                    dismissLoading();
                                }

                                @Override
                                public void onReward(String s) {
                                    // The string the SDK passes with the reward goes to watchAd as
                                    // the adId; when it is empty, the request goes out without
                                    // one.
                                    dismissLoading();
                                    watchAd(s);
                                }
                            });
                        } else if (taskInfoModel.getType() == 3) {
                            sharePoster();
                        }
                    }
                }
            }
        });
        // First load of the screen. Later loads come from pull-to-refresh or from the success of a
        // check-in, share or ad report.
        loadSignInfo();

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadSignInfo();
    }
}
