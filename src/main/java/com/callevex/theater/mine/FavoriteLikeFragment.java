/*
 * Fills a three-column grid with liked or favorite dramas and opens a player when one is tapped.
 * onLazyInit reads listType from the "position" argument and starts the first load. When the app
 * version name is "1.0.2", loadRecords reads every matching row from the local database and
 * replaces the list, and taps open LocalEpisodePlayActivity. Otherwise it fetches 12 records per
 * page from the user service, and taps open EpisodePlayActivity. Refresh and load-more move
 * currentPage and call loadRecords, the same way the redeem code list does.
 */
package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadFragment;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.EpisodePlayActivity;
import com.callevex.theater.short_play.LocalEpisodePlayActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.LinearRootBinding;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.FragmentEvent;

/**
 * 收藏/喜欢列表分页页面
 */
public class FavoriteLikeFragment extends BaseLoadFragment<LinearRootBinding> {
    /**
     * A value of 0 selects likes: the local IsLike flag, or server type 1. Any other value selects
     * favorites: the local IsFavorite flag, or server type 2.
     */
    public int listType;
    public int currentPage = 1;

    @Override
    public LinearRootBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return LinearRootBinding.inflate(inflater, container, false);
    }

    public final void loadRecords() {
        // 该版本从本地数据库读取记录
        if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
            // The local path has no paging. It stops both spinners at once, ignores currentPage
            // and loads every matching row in one query.
            finishRefresh();
            finishLoadMore();
            List<EpisodeDetailModel> mEpisodeDetailModelList;
            if (listType == 0) {
                mEpisodeDetailModelList = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.IsLike.eq(1)).list();
            } else {
                mEpisodeDetailModelList = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.IsFavorite.eq(1)).list();
            }
            List<AuthorDramaModel> authorDramaModels = new ArrayList<>();
            if (!AndroidUtil.isListEmpty(mEpisodeDetailModelList)) {
                for (EpisodeDetailModel episodeDetailModel : mEpisodeDetailModelList) {
                    AuthorDramaModel authorDramaModel = new AuthorDramaModel();
                    authorDramaModel.setDramaId(episodeDetailModel.getDramaId());
                    authorDramaModel.setAccountId(episodeDetailModel.getAccountId());
                    authorDramaModel.setAvatar(episodeDetailModel.getAvatar());
                    authorDramaModel.setName(episodeDetailModel.getName());
                    authorDramaModel.setPart(episodeDetailModel.getPart());
                    authorDramaModel.setAccountName(episodeDetailModel.getAccountName());
                    authorDramaModel.setEpisodeId(episodeDetailModel.getEpisodeId());
                    // The play count comes from advertiseApi, passed through BigDecimal; longValue
                    // then drops any fractional part.
                    authorDramaModel.setPlayQuantity(new BigDecimal(episodeDetailModel.getAdvertiseApi()).longValue());
                    authorDramaModel.setTotalEpisodes(episodeDetailModel.getTotalEpisodes());
                    // frontSnap becomes frontCover, which the grid cell loads as its cover image
                    // and onItemClick passes on to the player.
                    authorDramaModel.setFrontCover(episodeDetailModel.getFrontSnap());
                    authorDramaModels.add(authorDramaModel);
                }
            }
            // replaceItems is used here, not updateItems, so each local load shows exactly the
            // rows now in the database and never appends duplicates.
            adapter.replaceItems(authorDramaModels);
            if (AndroidUtil.isListEmpty(adapter.getItems()))
                showDefaultEmptyView();
            else hideEmptyView();
        } else {
            Map<String, Object> params = new HashMap<>();
            params.put("page", currentPage);
            params.put("size", 12);
            // Server type 1 is requested when listType is 0, and type 2 otherwise, matching the
            // like/favorite split in the local branch.
            params.put("type", listType == 0 ? 1 : 2);
            ApiService.createUserService().getFavoriteRecord(params)
                    .compose(bindUntilEvent(FragmentEvent.DESTROY))
                    .compose(getThreadTransformer())
                    .compose(transformResult(false))
                    .subscribe(new ApiSubscriber(getContext()) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            finishRefresh();
                            finishLoadMore();
                            // A failed later page returns currentPage to the last page that
                            // loaded. A failure on page 1 switches load-more off until a refresh.
                            boolean laterPage = FavoriteLikeFragment.this.currentPage > 1;
                            if (laterPage) {
                                FavoriteLikeFragment.this.currentPage--;
                            }
                            if (FavoriteLikeFragment.this.currentPage == 1 && AndroidUtil.isListEmpty(adapter.getItems()))
                                showDefaultEmptyView();
                            else hideEmptyView();
                            FavoriteLikeFragment.this.setLoadMoreEnabled(laterPage);
                        }

                        @Override
                        public void onNext(Object o) {
                            finishRefresh();
                            finishLoadMore();
                            BaseRecordModel model;
                            Gson gson = new Gson();
                            // The Object result is turned into JSON and read back as a
                            // BaseRecordModel. Its records get the same round trip to become
                            // AuthorDramaModel items.
                            model = gson.fromJson(gson.toJson(o), BaseRecordModel.class);
                            List<AuthorDramaModel> dataList = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<AuthorDramaModel>>() {
                            }.getType());
                            // 更新适配器数据
                            adapter.updateItems(dataList, FavoriteLikeFragment.this.currentPage == 1);
                            if (FavoriteLikeFragment.this.currentPage == 1 && AndroidUtil.isListEmpty(adapter.getItems()))
                                showDefaultEmptyView();
                            else hideEmptyView();
                            // Paging stops when a page comes back empty or the adapter already
                            // holds total items. With total 20, page 1 gives 12 rows and more
                            // remain; page 2 reaches 20 and paging stops. finishLoading gets true
                            // in both stop cases and false while rows remain, and load-more is
                            // switched to match.
                            if (!AndroidUtil.isListEmpty(dataList)) {
                                if (adapter.getItemCount() < model.getTotal()) {
                                    FavoriteLikeFragment.this.finishLoading(false);
                                    FavoriteLikeFragment.this.setLoadMoreEnabled(true);
                                } else {
                                    FavoriteLikeFragment.this.finishLoading(true);
                                    FavoriteLikeFragment.this.setLoadMoreEnabled(false);
                                }
                            } else {
                                FavoriteLikeFragment.this.finishLoading(true);
                                FavoriteLikeFragment.this.setLoadMoreEnabled(false);
                            }
                        }
                    });
        }
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        currentPage++;
        loadRecords();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        currentPage = 1;
        loadRecords();
    }

    @Override
    public void onItemClick(int position, View item) {
        Object object = adapter.getItem(position);
        if (object instanceof AuthorDramaModel) {
            final AuthorDramaModel authorDramaModel = (AuthorDramaModel) object;
            // The player gets dramaId, episodeId, frontCover and second. The version check matches
            // the one in loadRecords, so records read from the local database open the local
            // player.
            Bundle bundle = new Bundle();
            bundle.putLong("dramaId", authorDramaModel.getDramaId());
            bundle.putLong("episodeId", authorDramaModel.getEpisodeId());
            bundle.putString("frontCover", authorDramaModel.getFrontCover());
            bundle.putLong("second", authorDramaModel.getSecond());
            if (AndroidUtil.getAppVersionName(getContext()).equals("1.0.2")) {
                openActivityWithBundle(LocalEpisodePlayActivity.class, bundle);
            } else {
                openActivityWithBundle(EpisodePlayActivity.class, bundle);
            }
        }
    }

    @Override
    public void onLazyInit() {
        // The tab index arrives as the "position" argument. Without arguments, listType keeps its
        // default of 0.
        Bundle bundle = getArguments();
        if (bundle != null) {
            listType = bundle.getInt("position");
        }
        // The first request is for page 1, so it replaces the list rather than appending to it.
        currentPage = 1;
        loadRecords();
    }

    @Override
    public void initView() {
        // 设置适配器
        RecyclerConfig recyclerConfig = new RecyclerConfig.Builder()
                .addType(AuthorDramaModel.class, FavoriteLikeViewHolder.class)
                .layoutManager(new GridLayoutManager(getContext(), 3))
                .enabled(true)
                .build();
        applyLoadConfig(recyclerConfig);
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(true);
    }
}
