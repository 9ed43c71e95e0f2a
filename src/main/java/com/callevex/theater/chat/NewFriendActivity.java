/*
 * Shows the friend requests sent to the user in a refreshable list; from a row the user can accept
 * a request or open a chat or profile. loadApplyList is the only loader. It runs at start, on
 * pull-to-refresh and after each accept, and either replaces every row or clears them and shows
 * the empty view. Requests stop at the activity's DESTROY event, so answers that arrive after that
 * are dropped. onItemClick acts on the tapped view id and on the row's friend state.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import app.binding.SecondaryToolbarBinding;
import config.AppRegionConfig;
import event.AnalyticsEvent;
import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.ContactNotificationMessage;
import observer.ApiSubscriber;

/**
 * Friend requests sent to the user (go/contacts/applyList), opened from the address book's "new friends" row. A row
 * shows the requester with "Accept" while the request waits (friend "2") and "Chat" once they are friends ("1").
 */
public class NewFriendActivity extends BaseLoadActivity<SecondaryToolbarBinding> {

    public final void loadApplyList() {
        // The map is empty, so the request asks for the whole list with no filter or page.
        Map<String, Object> param = new HashMap<>();
        ApiService.createUserService().applyList(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // finishRefresh runs on both error and success, so the refresh spinner
                        // always stops.
                        finishRefresh();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object t) {
                        finishRefresh();
                        Gson gson = new Gson();
                        // Round-trips the untyped result through JSON to get an AddressBookModel;
                        // fields missing from the answer keep their defaults.
                        AddressBookModel model = gson.fromJson(gson.toJson(t), AddressBookModel.class);
                        if (!AndroidUtil.isListEmpty(model.getList())) {
                            hideEmptyView();
                            // replaceItems rather than add, so a reload after an accept does not
                            // duplicate rows.
                            adapter.replaceItems(model.getList());
                        } else {
                            // Clears before showing the empty view, so rows from an earlier load
                            // do not remain behind it.
                            adapter.clear();
                            showDefaultEmptyView();
                        }
                    }
                });
    }

    /**
     * Accepts the request from uid as AddFriendActivity does: the address book reloads on "ADD_FRIEND", the requester
     * gets an "AcceptResponse" notice, and the list reloads so the row shows "Chat".
     */
    public final void acceptFriend(final String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        ApiService.createUserService().acceptFriend(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object t) {
                        // Runs only after the server has accepted the request. The event comes
                        // first so the address book reloads even if the notice below fails.
                        EventBus.getDefault().post(new AnalyticsEvent("ADD_FRIEND"));
                        // The notice goes from the current user's uid to the requester's uid, with
                        // R.string.f as its text.
                        ContactNotificationMessage notice = ContactNotificationMessage.obtain(
                                "AcceptResponse", AppRegionConfig.getInstance().getUserInfo().getUid(), uid, getString(R.string.f));
                        // Sent as a SYSTEM conversation message with null callbacks, so whether it
                        // was delivered is never checked.
                        RongIM.getInstance().sendMessage(Message.obtain(uid, Conversation.ConversationType.SYSTEM, notice), null, null, null);
                        // Reloads so the accepted row is drawn from the server's new state, "1",
                        // and shows "Chat".
                        loadApplyList();
                    }
                });
    }

    @Override
    public SecondaryToolbarBinding createContentBinding(LayoutInflater inflater) {
        return SecondaryToolbarBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.toolbar.titleView.setText(getString(R.string.chat_new_friends));
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // FriendModel is the only registered type, and each row is drawn by AddFriendViewHolder.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(FriendModel.class, AddFriendViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build());
        initRefresh();
        initRecyclerView();
        // All requests come in one answer, so paging stays off.
        setLoadMoreEnabled(false);
        loadApplyList();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        loadApplyList();
    }

    /**
     * The row's action (R.id.t3) accepts a waiting request or opens the chat with a friend; the avatar (R.id.n0) opens
     * the requester's profile.
     */
    @Override
    public void onItemClick(int position, View view) {
        // The cast holds because FriendModel is the only type this adapter registers.
        FriendModel friendModel = (FriendModel) adapter.getItem(position);
        if (view.getId() == R.id.t3) {
            // A friend value other than "1" or "2" makes a tap on the action do nothing.
            if ("1".equals(friendModel.getFriend())) {
                RongIM.getInstance().startPrivateChat(activity, friendModel.getUid(), friendModel.getNick());
            } else if ("2".equals(friendModel.getFriend())) {
                acceptFriend(friendModel.getUid());
            }
        } else if (view.getId() == R.id.n0) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", friendModel.getUid());
            bundle.putString("nick", friendModel.getNick());
            // The nick is passed along with the uid so the profile screen has a name to show.
            openActivityWithBundle(ChatPersonalInfoActivity.class, bundle);
        }
    }
}
