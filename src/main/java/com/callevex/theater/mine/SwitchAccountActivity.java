/*
 * Lists the accounts stored in the local database, followed by one "add account" entry. Tapping
 * the entry opens LoginActivity. Tapping a stored account whose isLogin is 0 asks for
 * confirmation. On confirm, the current user is flagged as logged out and logged out of RongIM,
 * the chosen account becomes the current user, result 10003 is set, an "update_userInfo" event is
 * posted and the activity finishes.
 */
package com.callevex.theater.mine;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.login.LoginActivity;

import app.binding.ContainerBinding;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;

import java.util.List;

import event.AnalyticsEvent;

import dialog.AlertDialogBuilder;

import config.AppRegionConfig;

public class SwitchAccountActivity extends BaseLoadActivity<ContainerBinding> {

    @Override
    public ContainerBinding createContentBinding(LayoutInflater inflater) {
        return ContainerBinding.inflate(inflater);
    }

    @Override
    public void onItemClick(int position, View view) {
        // Adapter items are of mixed types: UserModel rows for accounts, then a single String for
        // the add entry.
        Object item = adapter.getItem(position);
        if(item instanceof String){
            openActivity(LoginActivity.class);
        }else if(item instanceof UserModel){
            final UserModel user = (UserModel) item;
            // Only accounts with isLogin 0 react to a tap; other account rows do nothing.
            if(user.getIsLogin() == 0) {
                new AlertDialogBuilder(this).builder()
                        .setTitle(getString(R.string.M2))
                        .setMessage(getString(R.string.O0))
                        .setListener(new AlertDialogBuilder.ConfirmListener() {
                            @Override
                            public void onCancel() {
                            }

                            @Override
                            public void onConfirm() {
                                // The current user's flag is cleared and the RongIM session is
                                // ended only when someone is logged in. Switching from a
                                // logged-out state just sets the new user.
                                if (AppRegionConfig.getInstance().isLogin()) {
                                    AppRegionConfig.getInstance().getUserInfo().setIsLogin(0);
                                    RongIM.getInstance().logout();
                                }
                                AppRegionConfig.getInstance().setUser(user);
                                setResult(10003);

                                // Posted on the default EventBus so that subscribers can refresh
                                // user details after the switch.
                                EventBus.getDefault().post(new AnalyticsEvent("update_userInfo"));

                                finish();
                            }
                        }).show();
            }
        }
    }

    @Override
    public void initData() {
        binding.toolbar.titleView.setText(getString(R.string.M2));

        // Account rows use AccountViewHolder and the String entry uses AddAccountViewHolder.
        this.applyLoadConfig((new RecyclerConfig.Builder())
                .addType(UserModel.class, AccountViewHolder.class)
                .addType(String.class, AddAccountViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false).build());
        this.initRefresh();
        this.initRecyclerView();
        setLoadMoreEnabled(false);

        // 返回
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // The add entry is appended after all stored accounts are loaded, so it is always the last
        // row, even when the database holds no accounts.
        List<UserModel> accounts = DBUtil.getUserService().queryAll();
        adapter.replaceItems(accounts);
        adapter.add(getString(R.string.d));
    }

}
