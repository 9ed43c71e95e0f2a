/*
 * Hosts one RongIM conversation. initData reads the target id, the conversation type and an
 * optional title from the launching Intent, sets the header title by type, and places a
 * ConversationFragment in the container. Group chats fetch group info from the server, refresh the
 * RongIM cache and the local database, and leave the screen when the group comes back with status
 * "2". The activity registers with EventBus in initData and unregisters in onDestroy. Events in
 * between reload group info, retitle a private chat, or clear and remove the group conversation
 * before finishing. Tapping @ in the input opens CreateGroupActivity for the group.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.FragmentTransaction;

import com.google.gson.Gson;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import app.binding.FrameContainerBinding;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;

import io.rong.imkit.IMCenter;
import io.rong.imkit.RongIM;
import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.feature.mention.IMentionedInputListener;
import io.rong.imkit.feature.mention.RongMentionManager;
import io.rong.imkit.userinfo.RongUserInfoManager;
import io.rong.imkit.utils.language.RongConfigurationManager;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Group;
import io.rong.imlib.model.UserInfo;
import io.rong.imlib.publicservice.model.PublicServiceProfile;

import java.util.HashMap;
import java.util.Locale;
import java.util.Map;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.ThreadMode;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class DreamConversationActivity extends BaseActivity<FrameContainerBinding> {

    /**
     * Optional title extra. It is used as is for private and chat-room conversations and takes
     * precedence over cached user names.
     */
    public String title;
    /**
     * Set once in initData from the targetId extra, and read later by the click and event
     * handlers.
     */
    public String mTargetId;
    /**
     * Parsed from the ConversationType extra, and read by the more-button click handler and the
     * USER_INFO event check.
     */
    public io.rong.imlib.model.Conversation.ConversationType mConversationType;


    @Override
    public FrameContainerBinding createBinding(LayoutInflater inflater) {
        return FrameContainerBinding.inflate(inflater);
    }

    //群个数刷新
    public final void loadGroupInfo(final String targetId) {
        // Requests info for the given group id. An error changes nothing, so the current title
        // stays.
        Map map = new HashMap<>();
        map.put("groupId", targetId);
        ApiService.createUserService().getChatGroupInfo(map)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    public void onError(Throwable e) {
                    }

                    @Override
                    public void onNext(Object obj) {
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        // Status "2" removes the group conversation from RongIM and finishes the
                        // activity once removal succeeds; a failed removal leaves the screen open.
                        // Any other status refreshes the cached group, the stored row and the
                        // title.
                        GroupModel groupModel = gson.fromJson(json, GroupModel.class);
                        //群解散状态
                        if (groupModel.getStatus().equals("2")) {
                            //内存中的群会话清除
                            IMCenter.getInstance().removeConversation(io.rong.imlib.model.Conversation.ConversationType.GROUP,
                                    targetId, new RongIMClient.ResultCallback<Boolean>() {
                                        @Override
                                        public void onSuccess(Boolean aBoolean) {
                                            //群解散后返回列表页
                                            finish();
                                        }

                                        @Override
                                        public void onError(RongIMClient.ErrorCode errorCode) {

                                        }
                                    });
                        } else {
                            //内存缓存群信息,刷新群个数
                            RongIM.getInstance().refreshGroupInfoCache(new Group(targetId, groupModel.getName(), groupModel.getImage() == null ? null : Uri.parse(groupModel.getImage())));
                            //刷新数据库中的群信息。
                            DBUtil.getGroupService().insertOrUpdate(groupModel);
                            // The title is the group name followed by its member count in
                            // parentheses; for example, name "Team" and number "12" give
                            // "Team(12)".
                            setTitle(String.format(Locale.getDefault(), "%s(%s)", groupModel.getName(),
                                    "2".equals(groupModel.getStatus()) ? getString(R.string.X) : groupModel.getNumber()));
                        }
                    }
                });
    }

    /**
     * 初始化会话
     */
    public final void initConversation(io.rong.imlib.model.Conversation.ConversationType conversationType, String targetId) {
        // A null type leaves the header untouched. Private chats use the title extra or a cached
        // user, and groups use a server fetch. Chat rooms use the title extra, system and unknown
        // types use fixed strings, and both public-service types use an async profile lookup.
        if (conversationType == null) {
            return;
        }
        if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.PRIVATE)) {
            setupPrivateConversation(targetId);
        } else if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.GROUP)) {
            setupGroupConversation(targetId);
        } else if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.CHATROOM)) {
            setTitle(title);
        } else if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.SYSTEM)) {
            setTitle(getString(R.string.N2));
        } else if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.APP_PUBLIC_SERVICE)) {
            loadAppServiceProfile(targetId);
        } else if (conversationType.equals(io.rong.imlib.model.Conversation.ConversationType.PUBLIC_SERVICE)) {
            loadPublicServiceProfile(targetId);
        } else {
            setTitle(getString(R.string.z));
        }
    }

    /**
     * 加载账号信息
     */
    public final void loadAppServiceProfile(String targetId) {
        // A null id skips the lookup. The title is set only when RongIM returns the profile, and
        // an error leaves it as it was.
        if (targetId == null) {
            return;
        }

        RongIM.getInstance().getPublicServiceProfile(io.rong.imlib.model.Conversation.PublicServiceType.APP_PUBLIC_SERVICE, targetId,
                new RongIMClient.ResultCallback<PublicServiceProfile>() {
                    @Override
                    public void onSuccess(PublicServiceProfile publicServiceProfile) {
                        setTitle(publicServiceProfile.getName());
                    }

                    @Override
                    public void onError(RongIMClient.ErrorCode errorCode) {
                    }
                });
    }


    public final void setupGroupConversation(final String targetId) {
        // The more button is shown for every group chat, but its click listener is attached only
        // when the target id is non-empty.
        binding.includedHeader.more.setVisibility(View.VISIBLE);
        binding.includedHeader.more.setImageResource(R.drawable.M);
        if (!TextUtils.isEmpty(targetId)) {
            loadGroupInfo(targetId);

            binding.includedHeader.more.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    //跳转群组信息
                    if (mConversationType.equals(io.rong.imlib.model.Conversation.ConversationType.GROUP)) {
                        // Passes mTargetId as groupId; it is set from the same targetId extra that
                        // produced the captured argument.
                        Bundle arguments = new Bundle();
                        arguments.putString("groupId", mTargetId);
                        openActivityWithBundle(GroupInfoActivity.class, arguments);
                    }
                }
            });
        }
    }


    public final void setupPrivateConversation(final String targetId) {
        // The title extra wins. Without it, the name comes from RongUserInfoManager's cached user;
        // if that is null, the title stays unchanged until a matching USER_INFO event sets it.
        if (TextUtils.isEmpty(title)) {
            if (!TextUtils.isEmpty(targetId)) {
                UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(targetId);
                if (null != userInfo) {
                    setTitle(userInfo.getName());
                }
            }
        } else {
            setTitle(title);
        }
    }

    /**
     * Same pattern as loadAppServiceProfile, but for the PUBLIC_SERVICE profile type.
     */
    public final void loadPublicServiceProfile(String targetId) {
        if (targetId == null) {
            return;
        }

        RongIM.getInstance().getPublicServiceProfile(io.rong.imlib.model.Conversation.PublicServiceType.PUBLIC_SERVICE, targetId, new RongIMClient.ResultCallback<PublicServiceProfile>() {

            @Override
            public void onSuccess(PublicServiceProfile publicServiceProfile) {
                setTitle(publicServiceProfile.getName());

            }

            @Override
            public void onError(RongIMClient.ErrorCode errorCode) {
            }
        });
    }

    /**
     * A String overload that writes to the custom header's titleView, not to the window title.
     */
    public void setTitle(String userName) {
        binding.includedHeader.titleView.setText(userName);
    }

    @Override
    public void attachBaseContext(Context base) {
        // The configured context returned here is the one passed to super.
        Context context = RongConfigurationManager.getInstance().getConfigurationContext(base);
        // Runs before onCreate, so resources read in this activity, such as the getString titles,
        // resolve through that context.
        super.attachBaseContext(context);

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Pairs with the register call in initData; without it, EventBus would keep a reference to
        // this destroyed activity and keep delivering to it.
        EventBus.getDefault().unregister(this);

    }

    // 处理群信息、用户信息和会话删除事件
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent event) {
        // Both group event types read the group id from the GROUP_INFO bundle key.
        if ("GROUP_INFO".equals(event.getType()) || "REFRESH_GROUP_INFO".equals(event.getType())) {
            String targetId = event.getBundle().getString("GROUP_INFO");
            loadGroupInfo(targetId);
        } else if ("USER_INFO".equals(event.getType())) {
            String id = event.getBundle().getString("USER_INFO");
            UserInfo userInfo = RongUserInfoManager.getInstance().getUserInfo(id);
            // The title changes only when the cache has the user, the chat is private, and the
            // event's id equals mTargetId.
            if (userInfo != null && io.rong.imlib.model.Conversation.ConversationType.PRIVATE.equals(mConversationType)
                    && TextUtils.equals(id, mTargetId)) {
                setTitle(userInfo.getName());
            }

        } else if ("REMOVE_CONVERSATION".equals(event.getType())) {
            //删除通知
            RongIM.getInstance().clearMessages(io.rong.imlib.model.Conversation.ConversationType.GROUP, mTargetId, new RongIMClient.ResultCallback<Boolean>() {
                // Removal runs only after clearing messages succeeds, and finish runs only after
                // removal succeeds. An error at either step leaves the activity open.
                @Override
                public void onSuccess(Boolean aBoolean) {
                    IMCenter.getInstance().removeConversation(io.rong.imlib.model.Conversation.ConversationType.GROUP, mTargetId, new RongIMClient.ResultCallback<Boolean>() {
                        @Override
                        public void onSuccess(Boolean aBoolean) {
                            //群删除通知，主页返回列表页
                            finish();
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {

                        }
                    });
                }

                @Override
                public void onError(RongIMClient.ErrorCode errorCode) {

                }
            });
        }
    }

    @Override
    public void initData() {
        // Registered before the rest of setup; onDestroy unregisters.
        EventBus.getDefault().register(this);
        binding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // 输入法隐藏
                AndroidUtil.hideKeyboard(DreamConversationActivity.this);
                // 返回
                finish();
            }
        });

        Intent intent = getIntent();
        // Without a launching Intent there is nothing to show, so the screen closes.
        if (intent == null) {
            finish();
            return;
        }
        // The ConversationType extra must name a ConversationType constant in any letter case; for
        // example, "group" becomes GROUP. Upper-casing with Locale.US keeps that mapping
        // independent of the device language.
        mTargetId = getIntent().getStringExtra("targetId");
        //类型
        mConversationType = io.rong.imlib.model.Conversation.ConversationType.valueOf(getIntent().getStringExtra("ConversationType")
                .toUpperCase(Locale.US));

        // The title is taken only when extras are present; the same bundle holds the extras read
        // above.
        Bundle bundle = intent.getExtras();
        if (bundle != null) {
            title = bundle.getString("title");
        }
        //刷新标题
        initConversation(mConversationType, mTargetId);

        // The header is set before the ConversationFragment is placed in the R.id.h container.
        // replace swaps out any fragment already there.
        ConversationFragment fragment = new ConversationFragment();
        FragmentTransaction transaction = this.getSupportFragmentManager().beginTransaction();
        transaction.replace(R.id.h, fragment);
        transaction.commit();

        //点击@ 跳转添加群成员
        RongMentionManager.getInstance().setMentionedInputListener(new IMentionedInputListener() {
            // Opens CreateGroupActivity with isAddGroupMember set to 3 and the conversation's
            // target id as groupId. It returns true for every conversation type.
            @Override
            public boolean onMentionedInput(io.rong.imlib.model.Conversation.ConversationType conversationType, String targetId) {
                Bundle arguments = new Bundle();
                arguments.putInt("isAddGroupMember", 3);
                arguments.putString("groupId", targetId);
                openActivityWithBundle(CreateGroupActivity.class, arguments);
                return true;
            }
        });

    }
}
