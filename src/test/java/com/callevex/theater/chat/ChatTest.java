package com.callevex.theater.chat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callevex.common.db.DBUtil;
import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.google.gson.Gson;

import org.junit.After;
import org.robolectric.Robolectric;

import java.util.HashMap;
import java.util.Map;

import config.AppRegionConfig;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Chat screens' tests: the backend replacement, and a seeded user logged in through the app's own calls. */
public abstract class ChatTest extends BackendTest {

    /**
     * Logs in the seeded user with this phone (13800000001 is 100001, ...02 is 100002, ...) by code, as the login
     * screen does, and clears the conversations an earlier test left with that user in the in-memory IM client.
     */
    protected UserModel logIn(String phone) {
        UserModel user = switchTo(phone);
        RongIMClient im = RongIMClient.getInstance();
        im.connect(user.getRonToken(), null);
        for (Conversation c : im.getConversationList()) {
            im.removeConversation(c.getConversationType(), c.getTargetId(), null);
        }
        im.logout();
        return user;
    }

    /** Logs in the seeded user with this phone by code, leaving the IM client as it is (the chat tab connects). */
    protected UserModel switchTo(String phone) {
        Map<String, Object> form = new HashMap<>();
        form.put("phone", phone);
        form.put("type", 1);
        ApiService.createUserService().sendPhoneCode(form).blockingFirst();
        form.put("code", server.lastCode(phone));
        Object data = ApiService.createUserService().loginAccount(form).blockingFirst().data;
        UserModel user = new Gson().fromJson(new Gson().toJson(data), UserModel.class);
        AppRegionConfig.getInstance().setUser(user);
        return user;
    }

    /** The app's local tables outlive a test (one database per run): what a chat test saved goes. */
    @After
    public void clearLocalTables() {
        DBUtil.getUserService().deleteAll();
        DBUtil.getFriendService().deleteAll();
        DBUtil.getGroupService().deleteAll();
    }

    protected static <F extends Fragment> F show(F fragment) {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
