/*
 * Shows a chat group's detail screen: it loads the group from the server, then its members, and
 * lists both in a RecyclerView. loadGroupInfo either removes the local group conversation when the
 * server status is "2", or updates the IM group cache, the title and the local database, stores
 * the group and then calls loadGroupMembers, which reads that stored group. isGroupManager,
 * computed there from the group's uid and the signed-in user's uid, decides whether
 * dismissOrQuitGroup dismisses or quits. EventBus events, registered in initViews and unregistered
 * in onDestroy, trigger reloads, the member add and delete screens, invite-switch updates and
 * leaving the group.
 */
package com.callevex.theater.chat;

import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.GroupModel;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.ThreadMode;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.ToolbarContainerBinding3;

import event.AnalyticsEvent;

import config.AppRegionConfig;

public class GroupInfoActivity extends BaseLoadActivity<ToolbarContainerBinding3> {
    /**
     * Read from the intent extra "groupId"; without extras it stays null and is sent to the server
     * as is.
     */
    public String groupId;
    /**
     * Set only after an info load whose status is not "2"; loadGroupMembers and dismissOrQuitGroup
     * read it.
     */
    public GroupModel group;

    /**
     * False until members load, because it is computed in loadGroupMembers and not in
     * loadGroupInfo.
     */
    public boolean isGroupManager;

    @Override
    public ToolbarContainerBinding3 createContentBinding(LayoutInflater inflater) {
        return ToolbarContainerBinding3.inflate(inflater);
    }

    @Override
    public void initViews(Bundle savedInstanceState) {
        // Registered before any request starts, matching the unregister in onDestroy.
        EventBus.getDefault().register(this);
        binding.toolbar.rootView.setBackgroundResource(R.color.s);
        binding.toolbar.titleView.setText(getString(R.string.C));
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        // Two row kinds: member data drawn by GroupMemberViewHolder and the group row drawn by
        // GroupSetViewHolder.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(AddressBookModel.class, GroupMemberViewHolder.class)
                .addType(GroupModel.class, GroupSetViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());
        initRecyclerView();
        initRefresh();
        // Everything arrives in one response, so there is no paging.
        setLoadMoreEnabled(false);
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupId = bundle.getString("groupId");
        }
        loadGroupInfo(groupId);
    }

    public final void loadGroupInfo(String groupId) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        ApiService.createUserService()
                .getChatGroupInfo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        // Round-trips through JSON to turn the untyped response into a GroupModel.
                        GroupModel groupModel = gson.fromJson(gson.toJson(o), GroupModel.class);
                        // For status "2" only the local group conversation is removed and members
                        // are not loaded; both callbacks ignore the result.
                        if (groupModel.getStatus().equals("2")) {
                            IMCenter.getInstance().removeConversation(Conversation.ConversationType.GROUP, groupId, new RongIMClient.ResultCallback<Boolean>() {
                                @Override
                                public void onSuccess(Boolean aBoolean) {

                                }

                                @Override
                                public void onError(RongIMClient.ErrorCode errorCode) {

                                }
                            });
                        } else {
                            // A null image becomes a null Uri rather than being parsed.
                            RongIM.getInstance().refreshGroupInfoCache(new Group(groupId, groupModel.getName(), groupModel.getImage() == null ? null : Uri.parse(groupModel.getImage())));
                            binding.toolbar.titleView.setText(String.format(Locale.getDefault(), getString(R.string.z0), groupModel.getNumber()));
                            // Must be set before loadGroupMembers runs, since that method reads
                            // the group's uid.
                            GroupInfoActivity.this.group = groupModel;
                            DBUtil.getGroupService().insertOrUpdate(groupModel);
                            loadGroupMembers();
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    public final void loadGroupMembers() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        ApiService.createUserService()
                .getGroupMembers(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        Gson gson = new Gson();
                        // The whole member response becomes one AddressBookModel row.
                        AddressBookModel addressBookModel = gson.fromJson(gson.toJson(o), AddressBookModel.class);
                        // 缺失群groupId， 这里分别给用户添加groupId
                        addressBookModel.setGroupId(groupId);
                        // Clearing first keeps a reload, such as after REFRESH_GROUP_INFO, from
                        // duplicating rows; members are added first and the group row second.
                        adapter.clear();
                        // True only when the group's uid equals the signed-in user's uid.
                        isGroupManager = group.getUid().equals(AppRegionConfig.getInstance().getUserInfo().getUid());
                        adapter.putExtra("isGroupManager", isGroupManager);
                        adapter.add(addressBookModel);
                        adapter.add(group);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * Uses dismissGroup when isGroupManager is true and quitGroup otherwise, both with the same
     * groupId map.
     */
    public final void dismissOrQuitGroup() {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        (isGroupManager ? ApiService.createUserService().dismissGroup(map) : ApiService.createUserService().quitGroup(map))
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {
                        // Tells other subscribers to drop the conversation, deletes the local
                        // group row, then closes the screen after 1000 ms.
                        EventBus.getDefault().post(new AnalyticsEvent("REMOVE_CONVERSATION"));
                        DBUtil.getGroupService().delete(group);
                        new Handler().postDelayed(new Runnable() {
                            @Override
                            public void run() {
                                finish();
                            }
                        }, 1000);
                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    /**
     * switchStatus comes from the "group_invite" int of the event bundle; a successful response
     * changes nothing on screen.
     */
    public final void setInviteSwitch(int switchStatus) {
        Map<String, Object> map = new HashMap<>();
        map.put("groupId", groupId);
        map.put("switch", switchStatus);
        ApiService.createUserService()
                .setInvite(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object o) {

                    }

                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                    }
                });
    }

    @Override
    public void onItemClick(int position, View view) {
        Object item = adapter.getItem(position);
        if (item instanceof GroupModel) {
            GroupModel groupModel = (GroupModel) item;
            // Only the view with id X3 on the group row acts; other clicks and other rows are
            // ignored.
            if (view.getId() == R.id.X3) {
                dismissOrQuitGroup();
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        // Checked on its own, so a refresh is not part of the else-if chain below.
        if ("REFRESH_GROUP_INFO".equals(event.getType())) {
            loadGroupInfo(groupId);
        }
        if ("GROUP_ADD".equals(event.getType())){
            Bundle bundle = new Bundle();
            // The same screen opens with isAddGroupMember 1 for adding members and 2 for deleting
            // them, both carrying this groupId.
            bundle.putInt("isAddGroupMember", 1);
            bundle.putString("groupId", groupId);
            openActivityWithBundle(CreateGroupActivity.class, bundle);
        }else if ("GROUP_DELETE".equals(event.getType())){
            Bundle bundle = new Bundle();
            bundle.putInt("isAddGroupMember", 2);
            bundle.putString("groupId", groupId);
            openActivityWithBundle(CreateGroupActivity.class, bundle);
        }else if ("group_invite".equals(event.getType())) {
            Bundle bundle = event.getBundle();
            if (bundle != null){
                // getInt returns 0 when the bundle has no "group_invite" key.
                setInviteSwitch(bundle.getInt("group_invite"));
            }
        }else if ("QUIT_GROUP".equals(event.getType())) {
            // the owner, asked to leave the group rather than remove its last members, confirmed
            dismissOrQuitGroup();
        }
    }
}
