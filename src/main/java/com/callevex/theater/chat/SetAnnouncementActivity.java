/*
 * Edits a group's announcement. initData reads the group id and current notice from the intent
 * extras, fills the input and keeps the submit button's enabled state in step with the text.
 * Submitting shows a confirm dialog whose title and confirm text depend on whether the trimmed
 * input is empty. On confirm, requestAnnouncement calls the announcement endpoint. On success it
 * posts REFRESH_GROUP_INFO, sends a group text message mentioning everyone when the notice is
 * non-empty, and finishes the activity.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;

import org.greenrobot.eventbus.EventBus;

import io.rong.imkit.RongIM;
import io.rong.imlib.IRongCallback;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.MentionedInfo;
import io.rong.imlib.model.Message;
import io.rong.imlib.model.MessageContent;
import io.rong.message.TextMessage;

import java.util.HashMap;
import java.util.Map;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import dialog.AlertDialogBuilder;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.SearchBarBinding5;

public class SetAnnouncementActivity extends BaseActivity<SearchBarBinding5> {

    /**
     * groupId comes from the "GROUP_INFO" extra; notice holds the announcement the screen opened
     * with and decides whether an empty input may be submitted.
     */
    public String groupId;
    public String notice;

    @Override
    public SearchBarBinding5 createBinding(LayoutInflater inflater) {
        return SearchBarBinding5.inflate(inflater);
    }


    /**
     * The parameter shadows the notice field and holds the trimmed input from the submit click.
     */
    public final void requestAnnouncement(final String notice) {
        Map<String,Object> params=new HashMap();
        params.put("groupId",groupId);
        // An empty notice leaves out "content", so the request carries only groupId.
        if(!TextUtils.isEmpty(notice))
             params.put("content", notice);

        // Bound to DESTROY, so the result is not delivered after the activity is destroyed.
        ApiService.createUserService().setGroupAnnouncement(params)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer()).compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(Object data) {
						  // Posted before the message branch, so listeners refresh group info
						  // whether the notice was set or cleared.
						  EventBus.getDefault().post(new AnalyticsEvent("REFRESH_GROUP_INFO"));

                          if(!TextUtils.isEmpty(notice)){
                              // MentionedType.ALL with null user lists mentions every member; the
                              // text is "@", string j0, a space, then the notice.
                              MentionedInfo info = new MentionedInfo(MentionedInfo.MentionedType.ALL,null,null);
                              MessageContent content = TextMessage.obtain("@" + getString(R.string.j0) + " " + notice);
                              content.setMentionedInfo(info);
                              Message msg= Message.obtain(groupId , Conversation.ConversationType.GROUP,content);
                              // The send callbacks do nothing, so the result of sending does not
                              // affect the flow, and finish() below runs without waiting for
                              // delivery.
                              RongIM.getInstance().sendMessage(msg, null, null, new IRongCallback.ISendMessageCallback() {
                                                    @Override
                                                    public void onAttached(Message message) {
                                                        //消息成功存到本地数据库的回调
                                                    }
                                                            @Override
                                                                public void onSuccess(Message message) {
                                                                //消息发送成功的回调
                                                            }
                                                            @Override
                                                        public void onError(Message message, RongIMClient.ErrorCode errorCode) {
                                                                //消息发送失败的回调
                                                            }
                                                    });

                          }
                          finish();

                    }
                });
    }



    /**
     * The local notice is the trimmed input and shadows the field. With no starting announcement,
     * the button is enabled only for non-empty input. With an existing one it is always enabled so
     * the announcement can be cleared. Example: the field holds "hello" and the input is "   ":
     * trimmed it is empty, but the button stays enabled.
     */
    public final void updateSubmitButton(){
        String notice= binding.searchInput.getText().toString().trim();
        if(TextUtils.isEmpty(this.notice))
            binding.submitText.setEnabled(!TextUtils.isEmpty(notice));
        else
            binding.submitText.setEnabled(true);
    }


    @Override
    public void initData() {
        binding.navBar.rootView.setBackgroundResource(R.color.s);
        binding.navBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(SetAnnouncementActivity.this,binding.searchInput);
                finish();
            }
        });
        binding.navBar.titleView.setText(getString(R.string.w0));

        binding.submitText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Final so the confirm listener sends the text that was in the input when the
                // dialog opened.
                final String notice= binding.searchInput.getText().toString().trim();
                new AlertDialogBuilder(SetAnnouncementActivity.this).builder()
                        .setTitle(getString(TextUtils.isEmpty(notice)?R.string.F:R.string.s2))
                        .setCancelText(getString(R.string.u))
                        .setConfirmText(getString(TextUtils.isEmpty(notice)?R.string.E:R.string.r2))
                        .setListener(new AlertDialogBuilder.ConfirmListener() {
                            @Override
                            public void onConfirm() {
                                requestAnnouncement(notice);
                            }

                            @Override
                            public void onCancel() {

                            }
                        }).show();
            }
        });

        binding.searchInput.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Re-checked on every edit so the button tracks the input.
                updateSubmitButton();
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            groupId= bundle.getString("GROUP_INFO");
            notice =bundle.getString("notice");
            // The watcher is already registered, so this setText also runs updateSubmitButton.
            binding.searchInput.setText(notice);
            // A bundle passed without a "notice" extra leaves notice null, and this length call
            // would then throw.
            binding.searchInput.setSelection(notice.length());
        }
        // Also covers the no-extras case, where both notice and the input are empty and the button
        // starts disabled.
        updateSubmitButton();
    }
}
