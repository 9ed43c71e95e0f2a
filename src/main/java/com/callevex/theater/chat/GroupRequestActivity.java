/*
 * Lists requests to join groups and lets the user submit one or open the requester's profile.
 * loadJoinList sends an empty parameter map to joinList, converts the reply through Gson into a
 * JoinGroupModel and replaces the rows; pull-to-refresh runs it again. A tap on view w3 calls
 * submitJoin, which sends the request's groupId and uid to joinSubmit and, on success, reloads the
 * list and posts an AnalyticsEvent "JOIN_GROUP" on EventBus. A tap on view k3 opens
 * ChatPersonalInfoActivity with the requester's nick and uid.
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
import com.callevex.theater.bean.JoinGroupModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import org.greenrobot.eventbus.EventBus;

import event.AnalyticsEvent;

import databinding.GroupRequestBinding;

public class GroupRequestActivity extends BaseLoadActivity<GroupRequestBinding> {

    public final void loadJoinList() {
        // No filter is sent, so the server decides which requests are returned.
        Map<String, Object> param = new HashMap<>();
        ApiService.createUserService().joinList(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // finishLoadMore runs on both the error and success paths, so the loading
                        // state ends either way.
                        finishLoadMore();
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object t) {
                        // Rows are cleared before parsing, so an empty reply leaves no old rows
                        // behind the empty view.
                        adapter.clear();
                        finishLoadMore();
                        Gson gson = new Gson();
                        // The reply arrives as a plain Object, so it goes through JSON and back to
                        // get a typed JoinGroupModel.
                        JoinGroupModel model = gson.fromJson(gson.toJson(t), JoinGroupModel.class);
                        if (!AndroidUtil.isListEmpty(model.getList())) {
                            hideEmptyView();
                            adapter.replaceItems(model.getList());
                        } else {
                            showDefaultEmptyView();
                        }
                    }
                });

    }

    @Override
    public GroupRequestBinding createContentBinding(LayoutInflater inflater) {
        return GroupRequestBinding.inflate(inflater);
    }

    @Override
    public void initData() {

        binding.toolbar.rootView.setBackgroundResource(R.color.s);
        binding.toolbar.titleView.setText(getString(R.string.B0));

        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });

        // Only JoinGroupModel items have a row type, so the reply's list must hold that class.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(JoinGroupModel.class, GroupRequestViewHolder.class)
                .layoutManager(new LinearLayoutManager(activity))
                .enabled(true)
                .build());

        // 刷新控件
        initRefresh();

        // 初始化RecyclerView设置
        initRecyclerView();

        // 禁止加载更多
        setLoadMoreEnabled(false);

        // Runs after the list is set up, because onNext clears and refills the adapter.
        loadJoinList();

    }

    @Override
    public void onItemClick(int position, View view) {
        Object object = adapter.getItem(position);
        if (object instanceof JoinGroupModel) {
            JoinGroupModel model = (JoinGroupModel) object;
            // The clicked view's id picks the action; any other id does nothing.
            if (view.getId() == R.id.w3) {
                // 点击添加
                submitJoin(model);
            } else if (view.getId() == R.id.k3) {
                // 查看个人信息
                Bundle bundle = new Bundle();
                bundle.putString("nick", model.getName());
                bundle.putString("uid", model.getUid());
                openActivityWithBundle(ChatPersonalInfoActivity.class, bundle);
            }
        }

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        // Refreshing reloads the whole list, since loading more is turned off.
        loadJoinList();
    }

    public final void submitJoin(JoinGroupModel model) {
        Map<String, Object> param = new HashMap<>();
        param.put("groupId", model.getGroupId());
        param.put("uid", model.getUid());
        ApiService.createUserService().joinSubmit(param)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // A failed submit does not reload, so the row stays as it was.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object t) {
                        // Reloading after success brings the rows in line with the server after
                        // the submit; the analytics event is posted right away, not after the
                        // reload finishes.
                        loadJoinList();
                        EventBus.getDefault().post(new AnalyticsEvent("JOIN_GROUP"));
                    }
                });

    }

}
