/*
 * Search screen that fills a three-column grid of dramas from one of two paged sources: the
 * hot-drama list when no keyword is set, or keyword search results. On start it shows saved
 * history as tags, fetches recommended keywords, lists them after the history, and then, when
 * initHot is true, loads hot page 1. The keyword field decides which source refresh and load-more
 * use. hotPage and searchPage hold the last requested page of each source and are stepped back
 * when a later page fails. Tag taps, the keyboard search action and moreText all go through
 * performSearch.
 */
package com.callevex.theater.index;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.PrefsUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.SearchRecommendationModel;
import com.callevex.theater.widget.HotLayout;

import app.binding.SearchResultBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

/**
 * 搜索页面
 */
public class SearchVideoActivity extends BaseLoadOtherActivity<SearchResultBinding> {

    /**
     * Saved search terms, newest first, capped at five by performSearch and stored as one
     * comma-joined preference string.
     */
    public List historyList = new ArrayList();
    /**
     * Recommended keywords from the last successful recommendation fetch, empty until then;
     * performSearch keeps these terms out of the history.
     */
    public List keywordList = new ArrayList();

    /**
     * 1-based page counters, one per source, so paging through search results leaves the hot-list
     * position alone and the reverse.
     */
    public int hotPage = 1;
    public int searchPage = 1;
    /**
     * Current search term; null or empty means the grid shows the hot list, and onRefresh and
     * onLoadMore check it to pick a source.
     */
    public String keyword;

    @Override
    public SearchResultBinding inflateBinding(LayoutInflater inflater) {
        return SearchResultBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        setStatusBarMode(false);

        //初始化事件
        initListeners();

        //加载历史搜索记录
        historyList = AndroidUtil.splitString(PrefsUtil.getString("theater_historical_search"), ",");
        // At first only the history is shown, without delete icons; a successful recommendation
        // fetch replaces it with history followed by recommendations.
        showKeywordTags(historyList, false);

        // Each AuthorDramaModel item is drawn by DefVideoViewHolder in a grid of three columns.
        applyLoadConfig(new RecyclerConfig.Builder()
                                .addType(AuthorDramaModel.class, DefVideoViewHolder.class)
                                .layoutManager(new GridLayoutManager(this, 3))
                                .enabled(true)
                                .build());
        //关联下拉刷新组件
        setupRefresh();
        setupRecyclerView();

        //初始化加载更多可用
        setLoadMoreEnabled(true);

        //加载推荐数据
        loadRecommendations(true);
    }

    /**
     * 初始化点击事件
     */
    public final void initListeners() {
        //隐藏键盘并关闭页面
        binding.backButton.setOnClickListener(v -> {
            AndroidUtil.hideKeyboard(this, binding.searchInput);
            finish();
        });

        //输入框的键盘搜索按钮(点击键盘上的“搜索”按钮触发)
        binding.searchInput.setOnEditorActionListener((v, actionId, event) -> {
            // Only the IME search action starts a search, yet true is returned for every action,
            // so all editor actions count as handled.
            if (actionId == android.view.inputmethod.EditorInfo.IME_ACTION_SEARCH) {
                AndroidUtil.hideKeyboard(this, binding.searchInput);
                // Trimming makes whitespace-only input count as empty, which sends performSearch
                // to the hot list.
                String keyword = binding.searchInput.getText().toString().trim();
                performSearch(keyword);
            }
            return true;
        });

        //按输入内容搜索（输入为空则加载热播视频）
        binding.moreText.setOnClickListener(v -> {
            String keyword = binding.searchInput.getText().toString().trim();
            performSearch(keyword);
        });

        //重新加载推荐关键词
        binding.titleText.setOnClickListener(v -> loadRecommendations(false));
    }

    /**
     * 加载推荐
     *
     * @param initHot 是否初始化热播推荐
     */
    public final void loadRecommendations(boolean initHot) {
        // When initHot is true, loadHotDrama's callbacks close this loading indicator; otherwise
        // both callbacks below close it directly.
        showLoading();
        ApiService.createIndexService().getSearchRecommendations()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // A failed fetch still starts hot page 1 when initHot is set, so the grid
                        // fills on first open; the tags then keep showing history only.
                        if (initHot) {
                            //加载热播推荐
                            hotPage = 1;
                            loadHotDrama();
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onNext(Object object) {
                        //获取搜索推荐数据
                        Gson gson = new Gson();
                        // Serialising the untyped response back to JSON lets Gson map it onto the
                        // model class.
                        SearchRecommendationModel model = gson.fromJson(gson.toJson(object), SearchRecommendationModel.class);
                        keywordList = model.getKeywordList();

                        //合并历史搜索和推荐搜索显示
                        List combined = new ArrayList();
                        // History comes first, then recommendations; the merged list is not
                        // deduplicated here.
                        combined.addAll(historyList);
                        combined.addAll(keywordList);
                        showKeywordTags(combined, false);

                        //加载热播视频
                        if (initHot) {
                            hotPage = 1;
                            loadHotDrama();
                        } else {
                            dismissLoading();
                        }
                    }
                });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // With no keyword, a refresh reloads the recommendations and restarts the hot list at page
        // 1; otherwise it restarts the search at page 1.
        if (TextUtils.isEmpty(keyword)) {
            //获取新数据
            loadRecommendations(true);
        } else {
            searchPage = 1;
            searchVideo();
        }
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        //加载更多数据
        if (TextUtils.isEmpty(keyword)) {
            // The page is advanced before the request, and loadHotDrama's onError steps it back if
            // the request fails.
            showLoading();
            //请求热门推荐
            hotPage += 1;
            loadHotDrama();
        } else {
            searchPage += 1;
            searchVideo();
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        Object item = adapter.getItem(position);
        if (item instanceof AuthorDramaModel) {
            AuthorDramaModel model = (AuthorDramaModel) item;
            Bundle bundle = new Bundle();
            // The player screen gets the drama id and cover image of the tapped item.
            bundle.putLong("dramaId", model.getDramaId());
            bundle.putString("frontCover", model.getFrontCover());
            openActivityWithBundle(EpisodePlayActivity.class, bundle);
        }
    }

    /**
     * 加载热播视频
     */
    public final void loadHotDrama() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", hotPage);
        // Page size 12, the same as search, so page N follows the first 12 × (N − 1) records.
        map.put("size", 12);
        ApiService.createIndexService().getHotDrama(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object object) {
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();

                        Gson gson = new Gson();
                        BaseRecordModel baseRecordModel = gson.fromJson(gson.toJson(object), BaseRecordModel.class);
                        List<AuthorDramaModel> list = gson.fromJson(gson.toJson(baseRecordModel.getRecords()), new TypeToken<List<AuthorDramaModel>>() {}.getType());
                        //刷新数据
                        adapter.updateItems(list, hotPage == 1);
                        // The empty view appears only when the first page leaves the adapter
                        // empty.
                        if (hotPage == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        if (!AndroidUtil.isListEmpty(list)) {
                            //判断是否加载更多
                            if (adapter.getItemCount() < baseRecordModel.getTotal()) {
                                finishLoading(false);
                                setLoadMoreEnabled(true);
                            } else {
                                finishLoading(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            // An empty page ends paging whatever total the server reported.
                            finishLoading(true);
                            //加载更多数据为空禁用上拉加载
                            setLoadMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();

                        // Stepping back a failed later page lets the next load-more retry it, e.g.
                        // a failed page 3 sets hotPage back to 2. Load-more stays on only in that
                        // case; a failed first page turns it off.
                        boolean laterPage = hotPage > 1;
                        if (laterPage) {
                            hotPage -= 1;
                        }
                        if (hotPage == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        setLoadMoreEnabled(laterPage);
                    }
                });
    }

    /**
     * 执行搜索
     */
    public final void performSearch(String keyword) {
        // Stored even when empty, which switches refresh and load-more back to the hot list.
        this.keyword = keyword;
        if (!TextUtils.isEmpty(keyword)) {
            //更新历史记录
            if (!historyList.contains(keyword) && !keywordList.contains(keyword)) {
                historyList.add(0, keyword);
                //限制最多5条
                if (historyList.size() > 5) historyList.remove(historyList.size() - 1);
                // Saved comma-joined, which initData reads back by splitting on commas.
                PrefsUtil.putString("theater_historical_search", AndroidUtil.joinList(historyList, ","));
            }

            //合并历史搜索和推荐搜索显示
            List combined = new ArrayList();
            combined.addAll(historyList);
            combined.addAll(keywordList);
            showKeywordTags(combined, false);

            //搜索视频
            searchPage = 1;
            searchVideo();
        } else {
            //加载热播视频
            showLoading();
            hotPage = 1;
            loadHotDrama();

            //显示历史记录组件
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
    }

    /**
     * 搜索视频
     */
    public final void searchVideo() {
        Map<String, Object> map = new HashMap<>();
        map.put("page", searchPage);
        map.put("size", 12);
        // refresh and load-more reuse the stored keyword, so they repeat the last search with a
        // different page.
        map.put("keyword", keyword);

        ApiService.createIndexService().getSearchVideo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object object) {
                        // Searches never call showLoading, so only the refresh and load-more
                        // indicators need closing.
                        finishRefresh();
                        finishLoadMore();

                        //隐藏历史记录组件
                        binding.historyLayout.setVisibility(View.GONE);

                        Gson gson = new Gson();
                        BaseRecordModel baseRecordModel = gson.fromJson(gson.toJson(object), BaseRecordModel.class);
                        List<AuthorDramaModel> list = gson.fromJson(gson.toJson(baseRecordModel.getRecords()), new TypeToken<List<AuthorDramaModel>>() {}.getType());
                        //刷新数据
                        adapter.updateItems(list, searchPage == 1);
                        if (searchPage == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        if (!AndroidUtil.isListEmpty(list)) {
                            //判断是否加载更多
                            if (adapter.getItemCount() < baseRecordModel.getTotal()) {
                                finishLoading(false);
                                setLoadMoreEnabled(true);
                            } else {
                                finishLoading(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            finishLoading(true);
                            //加载更多数据为空禁用上拉加载
                            setLoadMoreEnabled(false);
                        }
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh();
                        finishLoadMore();

                        //隐藏历史记录组件
                        binding.historyLayout.setVisibility(View.GONE);

                        // A failed later page is stepped back for retry, as in loadHotDrama, and
                        // only then does load-more stay on.
                        boolean laterPage = searchPage > 1;
                        if (laterPage) {
                            searchPage -= 1;
                        }
                        if (searchPage == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        setLoadMoreEnabled(laterPage);
                    }
                });
    }

    /**
     * 显示搜索关键词标签
     */
    public final void showKeywordTags(List keywordList, boolean showDeleteIcon) {
        //设置数据资源
        binding.hotLayout.setKeywords(keywordList, showDeleteIcon, new HotLayout.KeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                // The tapped term is put in the input field, so a later keyboard search or
                // moreText tap runs the same term again.
                binding.searchInput.setText(keyword);
                //按点击的关键词搜索
                performSearch(keyword);
            }
        });
    }
}
