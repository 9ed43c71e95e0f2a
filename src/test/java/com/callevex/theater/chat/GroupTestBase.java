package com.callevex.theater.chat;

import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import app.binding.SettingsBinding2;

import com.callevex.theater.bean.AddressBookModel;
import com.callevex.theater.dao.FriendModel;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import config.AppRegionConfig;
import io.rong.imlib.RongIMClient;

/** Logs a seeded user in (and into the IM stand-in) against the backend replacement; shows a list's row. */
abstract class GroupTestBase extends BackendTest {
    static final String GROUP = "200001";

    static UserModel logIn(String email, String password) {
        Map<String, Object> form = new HashMap<>();
        form.put("type", 3);
        form.put("email", email);
        form.put("password", password);
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        UserModel user = new Gson().fromJson(new Gson().toJson(data), UserModel.class);
        AppRegionConfig.getInstance().setUser(user);
        RongIMClient.getInstance().connect(user.getRonToken(), null);
        return user;
    }

    static UserModel logInOwner() {
        return logIn("demo@example.com", "demo1234");
    }

    /** The nicknames of a group's members, as the backend has them. */
    static List<String> members(String groupId) {
        Object data = ApiService.createUserService().getGroupMembers(Collections.singletonMap("groupId", groupId)).blockingFirst().data;
        List<String> nicks = new ArrayList<>();
        for (FriendModel f : new Gson().fromJson(new Gson().toJson(data), AddressBookModel.class).getList()) nicks.add(f.getNick());
        return nicks;
    }

    private final List<ActivityController<?>> screens = new ArrayList<>();

    /** Opens a screen; it is destroyed after the test, so no event of a later test reaches it. */
    <A extends Activity> A open(Class<A> screen, Intent intent) {
        ActivityController<A> controller = Robolectric.buildActivity(screen, intent).setup();
        screens.add(controller);
        return controller.get();
    }

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    /** Taps a view and opens the screen it starts. */
    <A extends Activity> A tapOpens(View view, Activity from, Class<A> screen) {
        view.performClick();
        return open(screen, shadowOf(from).getNextStartedActivity());
    }

    /** Opens the group info screen of the seeded group and hands back its settings row. */
    SettingsBinding2 groupSettings(GroupInfoActivity[] info) {
        info[0] = open(GroupInfoActivity.class, new Intent().putExtra("groupId", GROUP));
        await(() -> info[0].adapter.getItemCount() == 2);
        row(info[0].contentBinding.recyclerView, 1);
        return ((GroupSetViewHolder) info[0].contentBinding.recyclerView.findViewHolderForAdapterPosition(1)).mBinding;
    }

    static View row(RecyclerView list, int position) {
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        list.layout(0, 0, 1080, 4000);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

}
