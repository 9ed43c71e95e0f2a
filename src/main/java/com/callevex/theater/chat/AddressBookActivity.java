/*
 * Shows the contact book in three parts. A heading row shows pending friend-request and group-join
 * counts and links to other screens. Below it come the friends sorted by the shared comparator,
 * with starred friends placed first under a star letter, then a footer with the friend count.
 * loadAddressBook fetches everything and rebuilds the adapter; it runs in initData, after a
 * deletion, and whenever an ADD_FRIEND, JOIN_GROUP or Request event arrives over EventBus. A
 * letter side bar scrolls to the matching section, and deleting a friend also sends a delete
 * command over RongIM.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.widget.SideBar;

import app.binding.MainListBinding;

import dialog.AlertDialogBuilder;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import event.AnalyticsEvent;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.CommandMessage;
import io.rong.message.ContactNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.ThreadMode;

import observer.ApiSubscriber;

import app.picture.FriendModelComparator;
import app.picture.ScrollHelper;

public class AddressBookActivity extends BaseLoadOtherActivity<MainListBinding> {

    /**
     * Holds the friend rows currently shown; updateLists points it at the server list itself, so
     * the star inserts go into that same list.
     */
    public List friendList;
    public FriendModelComparator sortComparator;


    /**
     * Deletes a friend. On success it drops the row at position at once, then reloads the whole
     * book. It also sends a PRIVATE "delete" command to uid, whose conversation sendMessage
     * removes after a successful send.
     */
    public final void deleteFriend(final String uid, final int position) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        ApiService.createUserService()
                .delFriend(map)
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
                        // position is the adapter position, heading included, so the row
                        // disappears before the reload returns.
                        adapter.removeItem(position);
                        loadAddressBook();
                        CommandMessage commandMessage = CommandMessage.obtain("delete", "delete");
                        Message message = Message.obtain(uid, Conversation.ConversationType.PRIVATE, commandMessage);
                        sendMessage(message);
                    }
                });
    }

    public final void loadAddressBook() {
        ApiService.createUserService()
                .getAddressBook()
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
                        AddressBookModel addFriendModel = gson.fromJson(gson.toJson(object), AddressBookModel.class);
                        List<FriendModel> list = addFriendModel.getList();
                        List<FriendModel> starList = addFriendModel.getStar_list();
                        // Clearing first and then adding the new AddressBookModel keeps the
                        // heading as the first item, showing the latest counts.
                        adapter.clear();
                        adapter.add(addFriendModel);
                        // With no friends the shared list is emptied and pushed to the adapter, so
                        // only the heading remains; friendList must already be non-null here,
                        // which initData ensures.
                        if (!AndroidUtil.isListEmpty(list)) {
                            updateLists(list, starList);
                        } else {
                            friendList.clear();
                            adapter.updateItems(friendList, false);
                        }
                    }
                });
    }


    @Override
    public MainListBinding inflateBinding(LayoutInflater inflater) {
        return MainListBinding.inflate(inflater);
    }

    /**
     * Sends message through RongIM. After any successful send the local conversation with its
     * target is removed. After a failed send, only a ContactNotificationMessage with operation
     * Request is removed, so a failed delete command from deleteFriend leaves its conversation in
     * place.
     */
    public final void sendMessage(Message message) {
        RongIM.getInstance().sendMessage(message, null, null, new IRongCallback.ISendMessageCallback() {

            @Override
            public void onAttached(Message message) {

            }

            @Override
            public void onSuccess(Message message) {
                IMCenter.getInstance().removeConversation(message.getConversationType(), message.getTargetId(), new RongIMClient.ResultCallback<Boolean>() {
                    @Override
                    public void onSuccess(Boolean aBoolean) {

                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {

                    }
                });
            }

            @Override
            public void onError(Message message, RongIMClient.ErrorCode errorCode) {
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
     * Builds the friend rows: it sorts list with sortComparator, puts every starred friend in
     * front, then adds the count footer. The count is taken before the stars go in, so 12 friends
     * with 2 starred gives a footer of 12 followed by the r0 string, over 14 friend rows. Each
     * star is inserted at index 0 in turn, so a star_list of A, B ends up as B, A ahead of the
     * sorted friends.
     */
    public final void updateLists(List list, List starList) {
        String nameNumber = "";
        if (friendList != null) {
            if (friendList.size() > 0) {
                friendList.clear();
            }
        }
        friendList = list;
        if (friendList != null) {
            if (friendList.size() > 0) {
                nameNumber = friendList.size() + getString(R.string.r0);
            }
        }
        Collections.sort(friendList, sortComparator);

        if (!AndroidUtil.isListEmpty(starList)) {
            starList.stream().
                    forEach(chatForwardModel -> {
                        ((FriendModel) chatForwardModel).setFirstLetter("☆");
                        friendList.add(0, chatForwardModel);
                    });
        }
        adapter.updateItems(friendList, false);
        if (!TextUtils.isEmpty(nameNumber)) {
            // AddressBookFooterViewHolder draws this String item; when there are no friends, no
            // footer is added.
            adapter.add(nameNumber);
        }
    }

    @Override
    public void onItemClick(final int position, View view) {
        // Items are the AddressBookModel heading, FriendModel rows or the String footer, so the
        // item's type decides which view ids are handled.
        Object object = adapter.getItem(position);
        if (object instanceof AddressBookModel) {
            if (view.getId() == R.id.X1) {
                openActivity(NewFriendActivity.class);
            } else if (view.getId() == R.id.K1) {
                openActivity(GroupRequestActivity.class);
            } else if (view.getId() == R.id.t1) {
                openActivity(GroupListActivity.class);
            }
        } else if (object instanceof FriendModel) {
            FriendModel friendModel = (FriendModel) object;
            // Y3 asks for confirmation and deletes only on confirm; position is captured at click
            // time, so it refers to the row as it was then.
            if (view.getId() == R.id.Y3) {
                new AlertDialogBuilder(activity)
                        .builder().setTitle(getString(R.string.K))
                        .setMessage(getString(R.string.u))
                        .setConfirmText(getString(R.string.T))
                        .setListener(new AlertDialogBuilder.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                deleteFriend(friendModel.getUid(), position);
                            }

                            @Override
                            public void onCancel() {

                            }
                        })
                        .show();
            } else if (view.getId() == R.id.G) {
                //好友资料
                Bundle bundle = new Bundle();
                bundle.putString("uid", friendModel.getUid());
                bundle.putString("nick", friendModel.getNick());
                openActivityWithBundle(ChatPersonalInfoActivity.class, bundle);
            }
        }
    }

    /**
     * Links the side bar to countText and maps each touched entry to a list position. ↑ goes to
     * position 0, ☆ goes to the first starred row, and any other entry goes to the first row of
     * the section for its first character. When the adapter returns -1 there is no such row, and
     * the list does not scroll.
     */
    public final void initView() {
        binding.sideBar.setTextView(binding.countText);
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                int position = 0;
                if (!"↑".equals(s)) {
                    if ("☆".equals(s)) {
                        position = adapter.findStarPosition(s);
                    } else {
                        position = adapter.getPositionForSection(s.charAt(0));
                    }
                }
                if (position != -1) {
                    ScrollHelper.getInstance().scrollTo(binding.recyclerList, position);
                }
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register in initData; without it the destroyed activity would keep
        // receiving events.
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        if ("ADD_FRIEND".equals(event.getType())
                || "JOIN_GROUP".equals(event.getType())
                || "Request".equals(event.getType())) {
            loadAddressBook();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);
        //顶部
        binding.includeBar.toolbar.setBackgroundResource(R.color.s);
        binding.includeBar.titleView.setText(getString(R.string.L));
        binding.includeBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // Registers three row types: the AddressBookModel heading, FriendModel rows and the String
        // count footer.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AddressBookModel.class, AddressBookHeadingViewHolder.class)
                .addType(FriendModel.class, AddressBookViewHolder.class)
                .addType(String.class, AddressBookFooterViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());

        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(false);

        // A blank heading is shown at once, so its links work before the first response arrives;
        // loadAddressBook replaces it.
        adapter.add(new AddressBookModel());
        // friendList and sortComparator must be set before loadAddressBook, because its empty path
        // clears friendList and its full path sorts with the comparator.
        friendList = new ArrayList<>();
        // 根据a-z进行排序
        sortComparator = FriendModelComparator.getInstance();
        initView();
        loadAddressBook();
    }
}
