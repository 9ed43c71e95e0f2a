package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.MessageModel;
import com.callevex.theater.main.BillWebActivity;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import org.greenrobot.eventbus.EventBus;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.IncludeHolderBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Activity for displaying a paginated list of messages for the user, and marking messages as read.
 * Handles initial data loading, refresh, load more, and click actions for message items.
 */
public class MessageActivity extends BaseLoadActivity<IncludeHolderBinding> {
    // Current page number for paginated loading
    public int page = 1;

    // region Data Loading
    /**
     * Loads the message list from the server and updates the UI.
     */
    public final void loadMessages() {
        // Prepare request parameters for pagination
        Map<String, Object> args = new HashMap<>();
        // Pages are counted from 1, because the refresh and error paths both treat page 1 as the
        // first page.
        args.put("page", page);
        // Page size stays at 12 for every request, so the total-count check after a load only
        // holds if this value never changes between pages.
        args.put("size", 12);

        // API call to fetch messages
        ApiService.createUserService().getMessageList(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Handle error, revert page if needed, and update UI states
                        super.onError(e);
                        // Both the refresh and load-more indicators are stopped, because one
                        // handler serves both kinds of request.
                        finishRefresh();
                        finishLoadMore();

                        // The failed page is given back, so the next load-more asks for it again
                        // instead of skipping it; page 1 is never taken below 1.
                        boolean laterPage = page > 1;
                        if (laterPage) {
                            page--;
                        }

                        // An error on page 1 with nothing already shown shows the empty view,
                        // while older items stay visible otherwise.
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        // A failed later page keeps load-more on, so that page is asked for again; a
                        // failed first page turns it off.
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object baseResult) {
                        finishRefresh();
                        finishLoadMore();

                        // Parse response to BaseRecordModel and extract messages
                        Gson gson = new Gson();
                        // The untyped result is written back to JSON and read into
                        // BaseRecordModel, so the records and the total can be read as typed
                        // fields.
                        BaseRecordModel model = gson.fromJson(gson.toJson(baseResult), BaseRecordModel.class);
                        // Records are converted a second time through a TypeToken, because
                        // BaseRecordModel keeps them without an element type.
                        List<MessageModel> list = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<MessageModel>>() {
                        }.getType());

                        // Update adapter with new data (refresh or append)
                        adapter.updateItems(list, page == 1);

                        // The empty view is judged from the whole adapter, not just this page, so
                        // an empty later page keeps the earlier items shown.
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        // Manage load more state based on loaded items and total count
                        if (!AndroidUtil.isListEmpty(list)) {
                            // More pages remain while fewer items are shown than the server total;
                            // for example, 24 shown out of a total of 30 keeps load more on.
                            if (adapter.getItemCount() < model.getTotal()) {
                                setNoMoreData(false);
                                setLoadMoreEnabled(true);
                            } else {
                                setNoMoreData(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            // An empty page ends paging even if the total claims more, so a wrong
                            // total cannot cause endless requests.
                            setNoMoreData(true);
                            setLoadMoreEnabled(false);
                        }
                    }
                });
    }
    // endregion

    // region Message Action Logic
    /**
     * Marks a message as read on the server and updates the local UI.
     *
     * @param model    The message model to mark as read.
     * @param position The adapter position of the message.
     */
    public final void toNewsRead(MessageModel model, int position) {
        // API call to mark message as read
        Map<String, Object> args = new HashMap<>();
        // Only the news id is sent; the item's local state changes only after the server accepts
        // the request.
        args.put("newsId", model.getNewsId());
        ApiService.createUserService().readNews(args)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Failures only get the base handling, so the item stays unread locally.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object baseResult) {
                        // Notify other components that user data should refresh
                        EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
                        // Mark message as read locally and update UI
                        model.setReadFlag(1);
                        // The position was captured at click time, so it is only correct if the
                        // list has not been reordered or reloaded meanwhile.
                        adapter.notifyItemChanged(position);
                    }
                });
    }
    // endregion

    // region Recycler View and Data Binding
    /**
     * Called to initialize the content view binding for this Activity.
     */
    @Override
    public IncludeHolderBinding createContentBinding(LayoutInflater inflater) {
        return IncludeHolderBinding.inflate(inflater);
    }

    /**
     * Loads the next page of messages when more items are requested.
     */
    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // The page is moved forward before the request; onError moves it back if the request
        // fails.
        page++;
        loadMessages();
    }

    /**
     * Resets to the first page and reloads the message list on refresh.
     */
    @Override
    public void onError(RefreshLayout refreshLayout) {
        // Refresh goes back to page 1, so the success handler replaces the list instead of adding
        // to it.
        page = 1;
        loadMessages();
    }

    /**
     * Handles click events for individual message items.
     * Navigates to the message's details page and marks it as read.
     *
     * @param position The position of the clicked item in the adapter.
     * @param view     The clicked view.
     */
    @Override
    public void onItemClick(int position, View view) {
        // Items of other types are ignored, so a click on them neither opens a page nor marks
        // anything as read.
        Object object = adapter.getItem(position);
        if (object instanceof MessageModel) {
            final MessageModel model = (MessageModel) object;
            // Pass details URL and title to the details web activity
            Bundle bundle = new Bundle();
            bundle.putString("theater_url", model.getDetailsUrl());
            bundle.putString("theater_title", model.getTitle());
            // The details page opens right away; marking as read happens separately and does not
            // hold up navigation.
            openActivityWithBundle(BillWebActivity.class, bundle);

            // Mark the message as read
            toNewsRead(model, position);
        }
    }
    // endregion

    // region Initialization and Lifecycle
    /**
     * Initializes views, toolbar, RecyclerView configuration, pagination, and triggers the initial data load.
     */
    @Override
    public void initData() {
        // Set up toolbar title
        binding.toolbar.titleView.setText(getString(R.string.L1));

        // Configure RecyclerView to display MessageViewHolder for MessageModel items
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(MessageModel.class, MessageViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build());

        // Initialize RecyclerView and enable load more pagination
        initRefresh();
        // The refresh layout is set up before the recycler view, and load more is then turned on
        // for the first page.
        initRecyclerView();
        setLoadMoreEnabled(true);

        // Set up back button click listener
        binding.toolbar.backButton.setOnClickListener(v -> finish());

        // Start with the first page and load initial data
        page = 1;
        // The page is reset before the first load, so a recreated activity always starts at page
        // 1.
        loadMessages();
    }
    // endregion
}
