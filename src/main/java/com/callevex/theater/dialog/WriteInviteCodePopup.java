/*
 * Collects an invite code in a bottom sheet laid out from R.layout.c0 and hands the typed text to
 * the listener set with setListener, which returns the popup for chaining. The submit label's
 * enabled state follows whether the field holds text after each edit.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;

import androidx.annotation.NonNull;

import com.lxj.xpopup.core.BottomPopupView;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;

import app.binding.InputRowBinding;

public class WriteInviteCodePopup extends BottomPopupView {
    private OnInviteCodeListener listener;
    public interface OnInviteCodeListener{
       void onCodeSubmitted(String code);
    }
    public WriteInviteCodePopup(@NonNull Context context) {
        super(context);
    }




    @Override
    public int getImplLayoutId() {
        return R.layout.c0;
    }

    @Override
    public void onCreate() {
        // Binds to the already-inflated popup view instead of inflating a new one, so the ids used
        // here must exist in R.layout.c0.
        InputRowBinding binding = InputRowBinding.bind(getPopupImplView());
        binding.labelText.setOnClickListener(v->{

            // Without a listener the tap is ignored and the sheet stays open. Otherwise the
            // keyboard is hidden first, then the raw, untrimmed text is passed on and the sheet
            // closes.
            if(listener!=null){
                AndroidUtil.hideKeyboard(getContext(),binding.inputField);
                listener.onCodeSubmitted(binding.inputField.getText().toString());
                dismiss();
            }

        });
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // For example, typing one character enables submit, and deleting back to empty
                // disables it again.
                binding.labelText.setEnabled(!TextUtils.isEmpty(s));
            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }
    public WriteInviteCodePopup setListener(OnInviteCodeListener listener) {
        this.listener = listener;
        return this;
    }
}
