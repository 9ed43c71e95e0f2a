/*
 * Shows one account balance and a paged list of its records. initData reads the type extra, sets
 * up the list and loads page 1 of both. Pull-to-refresh resets page to 1 and reloads both, and
 * load-more moves page forward before fetching the next records. The page field is shared by these
 * callbacks and the record subscriber, which steps it back when a later page fails so the next
 * attempt asks for the same page again.
 */
package com.callevex.theater.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.bean.AccountBalanceModel;
import com.callevex.theater.bean.AssetRecordModel;
import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import app.binding.ListWithHeaderBinding;
import observer.ApiSubscriber;

/**
 * One balance of the user (the "type" extra: 5 coins, 2 points, 3 rewards) from user/accountBalance,
 * with its records from user/accountRecord, 12 a page.
 */
public class AssetActivity extends BaseLoadActivity<ListWithHeaderBinding> {
    /**
     * Account type sent as accountType in both requests; set once in initData from the extra, or 5
     * when the extra is absent.
     */
    public int type;
    /**
     * One-based number of the records page last requested.
     */
    public int page = 1;

    @Override
    public ListWithHeaderBinding createContentBinding(LayoutInflater inflater) {
        return ListWithHeaderBinding.inflate(inflater);
    }

    public final void loadBalance() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountType", type);
        ApiService.createUserService().getAccountBalance(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        // The subscriber receives an untyped object, so it is written back to JSON
                        // and read again as a list of AccountBalanceModel.
                        Gson gson = new Gson();
                        List<AccountBalanceModel> balances = gson.fromJson(gson.toJson(o), new TypeToken<List<AccountBalanceModel>>() {
                        }.getType());
                        // Only the first balance is shown; an empty list leaves the title and
                        // amount as they were.
                        if (!AndroidUtil.isListEmpty(balances)) {
                            binding.toolbar.titleView.setText(balances.get(0).getName());
                            binding.firstBoldText.setText(balances.get(0).getQuantity());
                        }
                    }
                });
    }

    public final void loadRecords() {
        Map<String, Object> params = new HashMap<>();
        params.put("accountType", type);
        params.put("page", page);
        params.put("size", 12);
        ApiService.createUserService().getAccountRecord(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh();
                        finishLoadMore();
                        // Example: page 3 fails, so page drops to 2 and load-more stays on, and
                        // the next load-more asks for page 3 again; a failed page 1 turns
                        // load-more off.
                        boolean laterPage = page > 1;
                        if (laterPage) {
                            page--;
                        }
                        // The empty view appears only when the first page failed and nothing is
                        // listed yet; rows already loaded stay visible otherwise.
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object o) {
                        finishRefresh();
                        finishLoadMore();
                        Gson gson = new Gson();
                        BaseRecordModel model = gson.fromJson(gson.toJson(o), BaseRecordModel.class);
                        List<AssetRecordModel> list = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<AssetRecordModel>>() {
                        }.getType());
                        // The flag tells the adapter whether this is page 1, that is, the result
                        // of a refresh or of the first load.
                        adapter.updateItems(list, page == 1);
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        // More pages exist only while the last page returned rows and fewer rows
                        // are listed than the reported total. Example: a total of 30 at 12 a page
                        // gives 12, then 24 (more), then 30 (no more).
                        boolean more = !AndroidUtil.isListEmpty(list) && adapter.getItemCount() < model.getTotal();
                        setNoMoreData(!more);
                        setLoadMoreEnabled(more);
                    }
                });
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // Load-more callback: moves to the next page before fetching, and onError undoes this on
        // failure.
        page++;
        loadRecords();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        // A refresh starts over from page 1 and fetches the balance again as well.
        page = 1;
        loadBalance();
        loadRecords();
    }

    @Override
    public void initData() {
        // type must be set before the first loads, because both send it.
        type = getIntent().getIntExtra("type", 5);
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AssetRecordModel.class, AssetRecordViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build());
        initRefresh();
        initRecyclerView();
        setLoadMoreEnabled(true);
        page = 1;
        loadBalance();
        loadRecords();
    }
}
