/*
 * Loads a splash ad and shows it as soon as it arrives. The constructor builds an FNPreSplashAd
 * with an inner wrapper listener, attaches the optional download listener, then starts loading
 * immediately. On success the wrapper shows the ad in the stored activity and container before
 * passing onLoadSuccess on. Every other callback goes straight to the caller's listener.
 */
package com.fn.adsdk.parallel;

import android.app.Activity;
import android.view.ViewGroup;

import com.fn.adsdk.common.listener.SplashEyeAd;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.parallel.listener.FNDownloadListener;
import com.fn.adsdk.parallel.preload.FNPreSplashAd;

/**
 * 描述: 开屏管理
 */
public final class FNSplashAd {
	private final Activity activity;
	private final ViewGroup container;
	private final FNPreSplashAd preSplashAd;

	public FNSplashAd(
		final Activity activity,
		final ViewGroup container,
		String placementID,
		final SplashListener splashListener,
		final FNDownloadListener downloadListener) {

		this.activity = activity;
		this.container = container;


		preSplashAd = new FNPreSplashAd(activity, placementID, new FNSplashListener(splashListener));
		if (downloadListener != null)
			preSplashAd.setDownloadListener(downloadListener);
		preSplashAd.load();
	}


	/**
	 * Reads the outer preSplashAd, activity and container, which are all assigned before load()
	 * runs. delegate is called without a null check, so the caller's listener must not be null.
	 */
	private class FNSplashListener implements SplashListener {

		private final SplashListener delegate;

		private FNSplashListener(SplashListener splashListener) {
			this.delegate = splashListener;
		}

		@Override
		public void onLoadTimeout() {
			delegate.onLoadTimeout();
		}

		@Override
		public void onLoadSuccess() {
			// 加载成功后立即展示
			preSplashAd.show(activity, container);
			delegate.onLoadSuccess();
		}

		@Override
		public void onLoadError(String message, int code) {
			delegate.onLoadError(message, code);
		}

		@Override
		public void onAdClicked() {
			delegate.onAdClicked();
		}

		@Override
		public void onAdShow() {
			delegate.onAdShow();
		}

		@Override
		public void onAdDismiss(SplashEyeAd splashEyeAd) {
			delegate.onAdDismiss(splashEyeAd);
		}
	}

}
