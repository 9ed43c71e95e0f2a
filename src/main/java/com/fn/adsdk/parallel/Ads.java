/*
 * Static entry point that starts the AnyThink mediation SDK (ATSDK) and builds each ad format on
 * top of it. init records the library version string and starts ATSDK. It also gives secondary
 * processes their own WebView data directory and stores the context in FNLang. initFNPlat starts
 * extra network SDKs by reflection from FNPlatData entries. The load methods create the AnyThink
 * ad object and translate its callbacks onto the library's own listener interfaces, and the
 * rewarded video path shows its ad from inside the loaded callback. The preload methods only
 * construct FNPre* wrappers and hand them back.
 */
package com.fn.adsdk.parallel;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.view.ViewGroup;
import android.webkit.WebView;

import com.anythink.banner.api.ATBannerListener;
import com.anythink.banner.api.ATBannerView;
import com.anythink.core.api.ATAdInfo;
import com.anythink.core.api.ATInitMediation;
import com.anythink.core.api.ATSDK;
import com.anythink.core.api.AdError;
import com.anythink.rewardvideo.api.ATRewardVideoAd;
import com.anythink.rewardvideo.api.ATRewardVideoListener;
import com.fn.adsdk.common.exception.FNAdException;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.common.listener.FNInterstitialListener;
import com.fn.adsdk.common.listener.RewardVideoListener;
import com.fn.adsdk.common.listener.SplashListener;
import com.fn.adsdk.common.tools.FNLang;
import com.fn.adsdk.parallel.component.FNInterstitialAd;
import com.fn.adsdk.parallel.enums.AdType;
import com.fn.adsdk.parallel.enums.FNPlatData;
import com.fn.adsdk.parallel.extend.FNErrors;
import com.fn.adsdk.parallel.listener.FNDownloadListener;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.fn.adsdk.parallel.preload.FNPreFullVideoAd;
import com.fn.adsdk.parallel.preload.FNPreInterstitialAd;
import com.fn.adsdk.parallel.preload.FNPreRewardAd;
import com.fn.adsdk.parallel.preload.FNPreSplashAd;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.HashMap;

public final class Ads {
	/**
	 * Stays null until init finds the app's own package info; until then getSDKVersion yields
	 * "null-" followed by the ATSDK version.
	 */
	public static String sdkVersion;

	public static String getSDKVersion() {
		// The two versions are joined with a dash, e.g. "2.0.3-" plus whatever
		// ATSDK.getSDKVersionName returns.
		return sdkVersion + "-" + ATSDK.getSDKVersionName();
	}

	public static void init(Context context, String appId) {
		init(context, appId, null);
	}

	public static void init(Context context, String appId, String appKey) {
		// The integration check and network logging run only when the host app is built
		// debuggable; release builds skip both calls.
		if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) {
			ATSDK.integrationChecking(context);//集成检查接口，调试时使用
			ATSDK.setNetworkLogDebug(true);//开启SDK log
		}

		try {
			// The returned package info is unused; the lookup only gates the version assignment,
			// which is skipped and printed when the own package cannot be found.
			context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
			sdkVersion = "2.0.3";
		} catch (PackageManager.NameNotFoundException e) {
			e.printStackTrace();
		}
		// A missing key falls back to a fixed placeholder string before ATSDK.init; a supplied key
		// is passed unchanged.
		if (appKey == null)
			appKey = "YOUR_APP_KEY";
		ATSDK.init(context, appId, appKey);
		// Application.getProcessName exists only from API 28, so older devices skip this step.
		// From that level Android does not allow several processes to share one WebView data
		// directory, so every process whose name differs from the package name, meaning any
		// process but the main one, gets its own suffix.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
			//设置每个进程的WebView单独rootdir调用WebView.setDataDirectorySuffix()
			String processName = Application.getProcessName();
			String packageName = context.getPackageName();
			if (!packageName.equals(processName)) {
				WebView.setDataDirectorySuffix(processName);
			}
		}
		// Holds whatever Context was passed, which may be an Activity rather than the application
		// context.
		FNLang.context = context;
	}

	public static void init(Context context, String appId, String appKey, FNPlatData... fnPlatData) {
		init(context, appId, appKey);
		initFNPlat(context, fnPlatData);
	}

	/**
	 * Each FNPlatData names an AdType whose class name is loaded by reflection; that class's
	 * static getInstance() must return an ATInitMediation, which then gets initSDK with a settings
	 * map. A null or empty argument does nothing.
	 */
	public static void initFNPlat(Context context, FNPlatData... fnPlatData) {
		if (fnPlatData != null && fnPlatData.length > 0) {
			for (FNPlatData the : fnPlatData) {
				try {
					AdType adType = the.getType();
					HashMap<String, Object> serviceSetting = new HashMap<>();

					// A class missing from the build becomes an FNAdException that ends the loop,
					// so later entries are never initialised. The reflection errors caught below
					// are only printed, and the loop moves on to the next entry.
					Class<?> clazz = Class.forName(adType.getClazz());

					String idName = adType.getIdName();
					String keyName = adType.getKeyName();

					serviceSetting.put(idName, the.getId());
					// Types without a key name send only the id, so the map holds a single entry
					// under idName.
					if (keyName != null)
						serviceSetting.put(keyName, the.getKey());

					Method getInstance = clazz.getMethod("getInstance");
					ATInitMediation atInitMediation = (ATInitMediation) getInstance.invoke(null);

					// A null instance returns from the whole method, skipping every remaining
					// entry, not just this one.
					if (atInitMediation == null)
						return;

					atInitMediation.initSDK(context, serviceSetting, null);
				} catch (ClassNotFoundException e) {
					throw new FNAdException(e.getMessage() + "(部分广告未集成请联系商务选择正确版本的SDK)");
				} catch (NoSuchMethodException | IllegalAccessException | InvocationTargetException e) {
					e.printStackTrace();
				}
			}
		}
	}

	public static FNSplashAd loadSplashAd(Activity activity, ViewGroup container, String placementID, final SplashListener splashListener) {
		return loadSplashAd(activity, container, placementID, splashListener, null);
	}

	/**
	 * Constructing FNSplashAd starts the load itself, and the splash is shown in the container
	 * once it has loaded.
	 */
	public static FNSplashAd loadSplashAd(Activity activity, ViewGroup container, String placementID, final SplashListener splashListener, FNDownloadListener listener) {
		return new FNSplashAd(activity, container, placementID, splashListener, listener);
	}

	public static FNBannerAd loadBannerAd(Context context, ViewGroup container, String placementID, final BannerListener bannerListener) {
		return loadBannerAd(context, container, placementID, bannerListener, null);
	}

	/**
	 * 横幅加载
	 */
	public static FNBannerAd loadBannerAd(Context context, ViewGroup container, String placementID, final BannerListener bannerListener, FNDownloadListener downloadListener) {
		// Wires the callbacks, attaches the view to the container and starts loading, all in this
		// call; the returned FNBannerAd is the caller's handle for later removal or destruction.
		ATBannerView bannerView = new ATBannerView(context);
		bannerView.setPlacementId(placementID);
		FNBannerAd fnBannerAd = new FNBannerAd(bannerView);
		if (downloadListener != null)
			fnBannerAd.setDownloadListener(downloadListener);
		bannerView.setBannerAdListener(new ATBannerListener() {

			@Override
			public void onBannerLoaded() {
				if (bannerListener != null)
					bannerListener.onLoadSuccess();
			}

			@Override
			public void onBannerFailed(AdError adError) {
				if (bannerListener != null)
					bannerListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
			}

			// Refresh success and show events are not forwarded.
			@Override
			public void onBannerAutoRefreshed(ATAdInfo adInfo) {
			}

			// An auto-refresh failure reports through the same onLoadError as a first load
			// failure, so a listener can receive onLoadError after onLoadSuccess.
			@Override
			public void onBannerAutoRefreshFail(AdError adError) {
				if (bannerListener != null)
					bannerListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
			}

			@Override
			public void onBannerShow(ATAdInfo adInfo) {
			}

			// Closing the banner is reported as onCancel.
			@Override
			public void onBannerClose(ATAdInfo adInfo) {
				if (bannerListener != null)
					bannerListener.onCancel();
			}

			@Override
			public void onBannerClicked(ATAdInfo adInfo) {
				if (bannerListener != null)
					bannerListener.onAdClicked();
			}
		});

		container.addView(bannerView);
		bannerView.loadAd();
		return fnBannerAd;
	}

	/**
	 * 插屏广告
	 */
	public static void loadInterstitialAd(
		Activity activity,
		String placementID,
		final FNInterstitialListener interstitialListener) {
		loadInterstitialAd(activity, placementID, interstitialListener, null);
	}

	/**
	 * 插屏广告
	 */
	public static void loadInterstitialAd(
		Activity activity,
		String placementID,
		final FNInterstitialListener interstitialListener,
		FNDownloadListener downloadListener) {
		FNInterstitialAd.loadAd(activity, placementID, interstitialListener, downloadListener, true);
	}

	/**
	 * 全屏视频
	 */
	public static void loadFullVideoAd(Activity activity, String placementID, FNInterstitialListener interstitialListener) {
		// Full-screen video reuses the interstitial path with no download listener.
		loadInterstitialAd(activity, placementID, interstitialListener);
	}

	/**
	 * 激励视频
	 */
	public static void loadRewardVideoAd(Activity context, String placementID, RewardVideoListener rewardVideoListener) {
		// With no user id or custom data, no local extras are set.
		loadRewardVideoAd(context, placementID, rewardVideoListener, null, null, null);
	}

	/**
	 * 激励视频
	 */
	public static void loadRewardVideoAd(
		Activity activity,
		String placementID,
		String userId,
		String customData,
		RewardVideoListener rewardVideoListener)
	{
		// This overload takes userId and customData before the listener, while the full overload
		// takes them after it.
		loadRewardVideoAd(activity, placementID, rewardVideoListener, userId, customData, null);
	}

	public static void loadRewardVideoAd(
		Activity activity,
		String placementID,
		RewardVideoListener rewardVideoListener,
		String userId,
		String customData,
		final FNDownloadListener downloadListener
	) {
		ATRewardVideoAd rewardVideoAd = new ATRewardVideoAd(activity, placementID);

		// Extras are set when either value is given, and the other is then stored as a null entry.
		// For example, only userId "u1" gives {user_id=u1, user_custom_data=null}.
		if (userId != null || customData != null) {
			HashMap<String, Object> localMap = new HashMap<>();
			localMap.put("user_id", userId);
			localMap.put("user_custom_data", customData);
			//可选
			rewardVideoAd.setLocalExtra(localMap);
		}

		if (downloadListener != null) {
			rewardVideoAd.setAdDownloadListener(downloadListener);
		}

		rewardVideoAd.setAdListener(new ATRewardVideoListener() {
			@Override
			public void onRewardedVideoAdLoaded() {
				// The ad is shown before the listener hears of the load, and onLoadSuccess and
				// onVideoCached then fire back to back.
				rewardVideoAd.show(activity);

				if (rewardVideoListener != null) {
					rewardVideoListener.onLoadSuccess();
					rewardVideoListener.onVideoCached();
				}
			}

			@Override
			public void onRewardedVideoAdFailed(AdError adError) {
				if (rewardVideoListener != null)
					rewardVideoListener.onLoadError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
			}

			@Override
			public void onRewardedVideoAdPlayStart(ATAdInfo adInfo) {
				if (rewardVideoListener != null)
					rewardVideoListener.onAdShow();
			}

			@Override
			public void onRewardedVideoAdPlayEnd(ATAdInfo adInfo) {
				if (rewardVideoListener != null)
					rewardVideoListener.onVideoComplete();
			}

			@Override
			public void onRewardedVideoAdPlayFailed(AdError adError, ATAdInfo adInfo) {
				if (rewardVideoListener != null)
					rewardVideoListener.onVideoError(FNErrors.getErrorMsg(adError), FNErrors.getErrorCode(adError));
			}

			@Override
			public void onRewardedVideoAdClosed(ATAdInfo adInfo) {
				// The show id from ATAdInfo identifies this playback in both onAdClose and
				// onReward.
				if (rewardVideoListener != null)
					rewardVideoListener.onAdClose(adInfo.getShowId());
			}

			@Override
			public void onRewardedVideoAdPlayClicked(ATAdInfo adInfo) {
				if (rewardVideoListener != null)
					rewardVideoListener.onAdBarClick();
			}

			@Override
			public void onReward(ATAdInfo adInfo) {
				if (rewardVideoListener != null)
					rewardVideoListener.onReward(adInfo.getShowId());
			}
		});
		// The listener is attached before load is called, so load callbacks reach it.
		rewardVideoAd.load();
	}

	/**
	 * Unlike the load methods, the preload methods start no load here; they only construct and
	 * return the wrapper.
	 */
	public static FNPreSplashAd preloadSplashAd(Context context, String placementId, SplashListener splashListener) {
		return new FNPreSplashAd(context, placementId, splashListener);
	}

	public static FNPreBannerAd preloadBannerAd(Context context, String placementId, BannerListener bannerListener) {
		return new FNPreBannerAd(context, placementId, bannerListener);
	}

	public static FNPreInterstitialAd preloadInterstitialAd(Context context, String placementId, FNInterstitialListener interstitialListener) {
		return new FNPreInterstitialAd(context, placementId, interstitialListener);
	}

	public static FNPreFullVideoAd preloadFullVideo(Context context, String placementId, FNInterstitialListener interstitialListener) {
		return new FNPreFullVideoAd(context, placementId, interstitialListener);
	}

	public static FNPreRewardAd preloadRewardVideoAd(Context context, String placementId, RewardVideoListener rewardVideoListener) {
		return new FNPreRewardAd(context, placementId, rewardVideoListener);
	}

}
