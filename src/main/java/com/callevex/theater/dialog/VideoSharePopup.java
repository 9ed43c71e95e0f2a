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
    public void A() {
        super.A();
        binding.secondText.setOnClickListener(v->{
            m();
        });
        binding.thirdText.setOnClickListener(v->{
            m();
        });
        binding.firstText.setOnClickListener(v->{
            m();
        });
    }

    @Override
    public void B() {

    }

    @Override
    public void D() {
        super.D();
    }

    @Override
    public ThreeTextItemBinding getViewBinding() {
        return ThreeTextItemBinding.inflate(LayoutInflater.from(getContext()),container,false);
    }
    public interface OnShareListener{}
}
