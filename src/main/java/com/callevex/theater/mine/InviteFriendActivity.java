/*
 * Shows the user's invite page with rule text, direct and indirect counts, the user's own invite
 * code and the inviter's code, loaded from the user service. loadInviteInfo fills the views and
 * picks between two layouts: the bound layout with a copy and share action, or the unbound layout
 * with a prompt to enter an inviter code. Entering a code goes through WriteInviteCodePopup to
 * bindInviteCode, which reloads the info and posts a "refresh_user" event. Pull-to-refresh also
 * calls loadInviteInfo, and each response ends the refresh indicator.
 */
package com.callevex.theater.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.noober.background.drawable.DrawableCreator;
import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ApiSigner;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.InviteInfoModel;
import com.callevex.theater.dialog.InviteSharePopup;
import com.callevex.theater.dialog.WriteInviteCodePopup;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import event.AnalyticsEvent;

import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import app.adapter.TextListAdapter;
import app.binding.RefreshListBinding;
import observer.ApiSubscriber;

public class InviteFriendActivity extends BaseActivity<RefreshListBinding> implements OnRefreshListener {
    public TextListAdapter adapter;
    /**
     * Null until the first successful load; the share button does nothing while it is null.
     */
    public InviteInfoModel inviteInfo;

    @Override
    public RefreshListBinding createBinding(LayoutInflater inflater) {
        return RefreshListBinding.inflate(inflater);
    }

    public final void initListeners(){
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.titleEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                openActivity(MyInviterActivity.class);
            }
        });


        binding.copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The code is read back from the view instead of from inviteInfo, so the
                // placeholder "--" and an empty view are both skipped and nothing is copied.
                String inviteCode = binding.countText.getText().toString();
                if(!TextUtils.isEmpty(inviteCode) && !"--".equals(inviteCode)) {
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clipData = ClipData.newPlainText(null, inviteCode);
                    clipboard.setPrimaryClip(clipData);
                    ToastUtil.showToast(InviteFriendActivity.this, getString(R.string.M));
                }
            }
        });

        binding.durationText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens a dimmed popup that cannot be dragged; a submitted code goes straight to
                // bindInviteCode with no checks here.
                new com.lxj.xpopup.XPopup.Builder(InviteFriendActivity.this)
                        .hasShadowBg(Boolean.TRUE)
                        .autoDismiss(true)
                        .enableDrag(false)
                        .asCustom(new WriteInviteCodePopup(InviteFriendActivity.this).setListener(new WriteInviteCodePopup.OnInviteCodeListener() {
                            @Override
                            public void onCodeSubmitted(String code) {
                                bindInviteCode(code);
                            }
                        }))
                        .show();
            }
        });

        binding.actionButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(inviteInfo != null) {
                    // Opens the share sheet from the bottom with the poster list from the last
                    // loaded info.
                    new com.lxj.xpopup.XPopup.Builder(InviteFriendActivity.this)
                            .hasShadowBg(Boolean.FALSE)
                            .dismissOnBackPressed(Boolean.TRUE)
                            .navigationBarColor(AndroidUtil.getColor(InviteFriendActivity.this, R.color.s))
                            .dismissOnTouchOutside(true)
                            .hasStatusBar(true)
                            .popupAnimation(com.lxj.xpopup.enums.PopupAnimation.ScrollAlphaFromBottom)
                            .asCustom(new InviteSharePopup(InviteFriendActivity.this, inviteInfo.getPosterList()).setListener(new InviteSharePopup.SharePopupListener() {
                            }))
                            .show();
                }
            }
        });
    }

    public final void loadInviteInfo(){
        // Fetches invite info and redraws the screen; used for the first load, pull-to-refresh and
        // the reload after binding.
        ApiService.createUserService().getInviteInfo()
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                        // Stops the refresh indicator on failure too, so a failed pull does not
                        // leave it spinning.
                        binding.refreshLayout.finishRefresh();
                    }

                    @Override
                    public void onNext(Object o) {
                        binding.refreshLayout.finishRefresh();
                        Gson gson = new Gson();
                        // Turns the untyped response into InviteInfoModel by serializing it to
                        // JSON and parsing it again.
                        inviteInfo = gson.fromJson(gson.toJson(o),InviteInfoModel.class);
                        adapter.submitList(inviteInfo.getRemark());
                        binding.titleView.setText(inviteInfo.getDirect());
                        binding.subtitleView.setText(inviteInfo.getIndirect());

                        // A non-empty parent invite code means an inviter is bound, so the codes,
                        // copy button and share button are shown and the entry prompt is hidden;
                        // otherwise it is the reverse and the share button is also disabled.
                        if(!TextUtils.isEmpty(inviteInfo.getParentInviteCode())) {
                            binding.durationText.setVisibility(View.GONE);
                            binding.contentLayout.setVisibility(View.VISIBLE);
                            binding.countText.setText(inviteInfo.getInviteCode());
                            binding.statusText.setText(inviteInfo.getParentInviteCode());
                            binding.copyButton.setVisibility(View.VISIBLE);
                            binding.actionButton.setVisibility(View.VISIBLE);
                            binding.actionButton.setEnabled(true);
                        }else{
                            binding.durationText.setVisibility(View.VISIBLE);
                            binding.contentLayout.setVisibility(View.GONE);
                            binding.copyButton.setVisibility(View.GONE);
                            binding.actionButton.setVisibility(View.GONE);
                            binding.actionButton.setEnabled(false);
                        }
                    }
                });
    }

    /**
     * Sends the entered code to bind an inviter; nothing on screen changes until the reload in
     * onNext, and errors are left to ApiSubscriber's default handling.
     */
    public final void bindInviteCode(String inviteCode){
        Map<String,Object> params = new HashMap<>();
        params.put("inviteCode",inviteCode);
        ApiService.createUserService().bindInvite(params)
                .compose(bindUntilEvent(com.trello.rxlifecycle2.android.ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this){
                    @Override
                    public void onError(Throwable throwable) {
                        super.onError(throwable);
                    }

                    @Override
                    public void onNext(Object o) {
                        // Reloads so the layout switches to the bound state, and posts an event so
                        // other screens can refresh user data.
                        loadInviteInfo();
                        EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
                    }
                });
    }

    @Override
    public void onRefresh(com.scwang.smart.refresh.layout.api.RefreshLayout refreshLayout) {
        loadInviteInfo();
    }

    @Override
    public void initData() {
        binding.refreshLayout.setOnRefreshListener(this);
        binding.refreshLayout.setEnableLoadMore(false);

        binding.toolbar.titleView.setText(getString(R.string.M0));
        binding.toolbar.titleEnd.setVisibility(View.VISIBLE);
        binding.toolbar.titleEnd.setText(getString(R.string.v1));

        // Both toolbar buttons use a 5dp rounded background that changes color when pressed.
        float radius = ApiSigner.dp2px(this,5.0F);
        Drawable drawable = new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setPressedSolidColor(AndroidUtil.getColor(this, R.color.q),
                        AndroidUtil.getColor(this, R.color.p))
                .build();

        // A second Drawable is built from the same settings, so each toolbar view gets its own
        // Drawable instance rather than sharing one.
        Drawable drawable2 = new DrawableCreator.Builder()
                .setCornersRadius(radius)
                .setPressedSolidColor(AndroidUtil.getColor(this, R.color.q),
                        AndroidUtil.getColor(this, R.color.p))
                .build();

        binding.toolbar.backButton.setBackground(drawable);
        binding.toolbar.titleEnd.setBackground(drawable2);

        initListeners();

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The adapter must be assigned before loadInviteInfo, because its onNext calls
        // adapter.submitList.
        adapter = new TextListAdapter();
        binding.recyclerView.setAdapter(adapter);
        loadInviteInfo();
    }
}
