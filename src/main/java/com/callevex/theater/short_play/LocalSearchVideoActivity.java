/*
 * Runs a keyword search over the local episode table and shows matches as drama cards in a
 * three-column grid, next to a tag area of past and suggested keywords. search puts each new
 * keyword at the front of a history of at most five, saves it to preferences and calls
 * loadSearchResults, which runs a name LIKE query. loadRecommendations fetches suggested keywords
 * from the network and shows history followed by suggestions. keyword is shared state:
 * pull-to-refresh re-runs the local query when it is set and reloads suggestions when it is empty.
 */
package com.callevex.theater.short_play;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.common.util.PrefsUtil;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.bean.SearchRecommendationModel;
import com.callevex.theater.index.DefVideoViewHolder;
import com.callevex.theater.widget.HotLayout;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.SearchResultBinding;

public class LocalSearchVideoActivity extends BaseLoadOtherActivity<SearchResultBinding> {

    /**
     * historyList holds past keywords, newest first, loaded from preferences in initData.
     * keywordList holds the server's suggestions and stays empty until the first response.
     */
    public List historyList = new ArrayList<>(), keywordList = new ArrayList<>();
    public String keyword;

    @Override
    public SearchResultBinding inflateBinding(LayoutInflater inflater) {
        return SearchResultBinding.inflate(inflater);
    }

    public final void loadRecommendations(boolean state) {
        showLoading();
        // The request is dropped when the activity is destroyed, and results arrive on the thread
        // set by getThreadTransformer.
        ApiService.createIndexService().getSearchRecommendations()
                .compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable th) {
                        // Hides the loading indicator on failure too, so it does not stay on
                        // screen.
                        super.onError(th);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Object obj) {
                        Gson gson = new Gson();
                        // Converting the response to JSON and back maps whatever object onNext
                        // receives onto SearchRecommendationModel.
                        SearchRecommendationModel searchRecommendationModel = gson.fromJson(gson.toJson(obj), SearchRecommendationModel.class);
                        keywordList = searchRecommendationModel.getKeywordList();
                        // History comes first, then suggestions.
                        List<String> list = new ArrayList<>();
                        list.addAll(historyList);
                        list.addAll(keywordList);
                        showHotWords(list, false);
                        dismissLoading();
                    }
                });
    }

    public final void loadSearchResults() {
        // Wraps the keyword in % so any name containing it matches; a % or _ typed by the user
        // acts as an SQL wildcard.
        List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.Name.like("%" + keyword + "%")).list();
        List<AuthorDramaModel> authorDramaModelList = new ArrayList<>();
        if (!AndroidUtil.isListEmpty(list)) {
            for (EpisodeDetailModel episodeDetailModel : list) {
                AuthorDramaModel authorDramaModel = new AuthorDramaModel();
                authorDramaModel.setDramaId(episodeDetailModel.getDramaId());
                authorDramaModel.setAccountId(episodeDetailModel.getAccountId());
                authorDramaModel.setAvatar(episodeDetailModel.getAvatar());
                authorDramaModel.setName(episodeDetailModel.getName());
                authorDramaModel.setPart(episodeDetailModel.getPart());
                authorDramaModel.setAccountName(episodeDetailModel.getAccountName());
                authorDramaModel.setEpisodeId(episodeDetailModel.getEpisodeId());
                authorDramaModel.setPlayQuantity(new BigDecimal(episodeDetailModel.getAdvertiseApi()).longValue());
                authorDramaModel.setTotalEpisodes(episodeDetailModel.getTotalEpisodes());
                authorDramaModel.setFrontCover(episodeDetailModel.getFrontSnap());
                // Splits the stored value by 60 into quotient and remainder with no zero padding,
                // so 125 gives 2:5.
                authorDramaModel.setPlayTime(String.format(Locale.getDefault(), "%s:%s",
                        episodeDetailModel.getIsChasingDrama() / 60, episodeDetailModel.getIsChasingDrama() % 60));
                authorDramaModelList.add(authorDramaModel);
            }
        }
        adapter.replaceItems(authorDramaModelList);
        // Checks the adapter after the replacement, so the empty view follows the current result
        // set.
        if (AndroidUtil.isListEmpty(adapter.getItems())) {
            showEmptyView();
        } else {
            hideEmptyView();
        }
    }

    public final void search(String keyword) {
        this.keyword = keyword;
        // An empty or null keyword runs no query and shows the history panel instead.
        if (!TextUtils.isEmpty(keyword)) {
            //如果历史搜索或者推荐搜索列表均不包含该关键词
            if (!historyList.contains(this.keyword) && !keywordList.contains(this.keyword)) {
                // The newest keyword goes to index 0. If the size then exceeds five, the last and
                // oldest entry is removed, so five entries plus a new one end as five.
                historyList.add(0, this.keyword);
                if (historyList.size() > 5) {
                    historyList.remove(historyList.size() - 1);
                }
                // Saved under the key initData reads, so the history is restored at startup.
                PrefsUtil.putString("theater_historical_search", AndroidUtil.joinList(historyList, ","));
            }
            List<String> list = new ArrayList<>();
            list.addAll(historyList);
            list.addAll(keywordList);
            // Redraws the tags so a new keyword appears at once.
            showHotWords(list, false);
            // Uses this.keyword, set at the top of this method.
            loadSearchResults();
        } else {
            binding.historyLayout.setVisibility(View.VISIBLE);
        }
    }

    public final void showHotWords(List list, boolean isTag) {
        // Tapping a tag fills the input and searches for it. Because tags come from the history
        // and suggestion lists, the tap adds nothing to the history.
        binding.hotLayout.setKeywords(list, isTag, new HotLayout.KeywordClickListener() {
            @Override
            public void onKeywordClick(String keyword) {
                binding.searchInput.setText(keyword);
                search(keyword);
            }
        });
    }

    public final void bindListeners() {

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                AndroidUtil.hideKeyboard(LocalSearchVideoActivity.this, binding.searchInput);
                LocalSearchVideoActivity.this.finish();
            }
        });

        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // Action 3 is EditorInfo.IME_ACTION_SEARCH. Returning true consumes every editor
                // action, including the others.
                if (i == 3) {
                    AndroidUtil.hideKeyboard(LocalSearchVideoActivity.this, binding.searchInput);
                    String keyword = binding.searchInput.getText().toString().trim();
                    search(keyword);
                }
                return true;
            }
        });

        binding.moreText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Searches with the current input without hiding the keyboard.
                String keyword = binding.searchInput.getText().toString().trim();
                search(keyword);
            }
        });

        binding.titleText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Reloads the suggestions only; the search results stay as they are.
                loadRecommendations(false);
            }
        });
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        finishRefresh();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        // With no keyword there are no results to reload, so only the suggestions are fetched
        // again.
        if (TextUtils.isEmpty(keyword)) {
            loadRecommendations(true);
        } else {
            loadSearchResults();
        }
    }

    @Override
    public void onItemClick(int position, View view) {
        Object item = adapter.getItem(position);
        if (item instanceof AuthorDramaModel) {
            AuthorDramaModel authorDramaModel = (AuthorDramaModel) item;
            Bundle bundle1 = new Bundle();
            bundle1.putLong("dramaId", authorDramaModel.getDramaId());
            bundle1.putLong("episodeId", authorDramaModel.getEpisodeId());
            bundle1.putString("frontCover", authorDramaModel.getFrontCover());
            // The player receives the drama, episode and cover; the other card fields are not
            // passed.
            openActivityWithBundle(LocalEpisodePlayActivity.class, bundle1);
        }
    }

    @Override
    public void initData() {
        setStatusBarMode(false);
        bindListeners();
        // History is restored first, so the first tag display shows past keywords before the
        // network responds.
        historyList = AndroidUtil.splitString(PrefsUtil.getString("theater_historical_search"), ",");
        showHotWords(historyList, false);
        // Lays out the drama cards in three columns.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AuthorDramaModel.class, DefVideoViewHolder.class)
                .layoutManager(new GridLayoutManager(this, 3)).enabled(true)
                .build());
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(true);
        // Its response replaces the tags with history plus suggestions.
        loadRecommendations(true);
        binding.backImage.setVisibility(View.INVISIBLE);
    }
}
