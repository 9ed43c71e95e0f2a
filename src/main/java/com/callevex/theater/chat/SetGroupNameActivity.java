/*
 * Renames a group. initData fills the input with the current name from the intent, caps typed text
 * at 20 characters and turns the title bar's end text into the submit action. Submit rejects an
 * empty name and any name that removeMatches changes with a pattern of characters outside ASCII
 * letters, digits and U+4E00 to U+9FA5. Otherwise requestGroupNameUpdate sends groupId and name to
 * the group update endpoint. On success it posts REFRESH_GROUP_INFO and finishes the activity one
 * second later.
 */
package com.callevex.theater.chat;

import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Selection;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import com.callevex.common.base.BaseActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;

import org.greenrobot.eventbus.EventBus;

import java.util.HashMap;
import java.util.Map;

import event.AnalyticsEvent;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import app.binding.InputRowBinding2;

public class SetGroupNameActivity extends BaseActivity<InputRowBinding2> {

    public String groupId;
    public String groupImage;
    public String groupName;

    @Override
    public InputRowBinding2 createBinding(LayoutInflater inflater) {
        return InputRowBinding2.inflate(inflater);
    }


    /**
     * The parameter shadows the groupName field, which keeps the name the screen opened with.
     */
    public final void requestGroupNameUpdate(String groupName) {
        Map<String,Object> params=new HashMap();
        params.put("groupId",groupId);
        params.put("name",groupName);

        ApiService.createUserService().groupUpdate(params)
                .compose(this.bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer()).compose(transformResult(true))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable ex) {
                        super.onError(ex);
                    }

                    @Override
                    public void onNext(Object data) {
						  EventBus.getDefault().post(new AnalyticsEvent("REFRESH_GROUP_INFO"));

                          // Finishing is delayed by 1000 ms rather than done at once.
                          new Handler().postDelayed(new Runnable(){
                            public void run() {
                                finish();
                            }
                          }, 1000);


                    }
                });


    }


    @Override
    public void initData() {
        binding.navBar.titleView.setText(getString(R.string.x0));
        binding.navBar.titleEnd.setVisibility(View.VISIBLE);
        binding.navBar.titleEnd.setText(getString(R.string.x2));
        Bundle bundle=getIntent().getExtras();
        if(bundle!=null){
            groupId= bundle.getString("GROUP_INFO");
            groupImage =bundle.getString("GROUP_IMGE");
            groupName =bundle.getString("GROUP_NAME");
            // This text is set before the watcher is added below, so a longer starting name is
            // neither cut nor toasted.
            binding.inputField.setText(groupName);
            // If the bundle lacks "GROUP_NAME", groupName is null and this length call would
            // throw.
            binding.inputField.setSelection(groupName.length());
        }

        binding.inputField.addTextChangedListener(new TextWatcher() {

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // limit the group name to 20 characters
                Editable edt = binding.inputField.getText();
                // Example: pasting makes the text 23 characters with the cursor at 23. This shows
                // a toast, keeps the first 20 characters and clamps the cursor to 20. The setText
                // call runs this watcher again, but the new length of 20 skips the branch.
                if(edt.length() > 20)   {
                    ToastUtil.showToast(activity,getString(R.string.C0));
                    // The cursor end is saved first because setText below replaces the text and
                    // resets the selection.
                    int tempSelection = Selection.getSelectionEnd(edt);
                    String str = edt.toString();
                    str = str.substring(0,20);
                    binding.inputField.setText(str);
                    edt = binding.inputField.getText();
                    if(tempSelection > edt.length()) {
                        tempSelection = edt.length();
                    }
                    Selection.setSelection(edt, tempSelection);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });

        binding.navBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                AndroidUtil.hideKeyboard(SetGroupNameActivity.this,binding.inputField);
                finish();
            }
        });
        binding.navBar.titleEnd.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is not trimmed, so leading or trailing spaces reach the character check
                // below.
                String content= binding.inputField.getText().toString();
                if(TextUtils.isEmpty(content)){
                    ToastUtil.showToast(SetGroupNameActivity.this,getString(R.string.f0));
                    return;
                }
                // only letters, digits and CJK characters are allowed
                String temp =AndroidUtil.removeMatches(content,"[^a-zA-Z0-9\u4E00-\u9FA5]");
                // Any difference means removeMatches altered the text under the pattern, and the
                // name is rejected with a toast.
                if(!content.equals(temp)){
                    ToastUtil.showToast(SetGroupNameActivity.this,getString(R.string.g0));
                    return;
                }
                requestGroupNameUpdate(content);
            }
        });
    }
}
