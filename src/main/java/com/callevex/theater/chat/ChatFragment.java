/*
 * The conversation tab hosts the IM conversation list as a child fragment and offers search,
 * contacts and a popup menu for scanning, adding friends and creating groups. initView wires the
 * clicks, installs a connection status listener and connects to the IM service with the logged-in
 * user's token. On token expiry connectRongIM calls loadUserInfo, which stores fresh user data and
 * connects again. A scan result holding a group ticket goes to joinGroupByTicket, which opens the
 * group chat and sends a join notice. onResume refreshes the contacts icon while logged in, and
 * onDestroy removes the connection listener.
 */
package com.callevex.theater.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import app.binding.BannerBinding;

import com.google.gson.Gson;
import com.callevex.common.base.BaseFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.ContactStatModel;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.ChatMenuPopup;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.main.CaptureActivity;

import com.lxj.xpopup.enums.PopupPosition;

import io.rong.imkit.RongIM;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import com.trello.rxlifecycle2.android.FragmentEvent;

import config.AppRegionConfig;
import manager.ImMessageSender;

import observer.ApiSubscriber;

import com.lxj.xpopup.XPopup;

/**
 * 会话
 */
public class ChatFragment extends BaseFragment<BannerBinding> {

    /**
     * Launches the scan screen from the popup menu; its result goes to handleScanResult.
     */
    public ActivityResultLauncher<Intent> scanLauncher;

    /**
     * Registering in the constructor meets the Activity Result API's rule that launchers are
     * registered before the fragment is created.
     */
    public ChatFragment() {
        // 注册回调 处理扫一扫页面的返回结果
        scanLauncher = registerForActivityResult(
                new ActivityResultContracts.StartActivityForResult(),
                this::handleScanResult
        );
    }

    @Override
    public BannerBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return BannerBinding.inflate(inflater, container, false);
    }

    public final void loadUserInfo() {
        // Fetches the current user's profile, which also carries the IM token.
        ApiService.createUserService().getUserInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object data) {
                        Gson gson = new Gson();
                        UserModel userModel = gson.fromJson(gson.toJson(data), UserModel.class);
                        // Stored globally before connecting, because connectRongIM reads the token
                        // from this stored user.
                        AppRegionConfig.getInstance().setUser(userModel);
                        // 连接融云 SDK
                        connectRongIM();
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    public final void joinGroupByTicket(String ticket) {
        Map<String, Object> param = new HashMap<>();
        param.put("ticket", ticket);
        // Unlike the other requests here, this one passes true to transformResult.
        ApiService.createUserService().joinGroup(param)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(getContext()) {
                    @Override
                    public void onNext(Object data) {
                        Gson gson = new Gson();
                        GroupModel groupModel = gson.fromJson(gson.toJson(data), GroupModel.class);
                        String groupId = groupModel.getGroupId();
                        UserModel userModel = AppRegionConfig.getInstance().getUserInfo();

                        // 自动打开群聊
                        RongIM.getInstance().startGroupChat(ChatFragment.this.activity, groupModel.getGroupId(), "");

                        // The notice payload names the current user as the operator and as the
                        // only target. It is serialized to JSON and sent with the operation "Add".
                        GroupNotificationMessageData mNotifiContent = new GroupNotificationMessageData();
                        mNotifiContent.setOperatorNickname(userModel.getNick());
                        List<String> targetUserIds = new ArrayList<>();
                        List<String> targetUserDisplayNames = new ArrayList<>();
                        targetUserIds.add(userModel.getUid());
                        targetUserDisplayNames.add(userModel.getNick());
                        mNotifiContent.setTargetUserIds(targetUserIds);
                        mNotifiContent.setTargetUserDisplayNames(targetUserDisplayNames);
                        String strCUserName = new Gson().toJson(mNotifiContent);
                        // 构造当前用户加入群聊消息 提示
                        GroupNotificationMessage joinMessage = GroupNotificationMessage.obtain(userModel.getUid(),
                                "Add", strCUserName, getString(R.string.A1));
                        // Addressed to the joined group as a GROUP conversation and handed to
                        // ImMessageSender.
                        Message myMessage = Message.obtain(groupModel.getGroupId(), Conversation.ConversationType.GROUP, joinMessage);
                        ImMessageSender.getInstance().sendMessage(myMessage);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    private void handleScanResult(ActivityResult result) {
        // Only result code 161 is handled; any other result code is ignored.
        if (result.getResultCode() == 161) {
            Intent intent = result.getData();
            Bundle bundle = intent.getExtras();
            if (null != bundle) {
                String resultStr = bundle.getString("qr_scan_result");
                if (!TextUtils.isEmpty(resultStr)) {
                    // "Ticket" is checked before "inviteCode", so a result containing both is
                    // treated as a group ticket. The invite-code branch takes no action.
                    if (resultStr.contains("Ticket")) { // 存在ticket，说明是有效的应用群
                        // The ticket is the text after the last "=", and the type is the last
                        // character. A result ending in "Ticket=abc9" gives the ticket "abc9" and
                        // the type "9".
                        String ticket = resultStr.substring(resultStr.lastIndexOf("=") + 1);
                        String type = resultStr.substring(resultStr.length() - 1);
                        new StringBuilder().append("Ticket=").append(ticket);
                        new StringBuilder().append("type=").append(type);
                        // Joining needs a login; otherwise only a toast is shown and the ticket is
                        // dropped.
                        if (AppRegionConfig.getInstance().isLogin()) {
                            joinGroupByTicket(ticket);
                        } else {
                            ToastUtil.showToast(getContext(), getString(R.string.Y1));
                        }
                    } else if (resultStr.contains("inviteCode")) { // 是邀请码，关联好友

                    } else { // 其它 普通扫一扫结果

                        // Other scanned text and results without extras show the same toast.
                        ToastUtil.showToast(activity, getString(R.string.h2));
                    }
                }
            } else {
                ToastUtil.showToast(activity, getString(R.string.h2));
            }
        }
    }

    public final void setClickListeners() {
        // 搜索框
        binding.textView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The search, contacts and menu entries share this gate, sending logged-out users
                // to LoginActivity.
                if (AppRegionConfig.getInstance().isLogin()) {
                    openActivity(SearchChatActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        // 通讯录列表
        binding.imageRight.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppRegionConfig.getInstance().isLogin()) {
                    openActivity(AddressBookActivity.class);
                } else {
                    openActivity(LoginActivity.class);
                }
            }
        });
        // 更多选项菜单
        binding.imageLeft.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Popup anchored to the tapped icon and opened to its right, with no dimmed
                // background.
                new XPopup.Builder(getContext()).hasShadowBg(false)
                        .isLightStatusBar(true)
                        .navigationBarColor(AndroidUtil.getColor(getContext(), R.color.s)).isLightNavigationBar(true).isViewMode(true)
                        .atView(view)
                        .popupPosition(PopupPosition.Right)
                        .hasStatusBarShadow(false)
                        .hasShadowBg(false)
                        .asCustom(new ChatMenuPopup(getContext()).setListener(new ChatMenuPopup.MenuListener() {
                            @Override
                            public void onOptionOne() {
                                // 打开扫一扫页面
                                Intent intent = new Intent(getContext(), CaptureActivity.class);
                                 // Scanning itself is not gated on login; the login check comes
                                 // only when a ticket result arrives.
                                 scanLauncher.launch(intent);
                            }

                            @Override
                            public void onOptionTwo() {
                                if (AppRegionConfig.getInstance().isLogin()) {
                                    openActivity(AddFriendActivity.class);
                                } else {
                                    openActivity(LoginActivity.class);
                                }
                            }

                            @Override
                            public void onOptionThree() {
                                if (AppRegionConfig.getInstance().isLogin()) {
                                    openActivity(CreateGroupActivity.class);
                                } else {
                                    openActivity(LoginActivity.class);
                                }
                            }
                        })).show();
            }
        });
    }

    public final void registerConnectionListener() {
        // The listener is set on the IM SDK itself rather than on this fragment, which is why
        // onDestroy clears it. Each status case is currently empty.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case CONNECTED: // 连接成功
                        break;
                    case SIGN_OUT:
                        break;
                    case CONNECTING:
                        break;
                    case UNCONNECTED:
                        break;
                    case NETWORK_UNAVAILABLE:
                        break;
                    case TOKEN_INCORRECT:
                        break;
                    case KICKED_OFFLINE_BY_OTHER_CLIENT:
                        break;
                }
            }
        });
    }

    public final void connectRongIM() {
        if (AppRegionConfig.getInstance().isLogin()) {
            // The token comes from the user stored by loadUserInfo; an empty token skips the
            // connection.
            String token = AppRegionConfig.getInstance().getUserInfo().getRonToken();
            if (!TextUtils.isEmpty(token)) {
                RongIM.connect(token, new RongIMClient.ConnectCallback() {
                    @Override
                    public void onError(RongIMClient.ConnectionErrorCode errorCode) {
                        StringBuilder initErrorString = new StringBuilder().append("初始化失败 : ").append(errorCode.getValue());
                        // On token expiry, loadUserInfo fetches a new profile and its success
                        // calls connectRongIM again. A timeout and any other error code take no
                        // action.
                        if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)) {
                            // 刷新令牌
                            loadUserInfo();
                        } else if (errorCode.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)) {
                        }
                    }

                    @Override
                    public void onSuccess(String userId) {
                    }

                    @Override
                    public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus databaseOpenStatus) {
                    }
                });
            }
        }
    }

    public final void loadContactStat() {
        // Fetches pending-contact stats, used only to pick the contacts icon.
        ApiService.createUserService().waitContactStat()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onNext(Object data) {
                        Gson gson = new Gson();
                          ContactStatModel contacteStat = gson.fromJson(gson.toJson(data), ContactStatModel.class);
                          // Any isShow value other than "0", null included, shows icon h; only "0"
                          // shows icon g.
                          if (!"0".equals(contacteStat.isShow)) { // 处理待办事宜 实心通讯录 图标
                            binding.imageRight.setImageResource(R.drawable.h);
                        } else {
                            binding.imageRight.setImageResource(R.drawable.g);
                        }
                    }
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

    @Override
    public void initView() {
        setClickListeners();
        registerConnectionListener();
        // Connects only when logged in; otherwise connectRongIM does nothing.
        connectRongIM();

        FragmentManager fmtMana = getChildFragmentManager();
        FragmentTransaction fmtTrans = fmtMana.beginTransaction();
        DreamConversationListFragment convsListFmgt = new DreamConversationListFragment();
        // Puts the conversation list into container c3 inside this tab.
        fmtTrans.replace(R.id.c3, convsListFmgt).commit();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Clears the SDK-wide listener so it no longer points at this destroyed fragment.
        RongIM.setConnectionStatusListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Checked on every resume, so the icon refreshes each time the tab returns to the
        // foreground.
        if (AppRegionConfig.getInstance().isLogin()) {
            loadContactStat();
        }
    }
}
