/*
 * Lets a user search other users by phone number and act on each result: chat with an existing
 * friend, accept a request the other user made, or send a new request. Every server call goes
 * through the user service, is bound to the activity's DESTROY event and feeds the base class
 * adapter. A successful accept or apply then sends a ContactNotificationMessage to the other user
 * in a SYSTEM conversation through sendNotification. An accept also posts an ADD_FRIEND event and
 * re-runs searchByPhone, so the row's label reflects the new state.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;

import config.AppRegionConfig;

import app.binding.SearchBarBinding;

import org.greenrobot.eventbus.EventBus;

import event.AnalyticsEvent;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.ContactNotificationMessage;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observer.ApiSubscriber;

public class AddFriendActivity extends BaseLoadActivity<SearchBarBinding> {

    /**
     * Accepts the pending request from uid. On success the ADD_FRIEND event lets listeners such as
     * AddressBookActivity reload, and the AcceptResponse notice goes from the current user's uid
     * to uid. The search then re-runs with whatever text is in the field at that moment, so the
     * row switches to the friend label.
     */
    public final void acceptFriend(final String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        // Tying the stream to DESTROY disposes it when the activity is destroyed, so onNext never
        // runs against a finished screen.
        ApiService.createUserService()
                .acceptFriend(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object object) {
                        EventBus.getDefault().post(new AnalyticsEvent("ADD_FRIEND"));
                        ContactNotificationMessage contactNotificationMsg = ContactNotificationMessage.obtain(
                                "AcceptResponse", AppRegionConfig.getInstance().getUserInfo().getUid(), uid, getString(R.string.f));
                        // The notice targets uid in a SYSTEM conversation; sendNotification keeps
                        // this conversation because it removes only Request notices.
                        Message message = Message.obtain(uid, Conversation.ConversationType.SYSTEM, contactNotificationMsg);
                        sendNotification(message);
                        searchByPhone();
                    }
                });
    }

    @Override
    public SearchBarBinding createContentBinding(LayoutInflater inflater) {
        return SearchBarBinding.inflate(inflater);
    }

    /**
     * Sends message through RongIM. Whether the send succeeds or fails, it then removes the local
     * conversation with the target when the content is a ContactNotificationMessage whose
     * operation is Request. So the Request notice from applyFriend leaves no SYSTEM conversation
     * behind, while the AcceptResponse from acceptFriend stays.
     */
    public final void sendNotification(Message message) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
                    if (contactNotificationMessage.getOperation().equals("Request")) {
                        // The removal result is ignored in both callbacks, and the list is not
                        // refreshed from it.
                        IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                }
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                // The failure path applies the same Request check, so a request whose send failed
                // also leaves no conversation behind.
                MessageContent messageContent = message.getContent();
                if (messageContent instanceof ContactNotificationMessage) {
                    ContactNotificationMessage contactNotificationMessage = (ContactNotificationMessage) messageContent;
                    if (contactNotificationMessage.getOperation().equals("Request")) {
                        IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                            @Override
                            public void onSuccess(Boolean aBoolean) {

                            }

                            @Override
                            public void onError(RongIMClient.ErrorCode errorCode) {

                            }
                        });
                    }
                }

            }
        });
    }

    /**
     * Wires the back button and the keyboard's search action; initData calls it once.
     */
    public final void bindListeners() {
        binding.includeBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The keyboard is hidden against the search field before finish, so it does not
                // remain open over the previous screen.
                AndroidUtil.hideKeyboard(AddFriendActivity.this, AddFriendActivity.this.binding.searchInput);
                finish();
            }
        });
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
                // Only the IME search action is handled; returning false for any other action
                // leaves it to the default handling.
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AndroidUtil.hideKeyboard(AddFriendActivity.this);
                    String searchWord = binding.searchInput.getText().toString();
                    // An empty field skips the request but still returns true, so the search
                    // action counts as handled.
                    if (!TextUtils.isEmpty(searchWord)) {
                        searchByPhone();
                    }
                    return true;
                }
                return false;
            }
        });
    }

    /**
     * Sends a friend request to uid and, on success, a "Request" notice in a SYSTEM conversation.
     * Unlike acceptFriend, it does not re-run the search, so the row keeps its old label until
     * the next search.
     */
    public final void applyFriend(final String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        ApiService.createUserService()
                .applyFriend(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object object) {
                        // Unlike the accept path, no ADD_FRIEND event is posted here, and
                        // sendNotification removes this Request conversation locally once the send
                        // finishes.
                        ContactNotificationMessage contactNotificationMsg = ContactNotificationMessage.obtain(
                                "Request", AppRegionConfig.getInstance().getUserInfo().getUid(),
                                uid, getString(R.string.s0));
                        Message message = Message.obtain(uid, Conversation.ConversationType.SYSTEM, contactNotificationMsg);
                        sendNotification(message);
                    }
                });
    }

    /**
     * Looks up users by the trimmed text of the search field; for example " 138 " is sent as phone
     * "138".
     */
    public final void searchByPhone() {
        Map<String, Object> map = new HashMap<>();
        map.put("phone", binding.searchInput.getText().toString().trim());

        ApiService.createUserService()
                .searchFriend(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object object) {
                        Gson gson = new Gson();
                        // The untyped result is serialised back to JSON and parsed as
                        // AddressBookModel, which turns the generic response into typed
                        // FriendModel entries.
                        AddressBookModel addFriendModel = gson.fromJson(gson.toJson(object), AddressBookModel.class);
                        List<FriendModel> list = addFriendModel.getList();
                        // A non-empty list replaces every row and hides the empty view. Otherwise
                        // the adapter is cleared and the default empty view shown, so results from
                        // an earlier search do not remain.
                        if (!AndroidUtil.isListEmpty(list)) {
                            hideEmptyView();
                            adapter.replaceItems(list);
                        } else {
                            adapter.clear();
                            showDefaultEmptyView();
                        }
                    }
                });
    }

    @Override
    public void onItemClick(int position, View view) {
        // FriendModel is the only row type registered in initData, so the cast holds for every
        // position.
        FriendModel friendModel = (FriendModel) adapter.getItem(position);
        // AddFriendViewHolder picks the title label with the same three-way test on getFriend, so
        // the click actions and the labels must change together.
        if (view.getId() == R.id.t3) {
            //1:已加好友 2：他发起的申请 默认是申请中
            if ("1".equals(friendModel.getFriend())) {
                RongIM.getInstance().startPrivateChat(activity, friendModel.getUid(), friendModel.getNick());
            } else if ("2".equals(friendModel.getFriend())) {
                acceptFriend(friendModel.getUid());
            } else {
                applyFriend(friendModel.getUid());
            }
        } else if (view.getId() == R.id.n0) {
            Bundle bundle = new Bundle();
            bundle.putString("uid", friendModel.getUid());
            bundle.putString("nick", friendModel.getNick());
            openActivityWithBundle(ChatPersonalInfoActivity.class, bundle);
        }
    }

    @Override
    public void initData() {
        binding.includeBar.titleView.setText(getString(R.string.e));

        bindListeners();

        // Registers a single row type, FriendModel drawn by AddFriendViewHolder, in a vertical
        // list.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(FriendModel.class, AddFriendViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());
        initRecyclerView();
        initRefresh();
        // Load-more is off because each search replaces the whole list.
        setLoadMoreEnabled(false);
    }
}
