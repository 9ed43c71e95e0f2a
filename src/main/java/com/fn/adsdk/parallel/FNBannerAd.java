/*
 * Caller's handle on a banner made by Ads.loadBannerAd. It keeps the ATBannerView and forwards
 * destroy, removal from a container, layout changes and a download listener to it; remove only
 * detaches the view, and destroy is a separate call.
 */
package com.fn.adsdk.parallel;

import android.view.ViewGroup;

import com.anythink.banner.api.ATBannerView;
import com.fn.adsdk.parallel.listener.FNDownloadListener;

public final class FNBannerAd {
	private final ATBannerView bannerView;

	public FNBannerAd(ATBannerView bannerView) {
		this.bannerView = bannerView;
	}

	public void destroy() {
		bannerView.destroy();
	}

	public void remove(ViewGroup container) {
		container.removeView(bannerView);
	}

	public void setLayoutParams(ViewGroup.LayoutParams params) {
		bannerView.setLayoutParams(params);
	}

	public void setDownloadListener(FNDownloadListener listener) {
		// A null listener is ignored rather than set.
		if (listener != null)
			bannerView.setAdDownloadListener(listener);
	}

}
