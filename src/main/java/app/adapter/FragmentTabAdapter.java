/*
 * Pages through a fixed list of fragment instances with matching tab titles, resuming only the
 * visible page. Instead of detaching pages, instantiateItem shows a page and destroyItem only
 * hides it without calling the superclass, so every fragment stays in the manager once added.
 * getItem stores the page index in each fragment's arguments under "position".
 */
package app.adapter;

import android.os.Bundle;
import android.view.ViewGroup;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import java.util.List;

public class FragmentTabAdapter extends FragmentPagerAdapter {

    public List<Fragment> fragments;
    public List<String> titles;
    public FragmentManager fragmentManager;

    public FragmentTabAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragmentManager = fm;
        this.fragments = fragments;
        this.titles = titles;
    }

    @Override
    public int getCount() {
        return fragments == null ? 0 : fragments.size();
    }

    @Override
    public CharSequence getPageTitle(int position) {
        // Titles are indexed in parallel with fragments, so the list must be at least as long.
        return titles.get(position);
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {
        Fragment fragment = (Fragment) super.instantiateItem(container, position);
        fragmentManager.beginTransaction().show(fragment).commitAllowingStateLoss();
        return fragment;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // The fragment is found by position in the list, not from the object passed in.
        Fragment fragment = fragments.get(position);
        fragmentManager.beginTransaction().hide(fragment).commit();
    }

    @Override
    public Fragment getItem(int position) {
        Fragment fragment = fragments.get(position);
        Bundle data = fragment.getArguments();
        if (data == null) {
            data = new Bundle();
        }
        // Existing arguments are kept and only "position" is added; for example, the third page
        // receives position = 2.
        data.putInt("position", position);
        fragment.setArguments(data);
        return fragment;
    }
}
