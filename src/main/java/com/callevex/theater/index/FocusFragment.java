/*
 * Drives the follow tab. Each full reload goes through loadRecommendFocus(0), which fills the
 * recommended list and then, on success or failure, resets page to 1 and calls loadFocusList.
 * Load-more only advances page and calls loadFocusList. toggleFocus changes one recommended
 * author's follow state, posts an AnalyticsEvent and reloads the followed list from page 1. Server
 * responses arrive as plain Objects and are turned into typed models by a Gson round trip. The
 * EventBus registration made in initView lets follow changes elsewhere in the app trigger the same
 * full reload.
 */
package com.callevex.theater.index;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadOtherFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.bean.DefStateModel;

import app.base.BaseAdapter2;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

import com.trello.rxlifecycle2.android.FragmentEvent;

import app.adapter.AuthorAdapter;
import app.binding.RecyclerListBinding;

/**
 * Hosts two lists. The main list holds followed authors and is paged 12 at a time. The secondary
 * list, recommendAdapter, holds 4 recommended authors.
 */
public class FocusFragment extends BaseLoadOtherFragment<RecyclerListBinding> {

    /**
     * One-based page of the followed list. It is reset to 1 before every full reload, incremented
     * by load-more, and decremented again when a later page fails.
     */
    public int page = 1;

    /**
     * Created in initView. loadRecommendFocus and toggleFocus call it without a null check, so
     * initView must run before either of them.
     */
    public AuthorAdapter recommendAdapter;

    @Override
    public RecyclerListBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return RecyclerListBinding.inflate(inflater, container, false);
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        showLoading();
        // The page is advanced before the request so loadFocusList asks for the next page. onError
        // undoes this if the request fails.
        page++;
        loadFocusList();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        showLoading();
        // A pull-to-refresh first reloads the recommendations. Type 0 then makes that call reload
        // the followed list from page 1.
        loadRecommendFocus(0);
    }

    public final void loadFocusList() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 12);
        ApiService.createIndexService()
                .getIndexFocusList(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();
                        // Undoes the increment from onResult so the next load-more retries the
                        // same page.
                        boolean laterPage = page > 1;
                        if (laterPage) page--;
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        // A failed later page keeps load-more on, so that page is asked for again; a
                        // failed first page turns it off.
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object o) {
                        dismissLoading();
                        finishRefresh();
                        finishLoadMore();
                        Gson gson = new Gson();
                        // The untyped response is serialized back to JSON and parsed twice: first
                        // into BaseRecordModel, then its records into a typed
                        // List<AuthorInfoModel>.
                        String json = gson.toJson(o);
                        BaseRecordModel baseRecordModel = gson.fromJson(json, BaseRecordModel.class);
                        String json2 = gson.toJson(baseRecordModel.getRecords());
                        List<AuthorInfoModel> list = gson.fromJson(json2, new TypeToken<List<AuthorInfoModel>>() {
                        }.getType());
                        // The second argument is true only for the first page, so page 1 is
                        // handled separately from pages that follow it.
                        adapter.updateItems(list, page == 1);
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        if (!AndroidUtil.isListEmpty(list)) {
                            // Load-more stays on while fewer items are held than the server total.
                            // With a total of 30, page 2 leaves 24 items, so it stays on. Page 3
                            // brings the count to 30 and turns it off. An empty page also ends
                            // paging.
                            if (adapter.getItemCount() < baseRecordModel.getTotal()) {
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

    /**
     * 列表子视图点击
     *
     * @param id 项的位置
     * @param v  被点击的视图
     */
    @Override
    public void onItemClick(int id, View v) {
        // id is the adapter position. Only a click on the view with id p1 opens the author page,
        // and isFocusOn is fixed to 1 because this list holds followed authors.
        Object item = adapter.getItem(id);
        if (item instanceof AuthorInfoModel) {
            AuthorInfoModel authorInfoModel = (AuthorInfoModel) item;
            if (v.getId() == R.id.p1) {
                Bundle bundle = new Bundle();
                bundle.putLong("accountId", authorInfoModel.getAccountId());
                bundle.putString("avatar", authorInfoModel.getAvatar());
                bundle.putString("accountName", authorInfoModel.getAccountName());
                bundle.putInt("isFocusOn", 1);
                openActivityWithBundle(AuthorActivity.class, bundle);
            }
        }
    }

    /**
     * type 0 chains into a page-1 reload of the followed list. Any other type only ends the
     * loading indicator. Both outcomes of the request continue the same way, so a failed
     * recommendation call does not block the followed list.
     */
    public final void loadRecommendFocus(int type) {
        Map<String, Object> params = new HashMap<>();
        params.put("size", 4);
        ApiService.createIndexService()
                .recommendFocus(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        if (type == 0) {
                            // The page is reset here because load-more may have advanced it before
                            // this full reload.
                            page = 1;
                            loadFocusList();
                        } else {
                            dismissLoading();
                        }
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        String json = gson.toJson(o);
                        BaseRecordModel baseRecordModel = gson.fromJson(json, BaseRecordModel.class);
                        String json2 = gson.toJson(baseRecordModel.getRecords());
                        List<AuthorInfoModel> list = gson.fromJson(json2, new TypeToken<List<AuthorInfoModel>>() {
                        }.getType());
                        recommendAdapter.submitList(list);
                        if (type == 0) {
                            page = 1;
                            loadFocusList();
                        } else {
                            dismissLoading();
                        }
                    }
                });
    }

    /**
     * position is captured at click time and is later used to update that recommended row.
     */
    public final void toggleFocus(AuthorInfoModel authorInfoModel, int position) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("accountId", authorInfoModel.getAccountId());
        ApiService.createIndexService()
                .toFocusOn(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        dismissLoading();
                    }

                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        String json = gson.toJson(o);
                        DefStateModel defStateModel = gson.fromJson(json, DefStateModel.class);
                        // Updates only the clicked recommended row, using the state returned by
                        // the server rather than flipping the old value locally.
                        recommendAdapter.updateFollowState(position, defStateModel.getState());
                        Bundle bundle = new Bundle();
                        bundle.putLong("accountId", authorInfoModel.getAccountId());
                        bundle.putInt("isFocus", defStateModel.getState());
                        // The posted type "fragment_focus" is not one of the types
                        // onEventMainThread reacts to, so this fragment does not reload twice for
                        // its own change.
                        EventBus.getDefault().post(new AnalyticsEvent(bundle, "fragment_focus"));
                        // The followed list is reloaded from page 1, since following or
                        // unfollowing changes its contents.
                        page = 1;
                        loadFocusList();
                    }
                });
    }

    /**
     * Runs on the main thread, so the reload it starts can touch views directly. Follow changes of
     * the three listed types trigger a full reload through the recommendations.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        if ("author_focus".equals(event.getType()) || "my_focus".equals(event.getType()) || "recommend_focus".equals(event.getType())) {
            loadRecommendFocus(0);
        }
    }

    @Override
    public void onLazyInit() {
        // This is the first load, started when the fragment initializes lazily. It uses the same
        // chain as a refresh.
        showLoading();
        loadRecommendFocus(0);
    }

    @Override
    public void initView() {
        // EventBus throws if the same subscriber registers twice, so registration is guarded in
        // case initView runs again.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        // The main list renders every AuthorInfoModel with FocusVideoViewHolder.
        RecyclerConfig recyclerConfig = new RecyclerConfig.Builder()
                .addType(AuthorInfoModel.class, FocusVideoViewHolder.class)
                .layoutManager(new LinearLayoutManager(getContext()))
                .enabled(true)
                .build();
        applyLoadConfig(recyclerConfig);
        setupRefresh();
        setupRecyclerView();
        // Load-more starts enabled. After each page it is switched on or off by the item count
        // compared with the server total.
        setLoadMoreEnabled(true);
        recommendAdapter = new AuthorAdapter();
        binding.secondList.setLayoutManager(new LinearLayoutManager(getContext()));
        binding.secondList.setAdapter(recommendAdapter);
        // setListener routes clicks to toggleFocus; setOnItemChildClickListener opens the author
        // page. Each uses a different listener slot on recommendAdapter.
        recommendAdapter.setListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
                AuthorInfoModel model = (AuthorInfoModel) adapter.getItem(position);
                toggleFocus(model, position);
            }
        });
        recommendAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View view, int position) {
                AuthorInfoModel model = (AuthorInfoModel) adapter.getItem(position);
                Bundle bundle = new Bundle();
                bundle.putLong("accountId", model.getAccountId());
                bundle.putString("avatar", model.getAvatar());
                bundle.putString("accountName", model.getAccountName());
                // Unlike the main list, the recommended list passes the author's actual follow
                // flag, since these authors may not be followed.
                bundle.putInt("isFocusOn", model.getIsFocus());
                openActivityWithBundle(AuthorActivity.class, bundle);
            }
        });
        binding.emptyText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showLoading();
                // Tapping the empty text uses type 1, which refreshes only the recommendations and
                // ends the loading indicator. The followed list is not reloaded.
                loadRecommendFocus(1);
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Mirrors the guarded register in initView, so the destroyed fragment stops receiving
        // events.
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }
}
