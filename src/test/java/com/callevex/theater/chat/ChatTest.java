/*
 * Adds to the backend setup a login that also empties the user's IM conversations, a cleanup of
 * the local tables after each test, and a helper that hosts a fragment in a bare activity.
 */
package com.callevex.theater.chat;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.callevex.common.db.DBUtil;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;

import org.junit.After;
import org.robolectric.Robolectric;

import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;

/** Chat screens' tests: the backend replacement, and a seeded user logged in through the app's own calls. */
public abstract class ChatTest extends BackendTest {

    /**
     * Logs in the seeded user with this phone by code ({@link #logInByCode}), and clears the conversations an earlier
     * test left with that user in the in-memory IM client.
     */
    protected UserModel logIn(String phone) {
        UserModel user = logInByCode(phone);
        RongIMClient im = RongIMClient.getInstance();
        // The client connects here only to clear the old conversations and is then logged out, so
        // the screen under test makes its own connection.
        im.connect(user.getRonToken(), null);
        for (Conversation c : im.getConversationList()) {
            im.removeConversation(c.getConversationType(), c.getTargetId(), null);
        }
        im.logout();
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
        // commitNow runs the transaction synchronously, so the fragment's views exist when show
        // returns.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, fragment).commitNow();
        return fragment;
    }
}
