/*
 * Shows a bottom sheet with three text options built from ThreeTextItemBinding, with no state of
 * its own and no callbacks.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.view.LayoutInflater;

import androidx.annotation.NonNull;

import com.callevex.theater.widget.MyBottomPopupView;

import app.binding.ThreeTextItemBinding;

public class VideoSharePopup extends MyBottomPopupView<ThreeTextItemBinding> {


    public VideoSharePopup(@NonNull Context context) {
        super(context);
    }

    @Override
    public void onCreate() {
        super.onCreate();
        // Each of the three options only dismisses the sheet. No listener is told which one was
        // tapped.
        binding.secondText.setOnClickListener(v->{
            dismiss();
        });
        binding.thirdText.setOnClickListener(v->{
            dismiss();
        });
        binding.firstText.setOnClickListener(v->{
            dismiss();
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    @Override
    public ThreeTextItemBinding getViewBinding() {
        return ThreeTextItemBinding.inflate(LayoutInflater.from(getContext()),container,false);
    }
    public interface OnShareListener{}
}
