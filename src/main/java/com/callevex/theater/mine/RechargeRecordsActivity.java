/*
 * Hosts two tabs of order records in a view pager, each tab an OrderRechargeFragment, with a back
 * button that closes the screen.
 */
package com.callevex.theater.mine;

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

        // Titles and fragments are matched by index: f1 is tab 0 and V is tab 1.
        List<String> titles = new ArrayList<>();
        titles.add(getString(R.string.f1));
        titles.add(getString(R.string.V));

        List<Fragment> fragments = new ArrayList<>();
        // The fragments are created here with no arguments set.
        fragments.add(new OrderRechargeFragment());
        fragments.add(new OrderRechargeFragment());

        binding.viewPager.setAdapter(new FragmentTabAdapter(this.getSupportFragmentManager(), fragments, titles));
        binding.tabLayout.setViewPager(binding.viewPager);
        // The first tab is selected when the screen opens.
        binding.tabLayout.setCurrentTab(0);
    }

}
