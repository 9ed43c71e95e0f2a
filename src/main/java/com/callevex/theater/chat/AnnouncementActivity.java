/*
 * Shows a group's announcement, name and cover image, and gives group managers an edit action.
 * initData joins the event bus, reads the group id and manager flag, sets which views are visible
 * and calls loadNotice to fill them from the server. The edit button forwards the launching
 * extras, with the announcement text that is shown, to SetAnnouncementActivity. A
 * REFRESH_GROUP_INFO event closes this screen, and onDestroy leaves the event bus.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import app.binding.ProfileBinding2;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import event.AnalyticsEvent;

import java.util.HashMap;
import java.util.Map;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observer.ApiSubscriber;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 显示公告信息
 */
public class AnnouncementActivity extends BaseActivity<ProfileBinding2> {

    /**
     * Group id read from the "GROUP_INFO" extra and sent as groupId by loadNotice.
     */
    public String groupInfo;

    @Override
    public ProfileBinding2 createBinding(LayoutInflater inflater) {
        return ProfileBinding2.inflate(inflater);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        EventBus.getDefault().unregister(this);
    }

    /**
     * 接收到刷新群信息事件，关闭当前页面
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(AnalyticsEvent eventModel) {
        // Closing here means a return from an edit shows a fresh load the next time this screen is
        // opened.
        if ("REFRESH_GROUP_INFO".equals(eventModel.getType())) {
            finish();
        }
    }

    @Override
    public void initData() {
        EventBus.getDefault().register(this);

        binding.toolbar.titleView.setText(getString(R.string.w0));
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            groupInfo = bundle.getString("GROUP_INFO");
            boolean isGroupManager = bundle.getBoolean("isGroupManager");
            // Only managers have titleEnd made visible and labelled; for others it keeps its
            // layout visibility, and its click listener below is still attached.
            if (isGroupManager) {
                binding.toolbar.titleEnd.setVisibility(View.VISIBLE);
                binding.toolbar.titleEnd.setText(getString(R.string.c0));
                // 去掉普通群成员的公告查看区域
                binding.infoLayout.setVisibility(View.GONE);
            } else {
                // 显示群成员，公告查看区域
                binding.infoLayout.setVisibility(View.VISIBLE);
            }
        }

        // 获取群公告
        loadNotice();

        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        // 修改群公告
        binding.toolbar.titleEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Starts from the extras this screen received, so the group id and manager flag
                // travel on. The shown announcement text is added as "notice"; with no extras a
                // null bundle is passed.
                Bundle newBundle = getIntent().getExtras();
                if (newBundle != null) {
                    // 传递当前的公告内容给修改界面
                    newBundle.putString("notice", binding.titleText.getText().toString());
                }
                openActivityWithBundle(SetAnnouncementActivity.class, newBundle);
            }
        });
    }

    public final void loadNotice() {
        Map<String, Object> param = new HashMap<>();
        // groupInfo stays null when the intent had no extras.
        param.put("groupId", groupInfo);
        ApiService.createUserService().getNotice(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onNext(Object data) {
                        Gson gson = new Gson();
                        // Same JSON round trip as elsewhere, turning the generic response into a
                        // GroupModel.
                        GroupModel groupModel = gson.fromJson(gson.toJson(data), GroupModel.class);
                        binding.titleText.setText(groupModel.getNotice());
                        binding.descText.setText(groupModel.getName());
                        // The same drawable stands in while the cover loads and if loading fails.
                        Glide.with(AnnouncementActivity.this)
                                .load(groupModel.getImage())
                                .placeholder(R.drawable.Z)
                                .error(R.drawable.Z)
                                .into(binding.cover);
                    }

                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                    }
                });
    }

}
