/*
 * Lists the customer-service contacts from a single unpaged request. initData sets up the toolbar
 * and list, turns load-more off and fetches once; pull-to-refresh repeats the same fetch, and the
 * result replaces the whole list. Tapping a row that holds a FriendModel opens a RongIM private
 * chat with that contact.
 */
package com.callevex.theater.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.CustomerModel;
import com.callevex.theater.dao.FriendModel;
import com.google.gson.Gson;
import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.SecondaryToolbarBinding;
import io.rong.imkit.RongIM;
import observer.ApiSubscriber;

/**
 * The customer-service accounts from go/contacts/getCustomerServiceList; a row opens a private chat
 * with that account.
 */
public class CustomerServiceActivity extends BaseLoadActivity<SecondaryToolbarBinding> {

    @Override
    public SecondaryToolbarBinding createContentBinding(LayoutInflater inflater) {
        return SecondaryToolbarBinding.inflate(inflater);
    }

    /**
     * The response is converted through JSON into a CustomerModel, whose list becomes the rows.
     */
    public final void loadServices() {
        ApiService.createUserService().getCustomerServiceList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // On failure only the refresh spinner stops; the rows and empty view from
                        // the last success are left as they were.
                        super.onError(e);
                        finishRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        finishRefresh();
                        Gson gson = new Gson();
                        CustomerModel model = gson.fromJson(gson.toJson(o), CustomerModel.class);
                        // Replacing rather than appending means each refresh shows exactly the
                        // latest server list.
                        adapter.replaceItems(model.getList());
                        if (AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }
                    }
                });
    }

    @Override
    public void onRefreshRequested(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadServices();
    }

    @Override
    public void onItemClick(int position, View view) {
        Object item = adapter.getItem(position);
        // Rows of any other type are ignored.
        if (item instanceof FriendModel) {
            FriendModel friend = (FriendModel) item;
            // The contact's uid is the chat target id, and the nick is used as the chat title.
            RongIM.getInstance().startPrivateChat(this, friend.getUid(), friend.getNick());
        }
    }

    @Override
    public void initData() {
        binding.toolbar.titleView.setText(getString(R.string.mine_customer_service));
        binding.toolbar.backButton.setOnClickListener(v -> finish());
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(FriendModel.class, CustomerServiceViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build());
        initRefresh();
        initRecyclerView();
        // The list comes back whole in one response, so there is nothing further to load.
        setLoadMoreEnabled(false);
        loadServices();
    }
}
