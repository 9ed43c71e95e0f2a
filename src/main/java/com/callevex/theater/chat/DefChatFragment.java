/*
 * Drives the chat tab: it wires the header's search, contacts and plus-menu buttons, connects the
 * RongIM client with the cached user's token, and builds a conversation list view model once the
 * tab is lazily initialised. Login state from AppRegionConfig gates most actions, and logged-out
 * users are sent to LoginActivity instead. A scanned QR code comes back through captureLauncher;
 * when it carries a ticket, the user joins that group and a join notice is sent to it.
 * connectRongIM and loadUserInfo call each other: an expired token triggers a profile reload,
 * which caches the user and connects again with the new token.
 */
package com.callevex.theater.chat;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadFragment;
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

import app.binding.ThumbnailRowBinding;

import com.lxj.xpopup.enums.PopupPosition;

import com.lxj.xpopup.XPopup;

import io.rong.imkit.RongIM;
import io.rong.imkit.conversationlist.viewmodel.UltraGroupConversationListViewModel;
import io.rong.imkit.event.Event;
import io.rong.imkit.model.GroupNotificationMessageData;
import io.rong.imkit.model.NoticeContent;
import io.rong.imkit.widget.refresh.constant.RefreshState;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.Message;
import io.rong.message.GroupNotificationMessage;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.FragmentEvent;

import config.AppRegionConfig;
import manager.ImMessageSender;

public class DefChatFragment extends BaseLoadFragment<ThumbnailRowBinding> {

    /**
     * Created in subscribeUi, so it stays null until onLazyInit has run; ViewModelProvider(this)
     * scopes it to this fragment.
     */
    public UltraGroupConversationListViewModel conversationListViewModel;
    /**
     * Registered in the constructor because AndroidX requires registerForActivityResult to be
     * called before the fragment is created; the plus menu's first option launches it to open
     * CaptureActivity.
     */
    public ActivityResultLauncher<Intent> captureLauncher;

    public DefChatFragment() {
        captureLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), this::handleQrScanResult);
    }

    /**
     * Handles the CaptureActivity result. Only result code 161 is acted on, and any other code is
     * ignored. The scanned text is read from the qr_scan_result extra.
     */
    private void handleQrScanResult(ActivityResult result) {
        int resultCode = result.getResultCode();
        if (resultCode == 161) {
            Intent data = result.getData();
            // A 161 result must come with a data Intent, whose extras hold the scan text.
            Bundle bundle = data.getExtras();
            if (bundle != null) {
                String qrResult = bundle.getString("qr_scan_result");
                if (!TextUtils.isEmpty(qrResult)) {

                    // Text containing "Ticket" is handled as a group join. Text with "inviteCode"
                    // is left alone here, and any other non-empty text shows the h2 toast.
                    if(qrResult.contains("Ticket")){
                        // The ticket is everything after the last '='. For example,
                        // "...Ticket=AB12" gives "AB12". With no '=', lastIndexOf returns -1 and
                        // substring(0) keeps the whole scan text.
                        int index = qrResult.lastIndexOf("=");
                        String ticket = qrResult.substring(index+1);
                        String type = qrResult.substring(qrResult.length()-1);
                        // Joining needs a logged-in user because joinGroupByTicket reads the
                        // cached user to build the join notice.
                        if(AppRegionConfig.getInstance().isLogin()){
                            joinGroupByTicket(ticket);
                        }else{
                            ToastUtil.showToast(getContext(),getString(R.string.Y1));
                        }
                    }else if(qrResult.contains("inviteCode")){
                        // 邀请码不在此处处理
                    }else{
                        ToastUtil.showToast(activity,getString(R.string.h2));
                    }


                }
            }else{
                // A 161 result with no extras at all shows the h2 toast, while extras without a
                // non-empty scan string show nothing.
                ToastUtil.showToast(activity,getString(R.string.h2));
            }



        }
    }

    @Override
    public ThumbnailRowBinding inflateBinding(LayoutInflater inflater, ViewGroup container) {
        return ThumbnailRowBinding.inflate(inflater, container, false);
    }

    /**
     * Fetches the current user's profile and converts the untyped response to UserModel by
     * serialising it to JSON with Gson and parsing it back. It stores the model as the in-memory
     * user and then connects RongIM with the token it carries. Binding to DESTROY stops any
     * callback after the fragment is destroyed.
     */
    public final void loadUserInfo() {
        ApiService.createUserService().getUserInfo()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        UserModel userModel = gson.fromJson(json, UserModel.class);
                        //设置内存缓存
                        AppRegionConfig.getInstance().setUser(userModel);
                        // Runs after setUser so that connectRongIM reads the freshly loaded token.
                        connectRongIM();
                    }
                });


    }

    /**
     * 加入群聊
     */
    public final void joinGroupByTicket(String ticket) {
        // The ticket is the only request parameter, and the response describes the joined group.
        Map params = new HashMap();
        params.put("ticket",ticket);

        ApiService.createUserService().joinGroup(params)
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber<Object>(getContext()) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        GroupModel groupModel = gson.fromJson(json, GroupModel.class);
                        String targetId = groupModel.getGroupId();
                        // The current user is both the operator and the only target of the notice,
                        // so the join reads as the user adding themselves.
                        UserModel userModel = AppRegionConfig.getInstance().getUserInfo();

                        // The group chat opens before the notice is sent, and sending does not
                        // wait for the screen.
                        RongIM.getInstance().startGroupChat(activity, groupModel.getGroupId(), "");

                        // The payload holds the operator nickname plus one-element target id and
                        // display-name lists. It is serialised to JSON and passed as the data of a
                        // GroupNotificationMessage with operation "Add" and the A1 string as its
                        // text.
                        GroupNotificationMessageData data = new GroupNotificationMessageData();
                        data.setOperatorNickname(userModel.getNick());
                        List<String> targetUserIds = new ArrayList<String>();
                        List<String> targetUserDisplayNames = new ArrayList<String>();
                        targetUserIds.add(userModel.getUid());
                        targetUserDisplayNames.add(userModel.getNick());
                        data.setTargetUserIds(targetUserIds);
                        data.setTargetUserDisplayNames(targetUserDisplayNames);

                        String str = new Gson().toJson(data);
                        GroupNotificationMessage message = GroupNotificationMessage.obtain(userModel.getUid(),
                                "Add", str, getString(R.string.A1));

                        // The message is addressed to the joined group as a GROUP conversation and
                        // handed to ImMessageSender for delivery.
                        Message msg = Message.obtain(groupModel.getGroupId(), Conversation.ConversationType.GROUP, message);

                        ImMessageSender.getInstance().sendMessage(msg);

                    }
                });

    }

    /**
     * 注册回调
     */
    public final void registerConnectionListener() {
        // The listener is set through a static RongIM method, so it outlives this view unless
        // onDestroy sets it back to null. This anonymous class holds a reference to the fragment.
        RongIM.setConnectionStatusListener(new RongIMClient.ConnectionStatusListener() {
            @Override
            public void onChanged(ConnectionStatus connectionStatus) {
                switch (connectionStatus) {
                    case CONNECTED: // 连接成功
                        break;

                    case SIGN_OUT:
                        break;

                    case CONNECTING: // 连接中
                        break;

                    case UNCONNECTED:
                        break;

                    case NETWORK_UNAVAILABLE: // 网络不可用
                        break;

                    case TOKEN_INCORRECT:
                        break;

                    case KICKED_OFFLINE_BY_OTHER_CLIENT: // 用户账户在其他设备登录，本机会被踢掉线
                        break;
                }
            }
        });

    }



    public final void bindClickListeners() {

        // The search and contacts buttons follow one rule: logged-in users reach the feature, and
        // others go to LoginActivity.
        binding.titleView.setOnClickListener(v -> {
            if(AppRegionConfig.getInstance().isLogin()){
                openActivity(SearchChatActivity.class);
            }else{
                openActivity(LoginActivity.class);
            }

        });

        binding.iconEnd.setOnClickListener(v -> {
            if(AppRegionConfig.getInstance().isLogin()){
                openActivity(AddressBookActivity.class);
            }else{
                openActivity(LoginActivity.class);
            }
        });

        // The plus button builds a new ChatMenuPopup on each tap, anchored to the tapped view with
        // position Right, and destroys it on dismiss.
        binding.iconStart.setOnClickListener(v -> {
            XPopup.Builder builder = new XPopup.Builder(getContext())
                    .hasShadowBg(false)
                    .isDestroyOnDismiss(true)
                    .shadowBgColor(AndroidUtil.getColor(getContext(), R.color.s))
                    .isViewMode(true)
                    .isClickThrough(true)
                    .atView(v)
                    .popupPosition(PopupPosition.Right)
                    .isLightStatusBar(false)
                    .hasShadowBg(false);

            ChatMenuPopup popup = new ChatMenuPopup(getContext()).setListener(new ChatMenuPopup.MenuListener() {
                @Override
                public void onOptionOne() {
                    // Scanning is open to logged-out users; the login check happens only when a
                    // scanned ticket is handled.
                    Intent intent = new Intent(getContext(),CaptureActivity.class);
                    captureLauncher.launch(intent);
                }

                @Override
                public void onOptionTwo() {
                    if(AppRegionConfig.getInstance().isLogin()){
                        openActivity(AddFriendActivity.class);
                    }else{
                        openActivity(LoginActivity.class);
                    }
                }

                @Override
                public void onOptionThree() {
                    if(AppRegionConfig.getInstance().isLogin()){
                        openActivity(CreateGroupActivity.class);
                    }else{
                        openActivity(LoginActivity.class);
                    }
                }
            });
            builder.asCustom(popup).show();

        });
    }

    /**
     * Connects only when a user is logged in and holds a non-empty RongIM token; otherwise it
     * returns without doing anything.
     */
    public final void connectRongIM() {
        if (!AppRegionConfig.getInstance().isLogin()) {
            return;
        }
        String token = AppRegionConfig.getInstance().getUserInfo().getRonToken();
        if (TextUtils.isEmpty(token)) {
            return;
        }

        RongIM.connect(token, new RongIMClient.ConnectCallback() {
            @Override
            public void onSuccess(String s) {
            }

            @Override
            public void onError(RongIMClient.ConnectionErrorCode e) {
                // An expired token reloads the profile through loadUserInfo, which calls back into
                // connectRongIM with the new token. A timeout and all other error codes are not
                // acted on.
                if(e.equals(RongIMClient.ConnectionErrorCode.RC_CONN_TOKEN_EXPIRE)){
                    loadUserInfo();
                }else if(e.equals(RongIMClient.ConnectionErrorCode.RC_CONNECT_TIMEOUT)){

                }

            }


            @Override
            public void onDatabaseOpened(RongIMClient.DatabaseOpenStatus status) {
            }
        });
    }


    // 根据联系人状态切换图标
    public final void loadContactStatus() {
        // Bound to DESTROY like the other requests. This subscriber is built without the fragment
        // or a context, unlike the ones in loadUserInfo and joinGroupByTicket.
        ApiService.createUserService().waitContactStat()
                .compose(bindUntilEvent(FragmentEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber<Object>() {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object obj) {
                        Gson gson = new Gson();
                        String json = gson.toJson(obj);
                        ContactStatModel contactStatModel = gson.fromJson(json, ContactStatModel.class);
                        // An isShow of "0" selects drawable g. Any other value, including null,
                        // selects h, because "0".equals(null) is false.
                        if (!"0".equals(contactStatModel.isShow)) {
                            binding.iconEnd.setImageResource(R.drawable.h);
                        } else {
                            binding.iconEnd.setImageResource(R.drawable.g);
                        }
                    }
                });
    }

    @Override
    public void onLazyInit() {
        // The view model and its observers are set up only here, not in initView, so the
        // conversation list loads on lazy init.
        subscribeUi();
    }

    @Override
    public void initView() {
        // The listeners and the RongIM connection are set up whenever the view is initialised,
        // independent of the lazy load.
        bindClickListeners();
        registerConnectionListener();
        connectRongIM();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //im相关回调
        RongIM.setConnectionStatusListener(null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Refreshes the contact icon each time the fragment resumes, and skips the request when no
        // one is logged in.
        if (AppRegionConfig.getInstance().isLogin()) {
            loadContactStatus();
        }
    }

    public void subscribeUi() {


        conversationListViewModel = new ViewModelProvider(this).get(UltraGroupConversationListViewModel.class);


        // The load is requested before the observers attach. LiveData delivers its latest value
        // when an observer starts observing, so an early result is still received.
        conversationListViewModel.getConversationList(false, false, 0L);

        // The observers use getViewLifecycleOwner, so they stop with the view even though the view
        // model lives as long as the fragment.
        conversationListViewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), new Observer<List>() {
            @Override
            public void onChanged(List list) {

            }
        });

        conversationListViewModel.getNoticeContentLiveData().observe(getViewLifecycleOwner(), new Observer<NoticeContent>() {
            @Override
            public void onChanged(NoticeContent noticeContent) {

            }
        });

        // Refresh states other than these two are ignored.
        conversationListViewModel.getRefreshEventLiveData().observe(getViewLifecycleOwner(), new Observer<Event.RefreshEvent>() {
            @Override
            public void onChanged(Event.RefreshEvent refreshEvent) {
                // LoadFinish ends load-more and RefreshFinish ends the refresh.
                if (refreshEvent.state.equals(RefreshState.LoadFinish)) {
                    finishLoadMore();
                } else if (refreshEvent.state.equals(RefreshState.RefreshFinish)) {
                    finishRefresh();
                }


            }
        });

    }


}
