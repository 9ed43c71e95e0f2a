package com.callevex.theater.main;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.content.res.Configuration;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.MimeTypeMap;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.callevex.common.app.BCApplication;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.mine.FeedbackActivity;

import app.binding.VideoDetailBinding;

import org.greenrobot.eventbus.EventBus;

import event.AnalyticsEvent;

import config.AppRegionConfig;

public class BillWebActivity extends BaseActivity<VideoDetailBinding> implements View.OnClickListener {
    /**
     * Page type from the extras: 1 shows the subtitle button, 5 hides the top bar, and 10 posts
     * the refresh event on destroy.
     */
    private int h5Type;
    /**
     * Set by onPageFinished and reset by the progress callback, so the panel is hidden once per
     * finished load.
     */
    private boolean pageFinished = false;

    @Override
    public VideoDetailBinding createBinding(LayoutInflater inflater) {
        return VideoDetailBinding.inflate(inflater);
    }

    /**
     * CookieManager is process-wide, so this removes all of the app's WebView cookies, not only
     * this page's. Detaching the clients stops further callbacks from reaching this activity
     * before destroy.
     */
    private void releaseWebView() {
        CookieSyncManager.createInstance(BCApplication.getInstance());
        CookieManager.getInstance().removeAllCookie();
        CookieSyncManager.getInstance().sync();
        binding.webView.setWebChromeClient(null);
        binding.webView.setWebViewClient(null);
        binding.webView.getSettings().setJavaScriptEnabled(false);
        binding.webView.clearCache(true);
    }

    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.S:
                finish();
                break;

            // Feedback needs a login, so logged-out users are sent to LoginActivity instead.
            case R.id.K5:
                if (AppRegionConfig.getInstance().isLogin())
                    openActivity(FeedbackActivity.class);
                else
                    openActivity(LoginActivity.class);
                break;
        }
    }

    @SuppressLint("SetJavaScriptEnabled")
    private void setupWebView(String url) {
        WebSettings webSettings;
        webSettings = binding.webView.getSettings();
        webSettings.setJavaScriptEnabled(true);
        webSettings.setAllowContentAccess(true);
        webSettings.setBuiltInZoomControls(false);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true); // 缩放至屏幕的大小
        webSettings.setDomStorageEnabled(true); // 设置是否可以存储

        // Content access is allowed, but file access and access from file URLs are all turned off.
        webSettings.setAllowFileAccess(false);
        webSettings.setAllowFileAccessFromFileURLs(false);
        webSettings.setAllowUniversalAccessFromFileURLs(false);
        //设置自适应屏幕，两者合用
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        binding.webView.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView view, String url) {
                super.onPageFinished(view, url);
                pageFinished = true;
            }

            @Override
            public void onPageStarted(WebView view, String url, Bitmap favicon) {
                super.onPageStarted(view, url, favicon);
                // The loading panel is shown again on every page start, including redirects and
                // links followed inside the page.
                binding.rightPanel.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                try {
                    Uri uri = request.getUrl();
                    if (uri.getScheme().startsWith("videopay")) {
                        String redirect_url = uri.toString().replace("videopay://", "");
                        Uri where = Uri.parse(redirect_url);
                        String whereScheme = where.getScheme();
                        if ("http".equalsIgnoreCase(whereScheme) || "https".equalsIgnoreCase(whereScheme)) {
                            view.loadUrl(redirect_url);
                        }
                        return true;
                    }
                    if (uri.getScheme().startsWith("weixin")||uri.getScheme().startsWith("alipay")
                            ||uri.getScheme().startsWith("mailto")||uri.getScheme().startsWith("tel")
                            ||uri.getScheme().startsWith("market")||uri.getScheme().startsWith("videopay")) {
                        // No check is made that an app can handle the URI. If none can,
                        // startActivity throws, the catch below takes it, and the WebView's
                        // default handling applies. A URI with a null scheme ends up in the same
                        // catch.
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    } else if (isDownloadable(uri.toString())) {
                        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                        startActivity(intent);
                        return true;
                    }
                } catch (Exception e) {
                    return super.shouldOverrideUrlLoading(view,request);
                }
                return super.shouldOverrideUrlLoading(view,request);
            }
        });
        binding.webView.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onProgressChanged(WebView view, int newProgress) {
                super.onProgressChanged(view, newProgress);
                String progress =newProgress+"";
                // The panel hides at the first progress update above 70 after onPageFinished, or
                // at 100 in any case. For example, if the page finishes at 80, the next update of
                // 85 hides it. Resetting pageFinished means the next load must finish again.
                if (newProgress>70&&pageFinished) {
                    binding.rightPanel.setVisibility(View.GONE);
                    pageFinished = false;
                } else if (newProgress==100) {
                    binding.rightPanel.setVisibility(View.GONE);
                    pageFinished = false;
                }
            }
        });
        binding.rightPanel.setVisibility(View.VISIBLE);
        binding.webView.loadUrl(url);
    }

    /**
     * The extension is taken from the URL and mapped to a MIME type. Any non-empty type that does
     * not start with "text/" counts as downloadable. So ".apk" gives true, ".html" gives
     * "text/html" and false, and a URL with no known extension gets a null type and false.
     */
    private boolean isDownloadable(String downloadUrl) {
        String mimeType = null;
        String extension = MimeTypeMap.getFileExtensionFromUrl(downloadUrl);
        if (extension != null) {
            mimeType = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension);

            if (!TextUtils.isEmpty(mimeType) && !mimeType.startsWith("text/")) {
                return true;
            }
        }
        return false;
    }

    /**
     * Back moves through the WebView's history first and closes the screen only when there is no
     * earlier page.
     */
    private void goBackOrFinish() {
        if (binding.webView.canGoBack()) {
            binding.webView.goBack();
        } else {
            this.finish();
        }
    }

    @Override
    public void onBackPressed() {
        goBackOrFinish();
    }

    @Override
    public void onDestroy() {
        // The refresh event is posted before the WebView is torn down.
        if (h5Type == 10) {
            EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
        }
        // Cookies and cache are cleared and the clients detached before destroy() is called,
        // because the WebView cannot be used after destroy().
        if (binding.webView != null) {
            releaseWebView();
            binding.webView.destroy();
        }

        super.onDestroy();
    }

    @Override
    public void initData() {
        binding.imageView.setOnClickListener(this);
        binding.subtitleView.setOnClickListener(this);
        Bundle bundle = getIntent().getExtras();
        String url = bundle.getString("theater_url");
        String title = bundle.getString("theater_title");
        h5Type = bundle.getInt("theater_H5_TYPE");
        // A missing or empty title falls back to a string resource.
        if (!TextUtils.isEmpty(title)) {
            binding.titleView.setText(title);
        } else {
            binding.titleView.setText(getString(R.string.p));
        }
        binding.topPanel.setVisibility(View.VISIBLE);
        // Types other than 1 and 5 keep the default bar: visible, with no subtitle.
        switch (h5Type) {
            case 1:{
                binding.subtitleView.setText(getString(R.string.l0));
                binding.subtitleView.setVisibility(View.VISIBLE);
                break;
            }
            case 5: {
                binding.topPanel.setVisibility(View.GONE);
                break;
            }
        }


        // Only the night-mode bits of uiMode are kept and passed to getThemeParams.
        int mode = getResources().getConfiguration().uiMode &
                Configuration.UI_MODE_NIGHT_MASK;

        String darkMode = AppRegionConfig.getInstance().getThemeParams(mode);
        String versionName = AndroidUtil.getAppVersionName(this);
        String userId = AppRegionConfig.getInstance().getUserId();
        if (TextUtils.isEmpty(userId)) {

        }

        // The theme string is added to the end of the URL exactly as getThemeParams returns it,
        // with no separator added here.
        setupWebView(url + darkMode);

    }
}
