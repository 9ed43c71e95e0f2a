/*
 * Shows an author's profile screen: header fields, a horizontal strip of the author's dramas, and
 * a paged three-column grid of episodes that open the player when tapped. initData reads accountId
 * and preview header values from the intent extras and, only when extras exist, calls loadInfo.
 * loadInfo fills the header and drama strip, then restarts episode paging at page 1 whether it
 * succeeds or fails. Pull-to-refresh reruns loadInfo, and load-more advances page before calling
 * loadEpisodes, whose callbacks close the loading indicator and roll page back on failure.
 */
package com.callevex.theater.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.fn.adsdk.common.listener.BannerListener;
import com.fn.adsdk.parallel.Ads;
import com.fn.adsdk.parallel.preload.FNPreBannerAd;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.AuthorEpisodeModel;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.DefStateModel;
import com.callevex.theater.widget.CenterLayoutManager;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.adapter.AuthorDramaEpisodeAdapter;
import app.binding.HomeFragmentBinding;
import app.picture.RecyclerDividerDecoration;

import org.greenrobot.eventbus.EventBus;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import config.AppRegionConfig;

/**
 * Description:  作者详情
 */
public class AuthorActivity extends BaseLoadOtherActivity<HomeFragmentBinding> {

    /**
     * Author whose profile and episodes are requested. It stays 0 when the intent carries no
     * extras, and in that case initData starts no request.
     */
    private long accountId;
    /**
     * One-based page index of the episode grid, shared by loadEpisodes and its callbacks. Page 1
     * is the only page passed to updateItems with true and the only one that can show the empty
     * view.
     */
    private int page = 1;

    /**
     * Set only by the banner listener's onLoadSuccess and cleared by onCancel. loadInfo shows the
     * banner frame only when this is true and bannerAd exists.
     */
    private boolean bannerLoaded;
    private FNPreBannerAd bannerAd;
    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // Page is advanced before the request. The error callback in loadEpisodes steps it back,
        // so a failed load-more retries the same page.
        showLoading();
        page +=1;
        loadEpisodes();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        // Refresh goes through loadInfo rather than loadEpisodes so the header and drama strip
        // reload too. loadInfo then resets page to 1.
        loadInfo();
    }

    @Override
    public HomeFragmentBinding inflateBinding(LayoutInflater inflater) {
        return HomeFragmentBinding.inflate(inflater);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Only episode items open the player. Any other item type in the adapter is ignored.
        Object o = adapter.getItem(position);
        if(o instanceof AuthorEpisodeModel){
            AuthorEpisodeModel episode = (AuthorEpisodeModel) o;
            Bundle bundle  =new Bundle();
            bundle.putLong("dramaId",episode.getDramaId());
            bundle.putLong("episodeId",episode.getEpisodeId());
            bundle.putString("frontCover",episode.getTitlePage());
            openActivityWithBundle(EpisodePlayActivity.class,bundle);
        }
    }
    private AuthorDramaEpisodeAdapter dramaAdapter;
    private void loadEpisodes() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("page", page);
        // A fixed page size of 12 fills four rows of the three-column grid.
        dataMap.put("size", 12);
        dataMap.put("accountId", accountId);
        ApiService.createIndexService().getAuthorEpisodeList(dataMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    // Example: a failed request for page 3 sets page back to 2 and keeps load-more
                    // enabled. A failed first page leaves page at 1, disables load-more and shows
                    // the empty view only if the grid has no items.
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();
                        boolean laterPage = page > 1;
                        if (laterPage) page--;
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) showEmptyView();
                        else hideEmptyView();
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object response) {
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();
                        Gson gson = new Gson();
                        // The response arrives as an untyped object, so it is serialized back to
                        // JSON and parsed into BaseRecordModel. Its records go through the same
                        // round trip into a typed episode list.
                        BaseRecordModel result = gson.fromJson(gson.toJson(response), BaseRecordModel.class);
                        List<AuthorEpisodeModel> content = gson.fromJson(gson.toJson(result.getRecords()), new TypeToken<List<AuthorEpisodeModel>>() {
                        }.getType());
                        adapter.updateItems(content, page == 1);
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) showEmptyView();
                        else hideEmptyView();
                        // Load-more stays on while fewer items are shown than the reported total.
                        // With a total of 30, pages 1 and 2 give 12 and 24 items (still on), and
                        // page 3 gives 30 (off). An empty page also turns it off, even if the
                        // total claims more.
                        if (!AndroidUtil.isListEmpty(content)) {
                            if (adapter.getItemCount() < result.getTotal()) {
                                finishLoading(false);
                                setLoadMoreEnabled(true);
                            } else {
                                finishLoading(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            finishLoading(true);
                            setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    private void loadInfo() {
        showLoading();
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("accountId", accountId);
        ApiService.createIndexService().getAuthorInfo(dataMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);

                        // A failed profile request still resets paging and loads the episodes, so
                        // the grid does not depend on the profile call.
                        page = 1;
                        loadEpisodes();
                    }

                    @Override
                    public void onNext(Object response) {
                        Gson gson = new Gson();
                        AuthorInfoModel info = gson.fromJson(gson.toJson(response), AuthorInfoModel.class);
                        // isFocus 1 marks the author as followed: the button is selected and shows
                        // p0, otherwise n0.
                        binding.secondaryTitle.setText(getString(info.getIsFocus() == 1 ? R.string.p0 : R.string.n0));
                        binding.secondaryTitle.setSelected(info.getIsFocus() == 1);
                        Glide.with(AuthorActivity.this).load(info.getAvatar()).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.avatarImage);
                        binding.quaternaryTitle.setText(info.getAccountName());
                        binding.secondarySubtitle.setText(info.getSlogan());
                        if(bannerLoaded &&  bannerAd!=null){
                            binding.contentFrame.setVisibility(View.VISIBLE);
                            bannerAd.show(binding.contentFrame);
                        }else {
                            binding.contentFrame.setVisibility(View.GONE);
                        }
                        BigDecimal countUnit;
                        // The unit used to shorten counts depends on region: 10000 for "cn",
                        // 1000000 otherwise. The string i1 is appended after dividing.
                        if (AppRegionConfig.getInstance().getRegion().equals("cn")){
                            countUnit = new BigDecimal("10000");
                        }else {
                            countUnit = new BigDecimal("1000000");
                        }
                        // Counts strictly above the unit are divided to one decimal, rounded down,
                        // with trailing zeros stripped. With unit 10000, 123456 becomes 12.3 and
                        // 20000 becomes 2, while exactly 10000 is printed as 10000.
                        if (info.getLikes()>countUnit.longValue()){
                            BigDecimal likes = new BigDecimal(info.getLikes()).divide(countUnit, 1,BigDecimal.ROUND_DOWN);
                            binding.tertiaryTitle.setText(likes.stripTrailingZeros().toPlainString()+ AndroidUtil.getString(AuthorActivity.this,R.string.i1));
                        }else {
                            binding.tertiaryTitle.setText(String.valueOf(info.getLikes()));
                        }
                        // The follower count uses the same shortening rule as likes.
                        if (info.getFocus()>countUnit.longValue()){
                            BigDecimal followers = new BigDecimal(info.getFocus()).divide(countUnit, 1,BigDecimal.ROUND_DOWN);
                            binding.primaryTitle.setText(followers.stripTrailingZeros().toPlainString()+AndroidUtil.getString(AuthorActivity.this,R.string.i1));
                        }else {
                            binding.primaryTitle.setText(String.valueOf(info.getFocus()));
                        }
                        // The drama strip is filled before episode paging restarts at page 1.
                        dramaAdapter.submitList(info.getDramaList());
                        page = 1;
                        loadEpisodes();
                    }
                });
    }

    private void bindListeners() {
        binding.backButton.setOnClickListener(v -> finish());
        binding.secondaryTitle.setOnClickListener(v -> requestFocusOn());
    }

    /**
     * The server decides the resulting follow state. The button is updated from the returned state
     * rather than flipped locally, and nothing changes on error.
     */
    private void requestFocusOn() {
        Map<String, Object> dataMap = new HashMap<>();
        dataMap.put("accountId", accountId);
        ApiService.createIndexService().toFocusOn(dataMap)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable error) {
                        super.onError(error);

                    }

                    @Override
                    public void onNext(Object response) {
                        Gson gson = new Gson();
                        DefStateModel stateModel = gson.fromJson(gson.toJson(response), DefStateModel.class);
                        binding.secondaryTitle.setSelected(stateModel.getState() == 1);
                        binding.secondaryTitle.setText(getString(stateModel.getState() == 1 ? R.string.p0 : R.string.n0));

                        Bundle bundle = new Bundle();
                        bundle.putLong("accountId", accountId);
                        bundle.putInt("isFocus", stateModel.getState());
                        // Each successful follow request posts an author_focus analytics event
                        // with the account id and the returned state.
                        EventBus.getDefault().post(new AnalyticsEvent(bundle, "author_focus"));
                    }
                });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // The banner exists only if it was created in initData, hence the null check.
        if(bannerAd!=null){
            bannerAd.destroy();
        }
    }

    @Override
    public void initData() {
        bindListeners();
        // The paged list shows AuthorEpisodeModel items in a three-column grid with dividers, each
        // bound by AuthorVideoViewHolder.
        RecyclerConfig config = new RecyclerConfig.Builder()
                .addType(AuthorEpisodeModel.class, AuthorVideoViewHolder.class)
                .layoutManager(new GridLayoutManager(AuthorActivity.this, 3))
                .itemDecoration(new RecyclerDividerDecoration(AuthorActivity.this, 3, R.color.p))
                .enabled(true)
                .build();
        applyLoadConfig(config);
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(true);
        // The drama strip is a separate horizontal list on gridList with its own adapter, filled
        // by loadInfo.
        LinearLayoutManager layoutManager = new CenterLayoutManager(this);
        layoutManager.setOrientation(LinearLayoutManager.HORIZONTAL);
        binding.gridList.setLayoutManager(layoutManager);
        dramaAdapter = new AuthorDramaEpisodeAdapter();
        binding.gridList.setAdapter(dramaAdapter);

        Bundle extras = getIntent().getExtras();
        if (extras!=null){
            accountId = extras.getLong("accountId");
            String avatar = extras.getString("avatar");
            String accountName = extras.getString("accountName");
            int isFocusOn = extras.getInt("isFocusOn");
            // Header fields are prefilled from the extras so they show before the profile response
            // overwrites them.
            Glide.with(this).load(avatar).placeholder(R.drawable.Z).error(R.drawable.Z).into(binding.avatarImage);
            binding.quaternaryTitle.setText(accountName);
            binding.secondaryTitle.setText(getString(isFocusOn==1 ? R.string.p0: R.string.n0));
            binding.secondaryTitle.setSelected(isFocusOn==1);

            //这里随机显示广告
            int max = 2;
            int min = 1;
            Random random = new Random();
            int show = random.nextInt(max) + min;
            if(show==10){
                //加载广告
                bannerAd = Ads.preloadBannerAd(this, "YOUR_BANNER_PLACEMENT_ID", new BannerListener() {

                    @Override
                    public void onAdClicked() {

                    }

                    @Override
                    public void onCancel() {
                        // Cancelling the banner clears the loaded flag, hides its frame and
                        // destroys the ad.
                        bannerLoaded = false;
                        binding.contentFrame.setVisibility(View.GONE);
                        if(bannerAd!=null){
                            bannerAd.destroy();
                        }
                    }

                    @Override
                    public void onLoadError(String message, int code) {
                    }

                    @Override
                    public void onLoadSuccess() {
                        bannerLoaded = true;
                    }
                });
                bannerAd.load();

            }
            loadInfo();
        }
        // Tapping a drama opens the player with only its dramaId and cover, without an episodeId,
        // unlike the grid's episode taps.
        dramaAdapter.setOnItemClickListener((adapter, view, position) -> {
            AuthorDramaModel item = (AuthorDramaModel) adapter.getItem(position);
            Bundle bundle = new Bundle();
            bundle.putLong("dramaId", item.getDramaId());
            bundle.putString("frontCover", item.getFrontCover());
            openActivityWithBundle(EpisodePlayActivity.class, bundle);
        });
    }
}
