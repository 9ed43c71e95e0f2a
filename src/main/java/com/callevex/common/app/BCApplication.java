/*
 * Application entry point that sets up process-wide services when the app process starts. It
 * publishes itself and its context through static fields, then initializes the database, the
 * network client, locale, night mode, the video player and the instant-messaging kit. The
 * messaging setup sends conversations to the app's own screen and registers custom message
 * providers and a short-video input module. It also replaces the kit's avatar loading with Glide
 * plus a portrait transformation.
 */
package com.callevex.common.app;

import android.app.Application;
import android.content.Context;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatDelegate;

import com.bumptech.glide.Glide;
import com.callevex.common.db.DBCore;
import com.callevex.common.network.Network;
import com.callevex.common.util.PrefsUtil;

import config.AppRegionConfig;

import io.rong.imkit.GlideKitImageEngine;
import io.rong.imkit.IMCenter;
import io.rong.imkit.config.RongConfigCenter;
import io.rong.imkit.conversation.extension.RongExtensionManager;
import io.rong.imkit.utils.RouteUtils;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.InitOption;
import io.rong.imlib.model.Message;
import io.rong.sight.SightExtensionModule;
import xyz.doikki.videoplayer.player.BaseVideoView;

import helper.ImMessageProvider;
import app.picture.IMMessageReceiver;
import app.picture.LocaleHelper;

import com.bumptech.glide.request.RequestOptions;

import transform.PortraitTransformation;

import com.callevex.theater.chat.DreamConversationActivity;

import video.VideoProgressManager;

import xyz.doikki.videoplayer.ijk.IjkPlayerFactory;
import xyz.doikki.videoplayer.player.VideoViewConfig;
import xyz.doikki.videoplayer.player.VideoViewManager;

public class BCApplication extends Application {
    /**
     * Assigned in onCreate and null until then, so static callers reached before the framework
     * creates the application see null.
     */
    public static BCApplication instance = null;
    /**
     * Application context captured at the very start of onCreate, so every initializer below can
     * use it.
     */
    public static Context appContext = null;

    /**
     * Returns the static instance typed as the base Application; callers needing BCApplication
     * members must cast.
     */
    public static Application getInstance() {
        return instance;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Both statics are assigned before any other setup, so the initializers below and anything
        // they call can reach them.
        appContext = getApplicationContext();
        instance = this;
        // 基础配置
        DBCore.init(this);
        // Builds the network client with the base URL of the configured region; the return value
        // of build() is not kept here.
        new Network.Builder().baseUrl(AppRegionConfig.getInstance().getBaseUrl()).build();
        // This applies the locale to the application context; activities apply it again to their
        // own context in BaseActivity.attachBaseContext.
        LocaleHelper.setAppLocale(appContext);
        // 设置在用户切换至夜间模式时，App 界面的渲染方式
        AppCompatDelegate.setDefaultNightMode(PrefsUtil.getInt(this, "theater_light_on_dark", AppCompatDelegate.MODE_NIGHT_FOLLOW_SYSTEM));
        // 初始化视频播放器
        VideoViewConfig videoConfig = VideoViewConfig.newBuilder()
                .setLogEnabled(true)
                .setPlayerFactory(IjkPlayerFactory.create())
                .setScreenScaleType(BaseVideoView.SCREEN_SCALE_DEFAULT)
                .setProgressManager(new VideoProgressManager())
                .build();
        // Installs the player config globally: IJK as the engine, default scaling, logging on, and
        // VideoProgressManager to track playback progress.
        VideoViewManager.setConfig(videoConfig);
        //初始化 SDK
        IMCenter.init(this, "YOUR_RONGCLOUD_APP_KEY", new InitOption.Builder().build());
        // Conversations open in the app's own screen.
        RouteUtils.registerActivity(RouteUtils.RongActivityType.ConversationActivity, DreamConversationActivity.class);
        // 注册自定义消息
        RongConfigCenter.conversationConfig().addMessageProvider(new ImMessageProvider());
        RongConfigCenter.conversationConfig().addMessageProvider(new ImMessageProvider());
        // 注册小视频输入栏插件
        RongExtensionManager.getInstance().registerExtensionModule(new SightExtensionModule());
        // The receiver is set up only after the IM kit has been initialized and configured above.
        IMMessageReceiver.init(this);
        // 设置消息页 UI 组件-头像加载方式
        RongConfigCenter.featureConfig().setKitImageEngine(new GlideKitImageEngine() {
            // 会话列表每一项的会话头像
            @Override
            public void loadConversationListPortrait(Context context, String url, ImageView imageView, Conversation conversation) {
                // List avatars go through Glide with PortraitTransformation applied as the bitmap
                // transform.
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new PortraitTransformation())).into(imageView);
            }

            // 会话页头像
            @Override
            public void loadConversationPortrait(Context context, String url, ImageView imageView, Message message) {
                // Chat-screen avatars use the same Glide pipeline as the list, so both places
                // render portraits alike.
                Glide.with(context).load(url).apply(RequestOptions.bitmapTransform(new PortraitTransformation())).into(imageView);
            }
        });
    }
}
