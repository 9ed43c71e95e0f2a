/*
 * Splash screen that leaves only after two separate conditions are met: the network base URL has
 * been set up, and the splash stage has ended. Each condition sets an int flag to 1 and then calls
 * tryNavigate, which checks both flags, so whichever condition comes second triggers navigation.
 * The splash stage ends when the one-shot GIF finishes or fails to load, or when the ad listener
 * reports dismissal, a load error or a timeout. Users who have accepted the policy go to
 * MainActivity. Others first see a policy dialog, and their agreement is saved. A shared launch
 * state of 3 marks the splash as handled.
 */
package com.callevex.theater.login;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.vectordrawable.graphics.drawable.Animatable2Compat;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.target.Target;
import com.fn.adsdk.common.listener.SplashEyeAd;
import com.fn.adsdk.common.listener.SplashListener;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.R;
import com.callevex.theater.main.MainActivity;

import app.binding.BannerLayoutBinding;

import config.AppRegionConfig;

import dialog.PolicyDialog;

import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.load.engine.GlideException;

import me.jessyan.retrofiturlmanager.RetrofitUrlManager;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.request.RequestListener;
import com.bumptech.glide.request.RequestOptions;

public class SplashActivity extends BaseActivity<BannerLayoutBinding> implements SplashListener {
    /**
     * Set to 1 when the splash stage is over, by a GIF event or an ad callback.
     */
    private int adFinished = 0;
    /**
     * Set to 1 only after a non-empty base URL has been applied.
     */
    private int domainReady = 0;


    /**
     * If the region's base URL is empty, domainReady stays 0, and none of the later events can
     * navigate away.
     */
    private void setupBaseUrl() {

        String baseUrl = AppRegionConfig.getInstance().getBaseUrl();
        RetrofitUrlManager manager = RetrofitUrlManager.getInstance();
        if (!TextUtils.isEmpty(baseUrl)) {
            // The same URL is used both to start advanced mode and as the global domain, so
            // Retrofit requests go to this region's base URL.
            manager.startAdvancedModel(baseUrl);
            manager.setGlobalDomain(baseUrl);
            domainReady = 1;
            // Checking here covers the case where the splash stage already ended before the URL
            // was ready.
            tryNavigate();
        }

    }

    @Override
    public BannerLayoutBinding createBinding(LayoutInflater inflater) {
        return BannerLayoutBinding.inflate(inflater);
    }

    private void tryNavigate() {
        // Both flags must be 1. Each event sets its own flag before calling, so the second event
        // to arrive is the one that proceeds.
        if (adFinished == 1 && domainReady == 1) {
            // The flag becomes true only in onAgree. A refusal just closes the screen, so the
            // dialog appears again on the next launch.
            boolean isReadPolicy = PrefsUtil.getBoolean(this, "theater_isReadPolicy", false);
            if (isReadPolicy) {
                openActivity(MainActivity.class);
                finish();
            } else {
                new PolicyDialog(this).build().setOnPolicyListener(new PolicyDialog.OnPolicyListener() {
                    @Override
                    public void onAgree() {
                        PrefsUtil.putBoolean(SplashActivity.this, "theater_isReadPolicy", true);
                        openActivity(MainActivity.class);
                        finish();
                    }

                    @Override
                    public void onRefuse() {
                        finish();
                    }
                }).show();
            }

        }
    }


    @Override
    public void onAdClicked() {

    }

    @Override
    public void onAdShow() {

    }

    @Override
    public void onAdDismiss(final SplashEyeAd ad) {
        // A launch state of 3 means the splash was already handled, so a repeated ad callback just
        // closes the screen.
        if (AppRegionConfig.getInstance().getLaunchState() == 3) {
            finish();
            return;
        }
        AppRegionConfig.getInstance().setLaunchState(3);
        adFinished = 1;
        tryNavigate();
    }

    @Override
    public void onLoadError(final String msg, int code) {
        String text = "加载失败,错误码:" + code + ";" + "错误信息:" + msg;
        if (AppRegionConfig.getInstance().getLaunchState() == 3) {
            finish();
            return;
        }
        // A load error ends the splash stage the same way a dismissal does, so a failed ad still
        // lets the user move on.
        AppRegionConfig.getInstance().setLaunchState(3);
        adFinished = 1;
        tryNavigate();
    }

    @Override
    public void onLoadSuccess() {

    }

    @Override
    public void onLoadTimeout() {
        // A timeout is handled exactly like a dismissal or a load error.
        if (AppRegionConfig.getInstance().getLaunchState() == 3) {
            finish();
            return;
        }
        AppRegionConfig.getInstance().setLaunchState(3);
        adFinished = 1;
        tryNavigate();
    }


    @Override
    public void initData() {
        applyStatusBar(false, false);
        boolean isRead = PrefsUtil.getBoolean(this, "theater_SPLASH_ACTIVITY", false);

        setupBaseUrl();

        binding.linearLayout.setVisibility(View.GONE);
        binding.frameLayout.setVisibility(View.GONE);
        setStatusBarMode(false);
        binding.imageView.setVisibility(View.VISIBLE);
        // State 2 marks the splash as in progress before the GIF starts. The ad callbacks later
        // move it to 3.
        AppRegionConfig.getInstance().setLaunchState(2);

        // dontTransform leaves the GIF frames untransformed, and DATA caches the source bytes on
        // disk. The override asks for a 750 by 1334 decode size.
        RequestOptions requestOptions = new RequestOptions().dontTransform()
                .diskCacheStrategy(DiskCacheStrategy.DATA);
        Glide.with(this).asGif().load(R.drawable.J).override(750, 1334).apply(requestOptions).listener(new RequestListener() {
                    @Override
                    public boolean onLoadFailed(GlideException e, Object model,
                                                Target target,
                                                boolean isFirstResource) {
                        // A failed GIF load also ends the splash stage. The guard stops this path
                        // from setting the flag and navigating again if the stage already ended.
                        if (adFinished != 1) {
                            adFinished = 1;
                            tryNavigate();
                        }
                        // Returning false lets Glide carry on with its own failure handling for
                        // the target.
                        return false;
                    }

                    @Override
                    public boolean onResourceReady(Object resource,
                                                   Object model,
                                                   Target target,
                                                   com.bumptech.glide.load.DataSource dataSource,
                                                   boolean isFirstResource) {
                        return handleReady((GifDrawable) resource, model, target, dataSource, isFirstResource);
                    }

                    boolean handleReady(final GifDrawable resource, Object model,
                                        Target target,
                                        com.bumptech.glide.load.DataSource dataSource,
                                        boolean isFirstResource) {

                        // The GIF plays once so that onAnimationEnd can fire. With endless looping
                        // the animation would never end, and this path would never finish the
                        // splash.
                        resource.setLoopCount(1);
                        resource.registerAnimationCallback(new Animatable2Compat.AnimationCallback() {
                            @Override
                            public void onAnimationEnd(Drawable drawable) {
                                super.onAnimationEnd(drawable);
                                if (adFinished != 1) {
                                    adFinished = 1;
                                    tryNavigate();
                                }
                            }
                        });

                        // Returning false lets Glide put the drawable into the ImageView itself.
                        return false;
                    }
                }).into(binding.imageView);
    }
}
