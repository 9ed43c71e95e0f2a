/*
 * Shows the user's chat groups fetched from the user service, ends the list with a text row giving
 * the group count, and caches the groups in the local group store. initData reads the optional
 * "type" and "message" extras to set up the toolbar, registers two row types (GroupModel rows and
 * a String footer), prepares the list and calls loadGroupList. Tapping a group opens a RongIM
 * group chat only when no message was passed in. The toolbar's more button opens
 * CreateGroupActivity; if that activity returns result code 10011, the same code and data are
 * passed back and this screen closes.
 */
package com.callevex.theater.chat;

import android.content.Intent;
import android.os.Bundle;
import android.os.Parcelable;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;

import app.binding.ToolbarRowBinding;

import io.rong.imkit.RongIM;

import com.trello.rxlifecycle2.android.ActivityEvent;

import observer.ApiSubscriber;

public class GroupListActivity extends BaseLoadActivity<ToolbarRowBinding> {
    /**
     * Set only when the screen is opened with type 1; while it is non-null, tapping a group does
     * nothing.
     */
    public Parcelable message;
    /**
     * Read from the "type" extra; it keeps the field default 0 when the intent has no extras.
     */
    public int type;

    /**
     * Registered as a field initializer so the launcher exists before the activity starts, which
     * the Activity Result API requires; results go to onCreateGroupResult.
     */
    public ActivityResultLauncher<Intent> createGroupLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), result -> onCreateGroupResult(result));

    public final void loadGroupList() {
        // The request is bound to DESTROY, so onNext never writes into the adapter after the
        // activity has been destroyed.
        ApiService.createUserService().getChatGroupList()
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber() {
                    @Override
                    public void onError(Throwable e) {
                        // Failures are left to the base subscriber; the current rows and the cache
                        // stay as they were.
                        super.onError(e);
                    }

                    @Override
                    public void onNext(Object t) {
                        Gson gson = new Gson();
                        // The subscriber receives a plain Object, so it is serialized back to JSON
                        // and parsed again to get a typed GroupModel.
                        GroupModel model = gson.fromJson(gson.toJson(t), GroupModel.class);
                        if (!AndroidUtil.isListEmpty(model.getList())) {
                            adapter.replaceItems(model.getList());
                            // Added after replaceItems so it becomes the last row, e.g. 3 groups
                            // give "3" followed by the A0 string; String items are drawn by
                            // AddressBookFooterViewHolder.
                            adapter.add(model.getList().size() + getString(R.string.A0));
                            binding.countView.setVisibility(View.VISIBLE);
                            hideEmptyView();
                            // 缓存群组列表
                            DBUtil.getGroupService().deleteAll();
                            DBUtil.getGroupService().insertOrUpdate(model.getList());
                        } else {
                            // An empty result shows the empty view but leaves the cached groups
                            // untouched.
                            showDefaultEmptyView();
                        }
                    }
                });
    }

    @Override
    public ToolbarRowBinding createContentBinding(LayoutInflater inflater) {
        return ToolbarRowBinding.inflate(inflater);
    }

    @Override
    public void initData() {

        binding.toolbar.rootView.setBackgroundResource(R.color.s);

        // With extras the title is D2, and type 1 hides the more button; without extras the title
        // is y0 and the button is shown.
        Bundle bundle = getIntent().getExtras();
        if (bundle != null) {
            type = bundle.getInt("type");
            binding.toolbar.titleView.setText(getString(R.string.D2));
            if (type == 1) {
                message = bundle.getParcelable("message");
                binding.toolbar.more.setVisibility(View.GONE);
            } else {
                binding.toolbar.more.setVisibility(View.VISIBLE);
                binding.toolbar.more.setImageResource(R.drawable.l);
            }
        } else {
            binding.toolbar.titleView.setText(getString(R.string.y0));
            binding.toolbar.more.setVisibility(View.VISIBLE);
            binding.toolbar.more.setImageResource(R.drawable.l);
        }

        // 群数量先隐藏
        binding.countView.setVisibility(View.GONE);

        initClickListeners();

        // These mappings must match the item classes added in loadGroupList: GroupModel for groups
        // and String for the count row.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(GroupModel.class, GroupListViewHolder.class)
                .addType(String.class, AddressBookFooterViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());

        // 刷新控件
        initRefresh();

        // 初始化RecyclerView设置
        initRecyclerView();

        // 禁止加载更多
        setLoadMoreEnabled(false);

        // Runs last, because onNext writes into the adapter that the steps above set up.
        loadGroupList();
    }

    public final void initClickListeners() {

        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }

        });

        binding.toolbar.more.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Intent intent = new Intent(GroupListActivity.this, CreateGroupActivity.class);
                Bundle bundle = new Bundle();
                // Passes the next type value, e.g. 1 when no extras were given; the button is
                // hidden for type 1, so it is never pressed with that value.
                bundle.putInt("type", type + 1);
                intent.putExtras(bundle);
                createGroupLauncher.launch(intent);
            }

        });
    }

    @Override
    public void onItemClick(int position, View view) {
        // Only GroupModel rows respond, so taps on the String count row are ignored.
        Object object = adapter.getItem(position);
        if (object instanceof GroupModel) {
            GroupModel model = (GroupModel) object;
            if (message == null) {
                RongIM.getInstance().startGroupChat(activity, model.getGroupId(), model.getName());
                // Finishing after the chat opens means going back skips this list.
                finish();
            }
        }
    }

    private void onCreateGroupResult(ActivityResult result) {

        // Any other result code is ignored and the list stays open.
        if (result.getResultCode() == 10011) {
            setResult(10011, result.getData());
            finish();
        }

    }
}
