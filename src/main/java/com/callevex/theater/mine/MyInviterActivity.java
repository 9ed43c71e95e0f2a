package com.callevex.theater.mine;

import android.view.LayoutInflater;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.InviteFriendModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.ToolbarContainerBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for displaying a paginated list of friends invited by the current user.
 * Handles loading, refreshing, and displaying the invite friend list.
 */
public class MyInviterActivity extends BaseLoadActivity<ToolbarContainerBinding> {

    // Current page number for paginated data loading
    public int page = 1;

    @Override
    public void initData() {
        // Set up toolbar title and back button
        this.binding.toolbar.titleView.setText(this.getString(R.string.v1));
        this.binding.toolbar.backButton.setOnClickListener(v -> MyInviterActivity.this.finish());

        // Configure the RecyclerView to display InviteFriendModel items
        this.applyLoadConfig((new RecyclerConfig.Builder())
                .addType(InviteFriendModel.class, MyInviterViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build());

        // Initialize refresh and RecyclerView, enable load more
        this.initRefresh();
        this.initRecyclerView();
        this.setLoadMoreEnabled(true);

        // Reset page number and start loading data
        this.page = 1;
        this.loadInvites();
    }

    /**
     * Loads the invited friends list from the server using the current page number.
     * Handles refresh, pagination, and UI updates upon success or failure.
     */
    public final void loadInvites() {
        // Prepare arguments for the network request
        Map<String, Object> args = new HashMap<>();
        args.put("page", this.page);  // Current page number
        args.put("size", 12);         // Number of items per page

        ApiService.createUserService().getInviteFriend(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(MyInviterActivity.this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                        finishRefresh();
                        finishLoadMore();

                        // If not on first page, decrement page on error
                        boolean laterPage = page > 1;
                        if (laterPage) {
                            --page;
                        }

                        // Show empty view if no data is available
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object baseResult) {
                        finishRefresh();
                        finishLoadMore();

                        // Parse server response into BaseRecordModel and List<InviteFriendModel>
                        Gson gson = new Gson();
                        BaseRecordModel model = gson.fromJson(gson.toJson(baseResult), BaseRecordModel.class);
                        List<InviteFriendModel> list = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<InviteFriendModel>>() {
                        }.getType());

                        // Update the adapter: refresh or append items based on page
                        adapter.updateItems(list, page == 1);

                        // Show empty view if no data is available on the first page
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        // Determine if there is more data to load
                        if (AndroidUtil.isListEmpty(list)) {
                            setNoMoreData(true);
                            setLoadMoreEnabled(false);
                        } else if (adapter.getItemCount() < model.getTotal()) {
                            setNoMoreData(false);
                            setLoadMoreEnabled(true);
                        } else {
                            setNoMoreData(true);
                            setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    /**
     * Called when more results are requested (next page).
     */
    @Override
    public void onResult(RefreshLayout refreshLayout) {
        this.page++;
        this.loadInvites();
    }

    /**
     * Called on refresh; resets page to 1 and reloads data.
     */
    @Override
    public void onError(RefreshLayout refreshLayout) {
        this.page = 1;
        this.loadInvites();
    }

    /**
     * Initializes content view binding.
     */
    @Override
    public ToolbarContainerBinding createContentBinding(LayoutInflater layoutInflater) {
        return ToolbarContainerBinding.inflate(layoutInflater);
    }
}
