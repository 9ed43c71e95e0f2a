package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.fragment.app.Fragment;

import com.callevex.common.base.BaseActivity;
import com.callevex.theater.R;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentTabAdapter;

import app.binding.ActivityRechargeRecordsBinding;

public class RechargeRecordsActivity extends BaseActivity<ActivityRechargeRecordsBinding> {

    @Override
    public ActivityRechargeRecordsBinding createBinding(LayoutInflater inflater) {
        return ActivityRechargeRecordsBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });

        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.f1));
        titles.add(getString(R.string.V));

        List<Fragment> fragments = new ArrayList<>();
        // Both tabs use the same fragment class; each tab is told apart only by its "position"
        // argument (0 VIP orders, 1 coin orders).
        fragments.add(new OrderRechargeFragment());
        fragments.add(new OrderRechargeFragment());
        for (int i = 0; i < fragments.size(); i++) {
            Bundle args = new Bundle();
            args.putInt("position", i);
            fragments.get(i).setArguments(args);
        }

        binding.viewPager.setAdapter(new FragmentTabAdapter(this.getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
    }

}
