/*
 * Shows a selectable list of contacts or group members and, on confirm, creates a group, adds the
 * selected contacts to a group, or removes selected members; in mode 3 a tap mentions one member
 * instead. initData reads the intent extras into chatType, addMemberMode and groupId, then chooses
 * between loadAddressBook and loadGroupMembers. Both loaders end in showFriendList, which stores
 * the sorted list in friendList; the search box and the side bar work from that list. Selection is
 * kept twice, in each FriendModel's isSelect flag and in selectedMembers, and onItemClick changes
 * both together. The confirm handler turns selectedMembers into comma-joined uid strings for the
 * server calls, and each successful call finishes the activity after one second.
 */
package com.callevex.theater.chat;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadOtherActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.widget.SideBar;

import databinding.ActivityCreateGroupBinding;
import app.picture.FriendModelComparator;
import app.picture.ScrollHelper;

import io.reactivex.Observable;
import io.reactivex.ObservableSource;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.rong.imkit.RongIM;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.UserInfo;
import io.rong.message.GroupNotificationMessage;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import observer.ApiSubscriber;

import dialog.AlertDialogBuilder;
import event.AnalyticsEvent;
import config.AppRegionConfig;
import manager.ImMessageSender;

public class CreateGroupActivity extends BaseLoadOtherActivity<ActivityCreateGroupBinding> {

    /**
     * Read from the extras only when the intent type is 0. For any other type it stays 0, so the
     * confirm button takes the create-group path.
     */
    public int addMemberMode; // 0 创建群组 1 添加群成员 2 移除群成员 3 群组@成员
    /**
     * Any value other than 0 skips the group-id and mode extras and sets up the header for
     * creating a group.
     */
    public int chatType; // intent 的 type，为 3 时创建后不进入群聊

    public String groupId;
    /**
     * Raw list of FriendModel in tap order. Every uid, nick and avatar helper below reads it, so
     * it must match the rows whose isSelect is 1. Search results reuse the same FriendModel
     * objects, so a selection survives filtering.
     */
    public List selectedMembers = new ArrayList<FriendModel>();
    /**
     * Holds the last full list passed to showFriendList, and stays null until a load succeeds.
     * Search filters from it and restores it when the query is empty. In mode 2 its size is the
     * member count without the current user.
     */
    public List friendList;
    /**
     * Used for every sort in this class, so the search results and the full list come out in the
     * same order.
     */
    public FriendModelComparator pinyinComparator;


    @Override
    public ActivityCreateGroupBinding inflateBinding(LayoutInflater layoutInflater) {
        return ActivityCreateGroupBinding.inflate(layoutInflater);
    }


    @Override
    public void initData() {
        binding.searchInput.setCursorVisible(false);
        binding.header.actionButton.setVisibility(View.VISIBLE);
        pinyinComparator = FriendModelComparator.getInstance();
        setupClicks();
        // Registers two row types: FriendModel items are drawn by CreateGroupViewHolder and String
        // items by the footer holder. onItemClick reacts only to the first type.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(FriendModel.class, CreateGroupViewHolder.class)
                .addType(String.class, AddressBookFooterViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());
        setupRefresh();
        setupRecyclerView();
        setLoadMoreEnabled(Boolean.FALSE);

        // With extras of type 0, mode 2 and mode 3 list the members of groupId directly. Mode 1
        // loads the address book and then removes people who are already in the group. Any other
        // mode lists the whole address book.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            chatType = bundle.getInt("type");
            if (chatType == 0) {
                groupId = bundle.getString("groupId");
                addMemberMode = bundle.getInt("isAddGroupMember");
                if (addMemberMode == 2) {
                    binding.header.memberCountText.setText(getString(R.string.C2));
                    binding.header.actionButton.setText(getString(R.string.T));
                    // A null address list is passed because only mode 1 reads that argument in
                    // loadGroupMembers.
                    loadGroupMembers(null, addMemberMode, groupId);

                } else if (addMemberMode == 3) {//群组@用户
                    binding.header.memberCountText.setText(getString(R.string.C2));
                    binding.header.actionButton.setVisibility(View.GONE);
                    loadGroupMembers(null, addMemberMode, groupId);

                } else if (addMemberMode == 1) {
                    binding.header.memberCountText.setText(getString(R.string.C2));
                    binding.header.actionButton.setText(getString(R.string.T));
                    // true makes loadAddressBook chain into loadGroupMembers(list, 1, groupId),
                    // which drops contacts whose uid is already a member.
                    loadAddressBook(true);
                } else {
                    loadAddressBook(false);
                }
            } else {
                binding.header.memberCountText.setText(getString(R.string.O));
                binding.header.actionButton.setText(getString(R.string.T));
                loadAddressBook(false);
            }
        } else {
            // With no extras the screen behaves like group creation: addMemberMode stays 0 and the
            // create-group header texts are shown.
            binding.header.memberCountText.setText(getString(R.string.O));
            binding.header.actionButton.setText(getString(R.string.T));
            loadAddressBook(false);
        }


        binding.sideBar.setTextView(binding.overlayText);
        // 设置字母导航触摸监听
        binding.sideBar.setOnTouchingLetterChangedListener(new SideBar.OnTouchingLetterChangedListener() {
            @Override
            public void onTouchingLetterChanged(String s) {
                // 该字母首次出现的位置
                int position = 0;
                // "↑" jumps to the top. Any other entry is looked up by its first character
                // through adapter.getPositionForSection. A result of -1 means no row starts with
                // that letter, so the list is not scrolled.
                if ("↑".equals(s)) {
                    position = 0;
                } else {
                    position = adapter.getPositionForSection(s.charAt(0));
                }
                if (position != -1) {
                    ScrollHelper.getInstance().scrollTo(binding.recyclerView, position);
                }
            }
        });


        setupSearch();
    }

    @Override
    public void onItemClick(int position, View view) {
        // Footer String rows fail the instanceof check and are ignored.
        Object object = adapter.getItem(position);
        if (object instanceof FriendModel) {
            FriendModel friendModel = (FriendModel) object;
            // In mention mode a tap mentions the member and closes the screen without touching the
            // selection.
            if (addMemberMode == 3) {
                mentionMember(friendModel);
            } else {
                // Toggles the row: a flag of 0 becomes 1 and the item is appended; otherwise it is
                // removed if present and the flag is reset. For example, tapping A, then B, then A
                // again leaves selectedMembers as [B].
                if (friendModel.getIsSelect() == 0) {
                    friendModel.setIsSelect(1);
                    selectedMembers.add(friendModel);
                } else {
                    if (selectedMembers.contains(friendModel)) {
                        selectedMembers.remove(friendModel);
                    }
                    friendModel.setIsSelect(0);
                }
                // Redraws only this row so that CreateGroupViewHolder picks up the new isSelect
                // icon.
                adapter.notifyItemChanged(position);
            }

        }
    }


    /**
     * Sets up two search paths, the keyboard search action and debounced typing. Both keep the
     * friends whose nick contains the query (a case-sensitive String.contains), sort them and
     * replace the adapter items. An empty query, or an empty friendList, restores the full list.
     */
    public final void setupSearch() {
        // ── 回车触发本地搜索 ──
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    // This path trims the query; the live path below uses the text exactly as
                    // typed.
                    String query = binding.searchInput.getText().toString().trim();
                    List searchResult = new ArrayList<FriendModel>();
                    if (!TextUtils.isEmpty(query) && !AndroidUtil.isListEmpty(friendList)) {
                        for (FriendModel friendModel : (List<FriendModel>) friendList) {
                            String nick = friendModel.getNick();
                            if (nick.contains(query)) {
                                searchResult.add(friendModel);
                            }
                        }
                        Collections.sort(searchResult, pinyinComparator);
                        adapter.replaceItems(searchResult);
                    } else {
                        adapter.replaceItems(friendList);
                    }

                    //关闭虚拟键盘
                    AndroidUtil.hideKeyboard(CreateGroupActivity.this, binding.searchInput);
                    // Returning true consumes the search action. Any other action returns false so
                    // the default editor handling still runs.
                    return true;
                }
                return false;
            }
        });

        // ── RxJava 实时搜索 ──
        // 输入停止 200ms 后才触发搜索
        com.jakewharton.rxbinding2.widget.RxTextView.textChanges(binding.searchInput)
                .skip(1)
                .debounce(200, TimeUnit.MILLISECONDS, AndroidSchedulers.mainThread())
                .switchMap(new Function<CharSequence, ObservableSource<List<FriendModel>>>() {
                    @Override
                    public ObservableSource<List<FriendModel>> apply(CharSequence query) {
                        String queryStr = query.toString();
                        if (!TextUtils.isEmpty(queryStr) && !AndroidUtil.isListEmpty(friendList)) {
                            List searchResult = new ArrayList<FriendModel>();
                            for (FriendModel friendModel : (List<FriendModel>) friendList) {
                                String nick = friendModel.getNick();
                                if (nick.contains(queryStr)) {
                                    searchResult.add(friendModel);
                                }
                            }
                            Collections.sort(searchResult, pinyinComparator);
                            adapter.replaceItems(searchResult);
                        } else {
                            adapter.replaceItems(friendList);
                        }

                        // The filtering is done above as a side effect. The emitted list only
                        // fills the stream type, and the subscriber ignores it.
                        return Observable.just(adapter.getItems());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<List<FriendModel>>() {
                    @Override
                    public void accept(List<FriendModel> results) {
                        //搜索结果
                    }
                });


    }


    /**
     * Wires the back button, the search cursor and the mode-dependent confirm action.
     */
    public final void setupClicks() {
        binding.header.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(CreateGroupActivity.this, binding.searchInput);
                finish();
            }
        });

        binding.searchInput.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The cursor is hidden in initData and shown after the first tap on the field.
                binding.searchInput.setCursorVisible(true);

            }
        });

        //确认
        binding.header.confirmButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(CreateGroupActivity.this, binding.searchInput);
                // The current user's uid always comes first, so this string is never empty. Group
                // creation is therefore gated by isSelectionTooSmall.
                String uids = getMemberUidsWithSelf();
                // For example, with only A selected the toast is shown. With A and B selected, the
                // group is created with members "self,A,B". In mode 3 none of these branches
                // match, and the confirm tap does nothing.
                if (addMemberMode == 0) {
                    if (TextUtils.isEmpty(uids) || isSelectionTooSmall()) {
                        ToastUtil.showToast(CreateGroupActivity.this, getString(R.string.a2));
                    } else {
                        getAvatarList();
                        createGroup(getMemberUidsWithSelf(), buildGroupName(), "");
                    }
                } else if (addMemberMode == 1) {//joinGroup
                    // Adding needs at least one selection, and only the selected uids are sent;
                    // the current user's uid is not included.
                    if (selectedMembers.isEmpty()) {
                        ToastUtil.showToast(CreateGroupActivity.this, getString(R.string.Z1));
                    } else {
                        String ids = getSelectedUidsText();
                        joinGroup(ids);
                    }
                } else if (addMemberMode == 2) {//quitGroup
                    // Remaining members are the listed members (the current user excluded) minus
                    // the selected ones. For example, 3 listed and 2 selected leaves 1, which
                    // opens the dialog instead of calling groupQuit.
                    int count = friendList.size() - getSelectedCount();
                    if (count < 2) {

                        new AlertDialogBuilder(CreateGroupActivity.this)
                                .builder()
                                .setTitle(getString(R.string.D0))
                                .setMessage(getString(R.string.u))
                                .setConfirmText(getString(R.string.T))
                                .setListener(new AlertDialogBuilder.ConfirmListener() {
                                    @Override
                                    public void onConfirm() {
                                        Bundle bundle = new Bundle();
                                        bundle.putBoolean("isGroupManager", true);
                                        org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent(bundle, "QUIT_GROUP"));
                                        finish();
                                    }

                                    @Override
                                    public void onCancel() {

                                    }
                                })
                                .show();

                    } else {
                        // When enough members would remain, at least one selection is still
                        // required before removal.
                        if (selectedMembers.isEmpty()) {
                            ToastUtil.showToast(CreateGroupActivity.this, getString(R.string.Z1));
                        } else {
                            String ids = getSelectedUidsText();
                            quitGroup(ids);

                        }
                    }
                }
            }
        });


    }

    /**
     * Sends groupId and the comma-joined uids to groupQuit. On success it broadcasts a "Kicked"
     * group notification whose JSON carries the operator nick and the selected uids and nicks. It
     * then posts REFRESH_GROUP_INFO and finishes one second later.
     */
    public final void quitGroup(final String uids) {

        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("uid", uids);

        ApiService.createUserService().groupQuit(map)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(CreateGroupActivity.this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(Object o) {
                        GroupNotificationMessageData groupNotificationMessageData = new GroupNotificationMessageData();
                        groupNotificationMessageData.setOperatorNickname(AppRegionConfig.getInstance().getUserInfo().getNick());
                        // The uids and nicks are read from selectedMembers when the response
                        // arrives, and the two lists line up by index.
                        groupNotificationMessageData.setTargetUserIds(getSelectedUids());
                        groupNotificationMessageData.setTargetUserDisplayNames(getSelectedNicks());
                        Gson gson = new Gson();
                        String data = gson.toJson(groupNotificationMessageData);
                        GroupNotificationMessage groupNotificationMessage = GroupNotificationMessage.obtain(AppRegionConfig.getInstance().getUserInfo().getUid(), "Kicked", data, getString(R.string.d1));
                        Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, groupNotificationMessage);
                        ImMessageSender.getInstance().sendMessage(message);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("REFRESH_GROUP_INFO"));
                        // The one-second delay keeps the screen open briefly after the message is
                        // handed to ImMessageSender and the refresh event is posted.
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    }
                });
    }


    /**
     * Builds a Rong UserInfo from the row's uid, nick and avatar, passes it to RongMentionManager,
     * and closes the picker.
     */
    public void mentionMember(FriendModel friendModel) {
        UserInfo userInfo = new UserInfo(friendModel.getUid(), friendModel.getNick(), Uri.parse(friendModel.getAvatar()));
        RongMentionManager.getInstance().mentionMember(userInfo);
        finish();
    }

    /**
     * 加载通讯录
     */
    public final void loadAddressBook(boolean iNeedFilter) {

        ApiService.createUserService().getAddressBook()
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(CreateGroupActivity.this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        List<FriendModel> list = gson.fromJson(gson.toJson(result), AddressBookModel.class).getList();
                        if (!AndroidUtil.isListEmpty(list)) {

                            if (iNeedFilter) {
                                loadGroupMembers(list, addMemberMode, groupId);
                            } else {

                                showFriendList(list);
                            }

                        }

                    }
                });
    }


    /**
     * The current user is not counted here, so a new group always has at least three members
     * including the creator.
     */
    public boolean isSelectionTooSmall() {
        return selectedMembers.size() < 2;  // 至少需选择 2 人
    }

    public int getSelectedCount() {
        return selectedMembers.size();
    }

    /**
     * Returned in selection order. The notification data relies on this matching getSelectedNicks
     * index by index.
     */
    public List getSelectedUids() {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            ids.add(friendModel.getUid());
        }
        return ids;
    }


    public List getSelectedNicks() {
        List<String> nicks = new ArrayList<String>();
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            nicks.add(friendModel.getNick());
        }

        return nicks;
    }


    /**
     * Same uids as getSelectedUids, joined with commas, for example "u1,u2". There is no leading
     * self uid, unlike getMemberUidsWithSelf.
     */
    public String getSelectedUidsText() {
        List<String> ids = new ArrayList<String>();
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            ids.add(friendModel.getUid());
        }
        return AndroidUtil.joinList(ids, ",");
    }


    /**
     * 获取群成员
     *
     * @param groupId
     */
    public final void loadGroupMembers(final List<FriendModel> addressList, final int iNeedFilter, String groupId) {

        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);

        ApiService.createUserService().getGroupMembers(map)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(CreateGroupActivity.this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(Object result) {
                        Gson gson = new Gson();
                        List<FriendModel> list = gson.fromJson(gson.toJson(result), AddressBookModel.class).getList();
                        if (iNeedFilter == 1) {
                            List<FriendModel> filterList = new ArrayList<>();
                            filterList.addAll(addressList);
                            // Matches by uid and removes the contact object from a copy, so
                            // addressList itself is not changed. For example, contacts [A,B,C] and
                            // members [B,self] give [A,C].
                            for (FriendModel target : list) {
                                for (FriendModel friend : addressList) {
                                    if (friend.getUid().equals(target.getUid())) {
                                        filterList.remove(friend);
                                    }
                                }
                            }
                            showFriendList(filterList);
                        } else if (iNeedFilter == 2) {

                            // The count shown uses the unfiltered size, so it includes the current
                            // user even though that row is left out.
                            binding.header.memberCountText.setText(String.format(Locale.getDefault(), getString(R.string.A), "" + list.size()));
                            binding.header.actionButton.setText(getString(R.string.S));
                            List<FriendModel> filterList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                if (!list.get(i).getUid().equals(AppRegionConfig.getInstance().getUserInfo().getUid())) {
                                    filterList.add(list.get(i));
                                }
                            }
                            showFriendList(filterList);
                        } else if (iNeedFilter == 3) {

                            binding.header.memberCountText.setText(String.format(Locale.getDefault(), getString(R.string.A), "" + list.size()));
                            binding.header.actionButton.setVisibility(View.GONE);
                            List<FriendModel> filterList = new ArrayList<>();
                            for (int i = 0; i < list.size(); i++) {
                                if (!list.get(i).getUid().equals(AppRegionConfig.getInstance().getUserInfo().getUid())) {
                                    filterList.add(list.get(i));
                                }
                            }
                            showFriendList(filterList);
                        }

                    }
                });
    }

    /**
     * 加载的本地数据
     *
     * @param friends
     */
    public final void showFriendList(List<FriendModel> friends) {
        // Empties the previous list before the reference is replaced. The new list is then sorted
        // in place, so the caller's list is reordered too.
        if (friendList != null && friendList.size() > 0) {
            friendList.clear();
        }


        friendList = friends;
        Collections.sort(friendList, pinyinComparator);
        adapter.replaceItems(friendList);

    }


    /**
     * Puts the current user's nick first, then at most four selected nicks (index runs from 1 to
     * 4), joins them with commas and cuts the result to 20 characters. For example, self "Ann"
     * with Bo, Cy, Di, Ed and Fu selected gives "Ann,Bo,Cy,Di,Ed", and Fu is left out.
     */
    public String buildGroupName() {
        List<String> nicks = new ArrayList();
        nicks.add(AppRegionConfig.getInstance().getUserInfo().getNick());
        int index = 1;
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            if (index < 5) {
                nicks.add(friendModel.getNick());
                index++;
            }
        }
        String groupName = AndroidUtil.joinList(nicks, ",");
        if (groupName.length() > 20) {
            return groupName.substring(0, 20);
        }
        return groupName;
    }


    /**
     * The current user's uid comes first, followed by the selected uids in tap order, joined with
     * commas. This is the members value sent to createGroup.
     */
    public String getMemberUidsWithSelf() {
        List<String> uids = new ArrayList<String>();
        uids.add(AppRegionConfig.getInstance().getUserInfo().getUid());
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            uids.add(friendModel.getUid());
        }
        return AndroidUtil.joinList(uids, ",");
    }

    /**
     * The current user's avatar comes first, followed by each selected member's avatar in tap
     * order.
     */
    public List getAvatarList() {
        List<String> avatars = new ArrayList<String>();
        avatars.add(AppRegionConfig.getInstance().getUserInfo().getAvatar());
        for (int i = 0; i < selectedMembers.size(); i++) {
            FriendModel friendModel = (FriendModel) selectedMembers.get(i);
            avatars.add(friendModel.getAvatar());
        }
        return avatars;
    }


    /**
     * Sends the name and members to createGroup and parses the response into GroupModel. It caches
     * the group's name and avatar in RongIM and opens the group chat unless chatType is 3. It
     * returns the id and name to the caller with result code 10011, then finishes after one
     * second.
     */
    public final void createGroup(String uids, final String groupName, final String avatar) {
        Map<String, Object> map = new HashMap<>();
        map.put("name", groupName);
        map.put("members", uids);

        ApiService.createUserService().createGroup(map)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(activity) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);

                    }

                    @Override
                    public void onNext(Object o) {

                        Gson gson = new Gson();
                        String json = gson.toJson(o);
                        GroupModel groupModel = gson.fromJson(json, GroupModel.class);
                        RongIM.getInstance().refreshGroupInfoCache(new Group(groupModel.getGroupId(), groupName, Uri.parse(avatar)));

                        if (chatType != 3) {
                            RongIM.getInstance().startGroupChat(CreateGroupActivity.this.activity, groupModel.getGroupId(), groupName);
                        }

                        Intent intent = new Intent();
                        Bundle bundle = new Bundle();
                        bundle.putString("groupId", groupModel.getGroupId());
                        bundle.putString("groupName", groupName);
                        intent.putExtras(bundle);
                        // The result must be set before finish runs for the caller to receive it.
                        setResult(10011, intent);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    }
                });


    }


    /**
     * Mirrors quitGroup, but calls joinGroup with the members field and sends an "Add"
     * notification for the selected users before refreshing and finishing.
     */
    public final void joinGroup(final String uids) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("members", uids);

        ApiService.createUserService().joinGroup(map)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(CreateGroupActivity.this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);

                    }

                    @Override
                    public void onNext(Object result) {

                        GroupNotificationMessageData groupNotificationMessageData = new GroupNotificationMessageData();
                        groupNotificationMessageData.setOperatorNickname(AppRegionConfig.getInstance().getUserInfo().getNick());
                        groupNotificationMessageData.setTargetUserIds(getSelectedUids());
                        groupNotificationMessageData.setTargetUserDisplayNames(getSelectedNicks());
                        Gson gson = new Gson();
                        String data = gson.toJson(groupNotificationMessageData);
                        GroupNotificationMessage groupNotificationMessage = GroupNotificationMessage.obtain(AppRegionConfig.getInstance().getUserInfo().getUid(), "Add", data, getString(R.string.A1));

                        Message message = Message.obtain(groupId, Conversation.ConversationType.GROUP, groupNotificationMessage);
                        ImMessageSender.getInstance().sendMessage(message);
                        org.greenrobot.eventbus.EventBus.getDefault().post(new AnalyticsEvent("REFRESH_GROUP_INFO"));
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);

                    }
                });
    }

}
