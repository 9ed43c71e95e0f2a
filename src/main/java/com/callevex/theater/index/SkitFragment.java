/*
 * Shows the short-drama home tab: a banner carousel, horizontal category chips, a VIP image and a
 * paged three-column grid of dramas. loadHomeInfo fetches the banners, categories, VIP image and
 * search keywords, then resets pageIndex to 1 and calls loadSkits; it loads the first page even
 * when the home request fails. loadSkits asks for one page of 12 for the selected category. Its
 * callbacks end refresh and load-more, switch the empty view and decide whether more pages can
 * load. pageIndex is state shared by all paths: load-more raises it before the request, and a
 * failed later page lowers it back.
 */
package com.callevex.theater.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.Ads;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadOtherFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.BannerModel;
import com.callevex.theater.bean.DramaCategoryModel;
import com.callevex.theater.bean.SkitHomeInfoModel;
import com.callevex.theater.widget.CenterLayoutManager;
import com.youth.banner.adapter.BannerImageAdapter;
import com.youth.banner.holder.BannerImageHolder;
import com.youth.banner.indicator.RectangleIndicator;
import com.youth.banner.listener.OnBannerListener;

import org.greenrobot.eventbus.EventBus;

import app.base.BaseAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import observer.ApiSubscriber;

import app.adapter.DramaCategoryAdapter;

import app.binding.HomeBannerBinding;

import event.AnalyticsEvent;

/**
 * The drama grid's adapter, refresh layout, empty view and paging helpers come from
 * BaseLoadOtherFragment; this class only supplies the requests and the header views.
 */
public class SkitFragment extends BaseLoadOtherFragment<HomeBannerBinding> {
    /**
     * One-based page of the drama grid. It is reset to 1 by a successful or failed home load and
     * by a category change, and raised only by onLoadMore.
     */
    public int pageIndex = 1;
    public DramaCategoryAdapter dramaCategoryAdapter;
    /**
     * Stays null unless the preload branch in initView runs. loadHomeInfo shows the banner only
     * when this is non-null and bannerLoaded is true.
     */
    public FNPreBannerAd preBannerAd;
    public boolean bannerLoaded;

    /**
     * Raises the page before requesting, so loadSkits asks for the next page. If that request
     * fails, onError lowers it again and the same page can be retried.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        showLoading();
        pageIndex++;
        loadSkits();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // A pull-to-refresh reloads the header data too, not just the grid, because loadHomeInfo
        // ends by loading page 1.
        loadHomeInfo();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Items are read from the inherited grid adapter; only AuthorDramaModel rows open the
        // player.
        Object object = adapter.getItem(position);
        if (object instanceof AuthorDramaModel) {
            AuthorDramaModel dramaModel = (AuthorDramaModel) object;
            Bundle bundle = new Bundle();
            bundle.putLong("dramaId", dramaModel.getDramaId());
            bundle.putString("frontCover", dramaModel.getFrontCover());
            // The player gets the drama id and its cover URL in the bundle.
            openActivityWithBundle(EpisodePlayActivity.class, bundle);

        }
    }

    @Override
    public HomeBannerBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return HomeBannerBinding.inflate(inflater, container, false);
    }

    /**
     * A selected category id of 0 means no filter, so categoryId is left out of the request.
     */
    public final void loadSkits() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", pageIndex);
        if (dramaCategoryAdapter.getSelectedCategoryId() != 0) {
            map.put("categoryId", dramaCategoryAdapter.getSelectedCategoryId());
        }
        // Twelve per page fills four rows of the three-column grid.
        map.put("size", 12);
        ApiService.createIndexService().getSkitCategoryList(map).
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();
                        // Example: if page 3 fails, pageIndex drops back to 2 and load-more stays
                        // on so the user can pull again. If page 1 fails, pageIndex stays 1 and
                        // load-more is turned off.
                        boolean laterPage = pageIndex > 1;
                        if (laterPage) {
                            pageIndex--;
                        }
                        // The empty view appears only when the first page has no items; a failed
                        // later page keeps the rows already shown.
                        if (pageIndex == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();

                        Gson gson = new Gson();
                        // Gson round trip into BaseRecordModel, which carries the page's records
                        // and the server's total count.
                        BaseRecordModel baseRecordModel = gson.fromJson(gson.toJson(o), BaseRecordModel.class);

                        Type type = new TypeToken<List<AuthorDramaModel>>() {
                        }.getType();
                        List<AuthorDramaModel> data = gson.fromJson(gson.toJson(baseRecordModel.getRecords()), type);
                        // The second argument is true only for page 1, that is after a refresh, a
                        // home load or a category change.
                        adapter.updateItems(data, pageIndex == 1);
                        if (pageIndex == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        if (!AndroidUtil.isListEmpty(data)) {
                            // Paging stops once the adapter holds as many items as the total.
                            // Example: with a total of 30, page 2 leaves 24 items, so load-more
                            // stays on; page 3 brings it to 30 and turns it off.
                            int totalSize = adapter.getItemCount();
                            if (totalSize < baseRecordModel.getTotal()) {
                                finishLoading(false);
                                setLoadMoreEnabled(true);
                            } else {
                                finishLoading(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            // An empty page also ends paging, whatever the total says.
                            finishLoading(true);
                            setLoadMoreEnabled(false);
                        }

                    }
                });
    }

    /**
     * Shows the loading view and fetches the header data, typed as SkitHomeInfoModel, so no Gson
     * conversion is needed here.
     */
    public final void loadHomeInfo() {
        showLoading();
        ApiService.createIndexService().getSkitHomeInfo().
                compose(bindUntilEvent(com.trello.rxlifecycle2.android.FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<SkitHomeInfoModel>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // On failure the grid still loads its first page, so the tab is not left
                        // blank when only the header request fails.
                        pageIndex = 1;
                        loadSkits();
                    }

                    @Override
                    public void onNext(SkitHomeInfoModel infoModel) {
                        setBanners(infoModel.getBanner());
                        // Categories are updated before loadSkits runs below, so its categoryId
                        // check reads the adapter after this update.
                        dramaCategoryAdapter.updateCategories(infoModel.getDramaCategory());
                        // The banner ad container is hidden unless a preloaded ad both exists and
                        // has reported success.
                        if (!bannerLoaded || preBannerAd == null) {
                            binding.frameLayout.setVisibility(View.GONE);
                        } else {
                            binding.frameLayout.setVisibility(View.VISIBLE);
                            preBannerAd.show(binding.frameLayout);
                        }
                        Glide.with(getContext()).load(infoModel.getVipImg()).into(binding.imageView);
                        Fragment parentFragment = getParentFragment();
                        // The search hint is set only when this fragment is nested inside
                        // IndexFragment; it is a keyword picked at random, index 0 to size minus
                        // one.
                        if (parentFragment instanceof IndexFragment) {
                            Random rand = new Random();
                            int randomNum = rand.nextInt(infoModel.getKeywordList().size());
                            if (randomNum > infoModel.getKeywordList().size()) {
                                randomNum = 0;
                            }
                            ((IndexFragment) parentFragment).setSearchHint(infoModel.getKeywordList().get(randomNum));
                        }
                        pageIndex = 1;
                        loadSkits();
                    }
                });
    }

    /**
     * Each banner image loads with the same drawable as placeholder and error image and 6px
     * rounded corners. A tap opens the player for that banner's drama unless isAdd is 1.
     */
    public void setBanners(List<BannerModel> banners) {
        binding.banner.setAdapter(new BannerImageAdapter<BannerModel>(banners) {
            @Override
            public void onBindView(BannerImageHolder holder, BannerModel data, int position, int size) {
                Glide.with(holder.itemView).load(data.getImageUrl()).placeholder(R.drawable.b).error(R.drawable.b).apply(RequestOptions.bitmapTransform(new RoundedCorners(6))).into(holder.imageView);
            }
        }).setOnBannerListener(new OnBannerListener() {
            @Override
            public void OnBannerClick(Object data, int position) {
                if (data instanceof BannerModel) {
                    BannerModel bannerModel = (BannerModel) data;
                    // Banners with isAdd equal to 1 do nothing when tapped.
                    if (bannerModel.getIsAdd() != 1) {
                        Bundle bundle = new Bundle();
                        bundle.putLong("dramaId", bannerModel.getDramaId());
                        bundle.putString("frontCover", bannerModel.getImageUrl());
                        openActivityWithBundle(EpisodePlayActivity.class, bundle);
                    }
                }
            }
        }).addBannerLifecycleObserver(this)
                .setIndicator(new RectangleIndicator(getContext()));
    }

    @Override
    public void onLazyInit() {
        loadHomeInfo();
    }

    @Override
    public void initView() {
        // The main grid: AuthorDramaModel rows bound by DefVideoViewHolder in a three-column
        // GridLayoutManager. The config is applied before setupRefresh and setupRecyclerView,
        // which come after it.
        RecyclerConfig recyclerConfig = new RecyclerConfig.Builder()
                .addType(AuthorDramaModel.class, DefVideoViewHolder.class)
                .layoutManager(new GridLayoutManager(getContext(), 3))
                .enabled(true)
                .build();
        applyLoadConfig(recyclerConfig);
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(true);
        // In this layout gridView holds the horizontal category strip, not the drama grid.
        LinearLayoutManager linearLayoutManager = new CenterLayoutManager(getContext());
        linearLayoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.gridView.setLayoutManager(linearLayoutManager);
        dramaCategoryAdapter = new DramaCategoryAdapter();
        binding.gridView.setAdapter(dramaCategoryAdapter);
        dramaCategoryAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
                Object object = adapter.getItem(position);
                if (object instanceof DramaCategoryModel) {
                    DramaCategoryModel categoryModel = (DramaCategoryModel) object;
                    // Selecting a category shows the loading view and restarts paging from page 1
                    // with the new filter.
                    dramaCategoryAdapter.setSelectedCategoryId(categoryModel.getCategoryId());
                    showLoading();
                    pageIndex = 1;
                    loadSkits();
                }
            }
        });
        binding.imageView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The VIP image only posts an analytics event; no navigation happens here.
                EventBus.getDefault().post(new AnalyticsEvent("to_member_center"));
            }
        });
        Random random = new Random();
        int rewardVideoRandom = random.nextInt(2) + 1;
        // the value is 1 or 2, so the banner ad is never preloaded here
        if (rewardVideoRandom == 10) {
            // 请求广告
            preBannerAd = Ads.preloadBannerAd(getContext(), "YOUR_BANNER_AD_ID", new BannerListener() {
                @Override
                public void onLoadSuccess() {
                    // Only sets the flag; the banner becomes visible at the next loadHomeInfo, not
                    // at once.
                    bannerLoaded = true;
                }

                @Override
                public void onLoadError(String s, int i) {
                    String message = "广告加载失败 msg:" + s + " ,code:" + i;

                }

                @Override
                public void onCancel() {
                    // Cancelling hides the container and destroys the ad, but the field keeps its
                    // reference, so onDestroy calls destroy on it again.
                    bannerLoaded = false;
                    binding.frameLayout.setVisibility(View.GONE);
                    if (preBannerAd != null) {
                        preBannerAd.destroy();
                    }
                }

                @Override
                public void onAdClicked() {

                }
            });
            preBannerAd.load();
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Releases the preloaded banner ad if one was created.
        if (preBannerAd != null) {
            preBannerAd.destroy();
        }
    }
}
