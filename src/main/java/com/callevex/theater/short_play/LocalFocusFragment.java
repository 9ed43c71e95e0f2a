/*
 * Builds a follow screen for short-play authors entirely from the local episode table.
 * refreshAuthors groups episode rows by account into author entries, each carrying its dramas from
 * queryDramasByAccount. It then feeds a shuffled sample of up to four into recommendAdapter and
 * the followed authors into the inherited adapter. Follow toggles on a recommended author rewrite
 * that account's rows, update the tapped item and refresh only the followed list. initView has to
 * run before any refresh, since it creates recommendAdapter, which refreshAuthors uses.
 */
package com.callevex.theater.short_play;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadOtherFragment;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.db.greendao.EpisodeDetailModelDao;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.EpisodeDetailModel;
import com.callevex.theater.index.FocusVideoViewHolder;
import com.callevex.theater.login.LoginActivity;

import app.base.BaseAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import event.AnalyticsEvent;

import org.greenrobot.eventbus.ThreadMode;

import app.adapter.AuthorAdapter;

import app.binding.RecyclerListBinding;

import config.AppRegionConfig;

public class LocalFocusFragment extends BaseLoadOtherFragment<RecyclerListBinding> {

    /**
     * Feeds binding.secondList. It is created in initView and refilled by refreshAuthors with at
     * most four authors, while followed authors go to the inherited adapter.
     */
    public AuthorAdapter recommendAdapter;

    /**
     * Turns every stored episode row of one account into a drama card. It returns an empty list,
     * never null, when the account has no rows, so callers can set the result directly.
     */
    public final List<AuthorDramaModel> queryDramasByAccount(long accountId) {
        List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(accountId)).list();
        List<AuthorDramaModel> list2 = new ArrayList<>();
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
                // The stored value goes through BigDecimal and longValue, which drops any
                // fractional part, so 12.9 becomes 12.
                authorDramaModel.setPlayQuantity(new BigDecimal(episodeDetailModel.getAdvertiseApi()).longValue());
                authorDramaModel.setTotalEpisodes(episodeDetailModel.getTotalEpisodes());
                authorDramaModel.setFrontCover(episodeDetailModel.getFrontSnap());
                list2.add(authorDramaModel);
            }
        }
        return list2;
    }

    @Override
    public RecyclerListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerListBinding.inflate(inflater, container, false);
    }

    // code 2 leaves the recommended authors as they are, code 1 leaves the followed list as it is
    public final void refreshAuthors(int code) {
        // Reads the whole table on each call; authors are derived from it rather than stored
        // separately.
        List<EpisodeDetailModel> dataAll = DBUtil.getShortPlayService().queryAll();
        Random random = new Random();
        List<AuthorInfoModel> authorInfoModelList = new ArrayList<>();
        List<AuthorInfoModel> focusAuthorInfoModelList = new ArrayList<>();
        // Holds the account ids already turned into an author entry, so each account appears once.
        // The first row seen for an account supplies its name, avatar, follow flag and counts.
        List<Long> list = new ArrayList<>();
        if (!AndroidUtil.isListEmpty(dataAll)) {
            for (EpisodeDetailModel episodeDetailModel : dataAll) {
                if (!list.contains(episodeDetailModel.getAccountId())) {
                    AuthorInfoModel authorInfoModel = new AuthorInfoModel();
                    authorInfoModel.setAccountId(episodeDetailModel.getAccountId());
                    authorInfoModel.setAccountName(episodeDetailModel.getAccountName());
                    authorInfoModel.setIsFocus(episodeDetailModel.getIsFocusOn());
                    // The row's shares value serves as the author's follower count, which is why
                    // the follow toggle below adjusts shares on every row of the account.
                    authorInfoModel.setFocus(episodeDetailModel.getShares());
                    authorInfoModel.setAvatar(episodeDetailModel.getAvatar());
                    authorInfoModel.setLikes(episodeDetailModel.getLikes());
                    // Runs one more query for each distinct account, so a refresh costs one full
                    // read plus one lookup per author.
                    authorInfoModel.setDramaList(queryDramasByAccount(episodeDetailModel.getAccountId()));
                    // nextInt(11) yields 0 to 10, so the update text gets a number from 1 to 11
                    // that changes on every refresh.
                    authorInfoModel.setLatestUpdate(String.format(Locale.getDefault(), getString(R.string.c2), "" + (random.nextInt(11) + 1)));
                    authorInfoModelList.add(authorInfoModel);
                    // Only authors whose flag is exactly 1 count as followed.
                    if (authorInfoModel.getIsFocus() == 1) {
                        focusAuthorInfoModelList.add(authorInfoModel);
                    }
                    list.add(episodeDetailModel.getAccountId());
                }
            }
            if (code != 2) {
                // Shuffled before trimming so each refresh shows a different sample: with 7
                // authors 4 are shown, and with 3 all 3 are shown.
                Collections.shuffle(authorInfoModelList);
                int size = authorInfoModelList.size();
                if (authorInfoModelList.size() > 4) {
                    size = 4;
                }
                recommendAdapter.submitList(authorInfoModelList.subList(0, size));
            }
            if (code != 1) {
                // Replaces the whole followed list, so an author unfollowed elsewhere drops out on
                // the next refresh.
                adapter.replaceItems(focusAuthorInfoModelList);
            }
        }
        // Runs even when the table is empty, so the loading indicator and the load-more state are
        // cleared on every call.
        finishLoadMore();
        dismissLoading();
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // Only ends the pull-to-refresh animation; the data reload starts in onRefreshRequested.
        finishRefresh();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        showLoading();
        // Code 0 rebuilds both the recommended and the followed list.
        refreshAuthors(0);
    }

    @Override
    public void onItemClick(int position, View view) {
        Object item = adapter.getItem(position);
        if (item instanceof AuthorInfoModel) {
            AuthorInfoModel authorInfoModel = (AuthorInfoModel) item;
            // Only a tap on this child view opens the author page. isFocusOn is fixed at 1 because
            // this adapter holds only followed authors.
            if (view.getId() == R.id.p1) {
                Bundle bundle1 = new Bundle();
                bundle1.putLong("accountId", authorInfoModel.getAccountId());
                bundle1.putString("avatar", authorInfoModel.getAvatar());
                bundle1.putString("accountName", authorInfoModel.getAccountName());
                bundle1.putInt("isFocusOn", 1);
                openActivityWithBundle(LocalAuthorActivity.class, bundle1);
            }
        }
    }

    @Override
    public void onLazyInit() {
        showLoading();
        refreshAuthors(0);
    }

    @Override
    public void initView() {
        // Guarded because EventBus throws if the same subscriber is registered twice.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // Configures the inherited list and adapter for followed authors; the recommended list
        // below uses its own adapter and layout manager.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AuthorInfoModel.class, FocusVideoViewHolder.class)
                .layoutManager(new LinearLayoutManager(getContext()))
                .enabled(true).build());
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(true);
        recommendAdapter = new AuthorAdapter();
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondList.setAdapter(recommendAdapter);
        // Child-view taps on a recommended author toggle its follow state. Users who are not
        // logged in are sent to login instead, and nothing is written.
        recommendAdapter.setListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter2, View view, int position) {
                AuthorInfoModel authorInfoModel = (AuthorInfoModel) baseAdapter2.getItem(position);
                if (AppRegionConfig.getInstance().isLogin()) {
                    // A flag of 0 becomes 1 (follow); any other value becomes 0 (unfollow).
                    int code = authorInfoModel.getIsFocus() == 0 ? 1 : 0;
                    // Every episode row of the account gets the new flag and a shares change of
                    // one, since refreshAuthors reads both from whichever row it meets first. For
                    // example, following an author with shares 10 sets 11 on each row.
                    List<EpisodeDetailModel> list = DBUtil.getShortPlayService().queryBuilder().where(EpisodeDetailModelDao.Properties.AccountId.eq(authorInfoModel.getAccountId())).list();
                    if (!AndroidUtil.isListEmpty(list)) {
                        for (EpisodeDetailModel episodeDetailModel : list) {
                            episodeDetailModel.setIsFocusOn(code);
                            long shares = episodeDetailModel.getShares();
                            if (code == 1) {
                                episodeDetailModel.setShares(shares + 1L);
                            } else {
                                episodeDetailModel.setShares(shares - 1L);
                            }
                        }
                    }
                    // Writes the changed rows back before refreshing, so refreshAuthors(2) reads
                    // the new flag.
                    DBUtil.getShortPlayService().insertOrUpdate(list);
                    // Updates the tapped item in place. Code 2 then keeps the recommended list
                    // from being reshuffled under the user's finger.
                    recommendAdapter.updateFollowState(position, code);
                    refreshAuthors(2);

                    Bundle bundle1 = new Bundle();
                    bundle1.putLong("accountId", authorInfoModel.getAccountId());
                    bundle1.putInt("isFocus", code);
                    // Posted as fragment_focus, a type this fragment's own subscriber ignores, so
                    // it does not start a second refresh here.
                    EventBus.getDefault().post(new AnalyticsEvent(bundle1, "fragment_focus"));
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        // A tap on the item itself opens the author page with the author's current follow flag.
        recommendAdapter.setOnItemClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter2, View view, int position) {
                AuthorInfoModel authorInfoModel = (AuthorInfoModel) baseAdapter2.getItem(position);
                Bundle bundle1 = new Bundle();
                bundle1.putLong("accountId", authorInfoModel.getAccountId());
                bundle1.putString("avatar", authorInfoModel.getAvatar());
                bundle1.putString("accountName", authorInfoModel.getAccountName());
                bundle1.putInt("isFocusOn", authorInfoModel.getIsFocus());
                openActivityWithBundle(LocalAuthorActivity.class, bundle1);
            }
        });
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                showLoading();
                // Draws a new shuffled sample of up to four recommended authors.
                refreshAuthors(1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Matches the registration in initView so the destroyed fragment stops receiving events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }

    /**
     * MAIN delivery keeps the adapter updates in refreshAuthors on the UI thread.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent eventBusObject) {
        if ("author_focus".equals(eventBusObject.getType()) || "my_focus".equals(eventBusObject.getType()) || "recommend_focus".equals(eventBusObject.getType())) {
            // Follow changes from these three sources rebuild both lists from the database.
            refreshAuthors(0);
        }
    }
}
