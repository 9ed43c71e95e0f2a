/*
 * Lists the user's viewing history in a three-column grid, reading it from one of two sources
 * chosen by the app's version name. When that name is "1.0.2", loadRecords reads every local
 * episode row whose IsChasingDrama value is non-zero and shows them as a single unpaged list.
 * Otherwise it requests pages of 12 records from the recently-viewed API. The field page is set by
 * the refresh and load-more callbacks before they call loadRecords, and the response handlers read
 * it to tell a first page from an appended one. Tapping an item opens a player chosen by the same
 * version check.
 */
package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.EpisodePlayActivity;
import com.callevex.theater.short_play.LocalEpisodePlayActivity;

import app.binding.PanelBinding;
import app.picture.RecyclerDividerDecoration;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observer.ApiSubscriber;

public class VideoHistoryActivity extends BaseLoadActivity<PanelBinding> {
    /**
     * Current page for the remote branch, starting at 1. onLoadMore raises it before a request,
     * and onError lowers it again when a later page fails, so the next load-more asks for the same
     * page.
     */
    public int page = 1;


    @Override
    public PanelBinding createContentBinding(LayoutInflater inflater) {
        return PanelBinding.inflate(inflater);
    }


    /**
     * Each branch ends the refresh and load-more indicators before changing the list: the local
     * branch does so at once, the remote branch in both onError and onNext.
     */
    public final void loadRecords() {
        String localVersion = AndroidUtil.getAppVersionName(this);
        if (localVersion.equals("1.0.2")) {
            finishRefresh();
            finishLoadMore();
            //查询本地
            List<EpisodeDetailModel> allRecords = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.IsChasingDrama.notEq(0)).list();
            // The query above keeps only rows whose IsChasingDrama is not 0, and that same value
            // becomes the play-time label below.
            List<AuthorDramaModel> list = new ArrayList<>();
            if (!AndroidUtil.isListEmpty(allRecords)) {
                for (EpisodeDetailModel episodeDetailModel : allRecords) {
                    AuthorDramaModel dramaModel = new AuthorDramaModel();
                    dramaModel.setDramaId(episodeDetailModel.getDramaId());
                    dramaModel.setAccountId(episodeDetailModel.getAccountId());
                    dramaModel.setAvatar(episodeDetailModel.getAvatar());
                    dramaModel.setName(episodeDetailModel.getName());
                    dramaModel.setPart(episodeDetailModel.getPart());
                    dramaModel.setAccountName(episodeDetailModel.getAccountName());
                    dramaModel.setEpisodeId(episodeDetailModel.getEpisodeId());
                    // The stored AdvertiseApi string is parsed as a decimal and truncated by
                    // longValue to give the play count, so "1520.7" becomes 1520.
                    dramaModel.setPlayQuantity(new BigDecimal(episodeDetailModel.getAdvertiseApi()).longValue());
                    dramaModel.setTotalEpisodes(episodeDetailModel.getTotalEpisodes());
                    dramaModel.setFrontCover(episodeDetailModel.getFrontSnap());
                    // Splits the stored value into minutes and seconds by 60 with no zero padding,
                    // so an integer value of 125 shows as "2:5".
                    dramaModel.setPlayTime(String.format(Locale.getDefault(), "%s:%s", episodeDetailModel.getIsChasingDrama() / 60, episodeDetailModel.getIsChasingDrama() % 60));
                    list.add(dramaModel);
                }
            }
            // The local branch replaces the whole list on every call, so page has no effect here
            // and a refresh simply rereads the database.
            adapter.replaceItems(list);
            if (AndroidUtil.isListEmpty(adapter.getItems())) {
                showDefaultEmptyView();
            } else {
                hideEmptyView();
            }
        } else {
            Map<String, Object> map = new HashMap<>();
            // Page size is fixed at 12, and load-more keeps requesting until the adapter holds as
            // many items as the server's total.
            map.put("page", page);
            map.put("size", 12);

            ApiService.createUserService()
                    .getRecentlyViewed(map)
                    .compose(bindUntilEvent(ActivityEvent.DESTROY))
                    .compose(getThreadTransformer())
                    .compose(transformResult(false))
                    .subscribe(new ApiSubscriber(this) {
                        @Override
                        public void onError(Throwable e) {
                            super.onError(e);
                            finishRefresh();
                            finishLoadMore();
                            // Rolls page back so the failed page is requested again; page 1 is not
                            // lowered further.
                            if (page > 1) {
                                page--;
                            }

                            // The empty view appears only when the first page failed and nothing
                            // is listed yet; a failure on a later page keeps the items already
                            // shown.
                            if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                                showDefaultEmptyView();
                            } else {
                                hideEmptyView();
                            }

                            // After an error, load-more stays off until a later successful
                            // response that reports more records turns it back on.
                            setLoadMoreEnabled(Boolean.FALSE);
                        }

                        @Override
                        public void onNext(Object o) {
                            finishRefresh();
                            finishLoadMore();

                            Gson gson = new Gson();
                            // The untyped response is serialized back to JSON and read again as
                            // BaseRecordModel, and its records are converted the same way into
                            // AuthorDramaModel objects.
                            BaseRecordModel baseRecordModel = gson.fromJson(gson.toJson(o), BaseRecordModel.class);
                            List<AuthorDramaModel> list = gson.fromJson(gson.toJson(baseRecordModel.getRecords()), new TypeToken<List<AuthorDramaModel>>() {
                            }.getType());
                            // Passes whether this is the first page, so the adapter can handle a
                            // refresh result differently from a load-more result.
                            adapter.updateItems(list, page == 1);

                            if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                                showDefaultEmptyView();
                            } else {
                                hideEmptyView();
                            }

                            // Example: with a total of 30, the first two pages leave 12 and then
                            // 24 items, both below the total, so load-more stays on. The third
                            // page brings the count to 30, which equals the total and turns it
                            // off. An empty page also ends paging.
                            if (!AndroidUtil.isListEmpty(list)) {
                                if (adapter.getItemCount() < baseRecordModel.getTotal()) {
                                    setNoMoreData(false);
                                    setLoadMoreEnabled(Boolean.TRUE);
                                } else {
                                    setNoMoreData(true);
                                    setLoadMoreEnabled(Boolean.FALSE);
                                }
                            } else {
                                setNoMoreData(true);
                                setLoadMoreEnabled(Boolean.FALSE);
                            }
                        }
                    });
        }
    }


    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadRecords();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadRecords();
    }


    @Override
    public void onItemClick(int position, View view) {
        // Items that are not AuthorDramaModel are ignored.
        Object object = adapter.getItem(position);
        if (object instanceof AuthorDramaModel) {
            AuthorDramaModel data = (AuthorDramaModel) object;
            Bundle bundle = new Bundle();
            bundle.putLong("dramaId", data.getDramaId());
            bundle.putLong("episodeId", data.getEpisodeId());
            bundle.putString("frontCover", data.getFrontCover());
            // Rows built by the local branch of loadRecords do not set second, so only remote
            // records can carry one.
            bundle.putLong("second", data.getSecond());
            // Uses the same version-name check as loadRecords, so items read from the local
            // database open the local player and remote ones open EpisodePlayActivity.
            if (AndroidUtil.getAppVersionName(this).equals("1.0.2")) {
                openActivityWithBundle(LocalEpisodePlayActivity.class, bundle);
            } else {
                openActivityWithBundle(EpisodePlayActivity.class, bundle);
            }

        }
    }

    @Override
    public void initData() {
        binding.toolbar.titleView.setText(getString(R.string.video_history_title));
        binding.toolbar.backButton.setOnClickListener(v -> {
            finish();
        });

        // Registers VideoHistoryViewHolder for AuthorDramaModel items in a three-column grid, with
        // a divider argument of 6.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AuthorDramaModel.class, VideoHistoryViewHolder.class)
                .layoutManager(new GridLayoutManager(this, 3))
                .itemDecoration(new RecyclerDividerDecoration(this, 6, R.color.divider))
                .enabled(true)
                .build());

        initRefresh();
        initRecyclerView();

        // Load-more starts enabled, and each response then decides whether it stays on.
        setLoadMoreEnabled(Boolean.TRUE);

        // The first load always asks for page 1.
        page = 1;
        loadRecords();
    }
}
