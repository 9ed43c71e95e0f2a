/*
 * Shows favorites and likes as two tabs in a view pager, each backed by a FavoriteLikeFragment,
 * and the back icon closes the activity. The tab titles come from strings T0 and G in that order,
 * and the tab strip starts on the first tab.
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

import app.binding.TabPagerBinding2;

/**
 * 收藏与喜欢记录
 */
public class FavoriteLikeActivity extends BaseActivity<TabPagerBinding2> {

    @Override
    public TabPagerBinding2 createBinding(LayoutInflater inflater) {
        return TabPagerBinding2.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.iconImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        List<String> favoriteTitles = new ArrayList<>();
        favoriteTitles.add(getString(R.string.T0));
        favoriteTitles.add(getString(R.string.G));
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // One fragment is created per title, which keeps the fragment list and the title list the
        // same length when both are handed to FragmentTabAdapter.
        for (int i = 0; i < favoriteTitles.size(); i++) {
            FavoriteLikeFragment allReviewFragment = new FavoriteLikeFragment();
            fragmentList.add(allReviewFragment);
        }
        FragmentTabAdapter adapter = new FragmentTabAdapter(this.getSupportFragmentManager(), fragmentList, favoriteTitles);
        binding.viewPager.setAdapter(adapter);
        binding.tabLayout.setViewPager(binding.viewPager);
        binding.tabLayout.setCurrentTab(0);
    }
}
