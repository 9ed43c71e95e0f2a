/*
 * Shows a chat user's profile and lets the viewer open a private chat, send a friend request, open
 * the report screen or star a friend. initData reads the nick and uid extras, hides the friend
 * controls when the uid is the signed-in user's own, and calls loadUserInfo. loadUserInfo fills
 * friendModel, stores it in the local database and the RongIM user cache, and sets the action
 * label and star controls from it. The action button does nothing until that response has set
 * friendModel. All three requests are bound to the activity's DESTROY event.
 */
package com.callevex.theater.chat;

import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CompoundButton;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.UserInfo;

import java.util.HashMap;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import event.AnalyticsEvent;
import observer.ApiSubscriber;
import com.trello.rxlifecycle2.android.ActivityEvent;
import config.AppRegionConfig;

import binding.ChatPersonalInfoBinding;

public class ChatPersonalInfoActivity extends BaseActivity<ChatPersonalInfoBinding> {
    /**
     * Set from the "uid" extra in initData; updateStar sends it as the target of the star change.
     */
    public String userId;
    /**
     * Stays null until loadUserInfo's response arrives, which is why the tvAction click checks it
     * first.
     */
    public FriendModel friendModel;

    /**
     * Called from initData before any data is requested, so the buttons are live while the profile
     * is still loading.
     */
    public final void initClick() {
        binding.titleBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.ivAvatar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        binding.tvReport.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(ReportActivity.class);
            }
        });
        binding.tvAction.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (friendModel != null) {
                    // "1" marks an existing friend: open the chat, otherwise send a friend request
                    if ("1".equals(friendModel.getFriend())) {
                        // Opens a one-to-one chat keyed by the friend's uid, with the nick as its
                        // title.
                        RongIM.getInstance().startPrivateChat(activity, friendModel.getUid(), friendModel.getNick());
                    } else {
                        sendFriendRequest(friendModel.getUid());
                    }
                }
            }
        });
    }

    /**
     * Posts the uid to applyFriend; onNext is empty, so the button label and star controls stay as
     * they were after a request.
     */
    public final void sendFriendRequest(String uid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", uid);
        ApiService.createUserService().applyFriend(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true)).subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object model) {
                    }
                });
    }

    @Override
    public void initData() {
        binding.titleBar.rootView.setBackgroundResource(R.color.title_bar_bg);
        initClick();
        Bundle bundleExtras = getIntent().getExtras();
        if (bundleExtras != null) {
            String nick = bundleExtras.getString("nick");
            userId = bundleExtras.getString("uid");
            // Compares with the signed-in user's uid, so someone viewing their own profile gets no
            // action button and no star controls.
            if (userId.equals(AppRegionConfig.getInstance().getUserInfo().getUid())) {
                binding.tvAction.setVisibility(View.GONE);
                binding.starLayout.setVisibility(View.GONE);
                binding.starMark.setVisibility(View.GONE);
            } else {
                binding.tvAction.setVisibility(View.VISIBLE);
            }
            if (!TextUtils.isEmpty(nick)) {
                binding.titleBar.titleView.setText(nick);
            }
            // Only reached when extras exist; without extras nothing is requested and friendModel
            // stays null.
            loadUserInfo(userId);
        }
    }

    public final void loadUserInfo(String userId) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        ApiService.createUserService().getChatUserInfo(map).compose(bindUntilEvent(ActivityEvent.DESTROY)).compose(getThreadTransformer()).compose(transformResult(false)).
                subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object model) {
                        Gson gson = new Gson();
                        // Round-trips the untyped response through JSON so its fields map onto
                        // FriendModel.
                        friendModel = gson.fromJson(gson.toJson(model), FriendModel.class);
                        // Saves the fetched profile locally before the screen is updated.
                        DBUtil.getFriendService().insertOrUpdate(friendModel);
                        // Pushes the fresh nick and avatar into RongIM's cache so chat screens
                        // show the same values as this page.
                        UserInfo userInfo = new UserInfo(userId, friendModel.getNick(), Uri.parse(friendModel.getAvatar()));
                        RongIM.getInstance().refreshUserInfoCache(userInfo);
                        // Falls back to the default avatar both while loading and when the URL
                        // fails.
                        Glide.with(ChatPersonalInfoActivity.this).load(friendModel.getAvatar()).placeholder(R.drawable.default_avatar).error(R.drawable.default_avatar).into(binding.ivAvatar);

                        binding.tvNick.setText(friendModel.getNick());
                        binding.tvUid.setText(friendModel.getUid());
                        // Replaces the title set from the nick extra with the server's nick.
                        binding.titleBar.titleView.setText(friendModel.getNick());
                        // Friends get the send-message label and the star row; an isStar of "2"
                        // both shows the mark and checks the switch.
                        if ("1".equals(friendModel.getFriend())) {
                            binding.tvAction.setText(getString(R.string.send_message));
                            binding.starLayout.setVisibility(View.VISIBLE);
                            if ("2".equals(friendModel.getIsStar())) {
                                binding.starMark.setVisibility(View.VISIBLE);
                                binding.starSwitch.setChecked(true);
                            } else {
                                binding.starMark.setVisibility(View.GONE);
                            }
                        } else {
                            binding.tvAction.setText(getString(R.string.add_friend));
                            binding.starLayout.setVisibility(View.GONE);
                            binding.starMark.setVisibility(View.GONE);
                        }
                        // Attached only after setChecked above, so restoring the saved star state
                        // on load does not send a setStar request; only later toggles by the user
                        // call updateStar.
                        binding.starSwitch.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                            @Override
                            public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
                                updateStar(isChecked);
                            }
                        });
                    }
                });
    }

    /**
     * The uid comes from the userId field, so this relies on initData having read the extras.
     */
    public final void updateStar(boolean isChecked) {
        Map<String, Object> map = new HashMap<>();
        map.put("uid", userId);
        // 2 = starred, 1 = not starred
        map.put("switch", isChecked ? 2 : 1);
        ApiService.createUserService().setStar(map).compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true)).subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object model) {
                        // The star mark changes only after the server accepts the change; on error
                        // the mark is left as it was.
                        if (isChecked) {
                            binding.starMark.setVisibility(View.VISIBLE);
                        } else {
                            binding.starMark.setVisibility(View.GONE);
                        }
                        // Posted on each successful star change, whether the star was turned on or
                        // off.
                        EventBus.getDefault().post(new AnalyticsEvent("ADD_FRIEND"));
                    }
                });
    }

    @Override
    public ChatPersonalInfoBinding createBinding(LayoutInflater inflater) {
        return ChatPersonalInfoBinding.inflate(inflater);
    }
}
