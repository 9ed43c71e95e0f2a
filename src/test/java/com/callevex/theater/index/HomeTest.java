/*
 * Base class for the home-tab tests. openHome hosts a fresh IndexFragment in a plain activity and
 * returns once its pager has an adapter. columns reads that adapter, and column switches pages.
 * Because columns and column both read the home field, openHome must run first. logIn signs in
 * through the user service and stores the user for the requests that follow.
 */
package com.callevex.theater.index;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import org.junit.Before;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.util.HashMap;
import java.util.Map;

import app.adapter.FragmentTabAdapter;
import config.AppRegionConfig;

/** The home tab (IndexFragment) as MainActivity's first tab holds it, against the backend replacement. */
abstract class HomeTest extends BackendTest {
    AppCompatActivity host;
    IndexFragment home;

    @Before
    public void playableVideos() {
        // Every media source reports a 60,000 ms duration, so the feed's video player can prepare
        // and reach the playing state under Robolectric.
        ShadowMediaPlayer.setMediaInfoProvider(source -> new ShadowMediaPlayer.MediaInfo(60_000, 0));
    }

    /** Shows the home tab in an activity and waits for its columns. */
    IndexFragment openHome() {
        host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        home = new IndexFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, home).commitNow();
        await(() -> home.binding.viewPager.getAdapter() != null);
        return home;
    }

    FragmentTabAdapter columns() {
        return (FragmentTabAdapter) home.binding.viewPager.getAdapter();
    }

    /** Switches to a column and returns its page. */
    @SuppressWarnings("unchecked")
    <T extends Fragment> T column(int index) {
        home.binding.viewPager.setCurrentItem(index, false);
        // The page is handed back only after it is resumed, so callers see it with its resume-time
        // lifecycle already run.
        await(() -> columns().fragments.get(index).isResumed());
        return (T) columns().fragments.get(index);
    }

    static UserModel logIn(String email, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("type", 3);
        form.put("email", email);
        form.put("password", password);
        Gson gson = new Gson();
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        // The response data comes back untyped, so it is turned back into JSON and parsed as a
        // UserModel.
        UserModel user = gson.fromJson(gson.toJson(data), UserModel.class);
        AppRegionConfig.getInstance().setUser(user);
        return user;
    }
}
