/*
 * Tests binding an inviter on the invite screen and listing one's invitees. Two accounts are
 * logged in one after the other so each one's invite code is known, and the second account stays
 * logged in. Binding one's own code must be refused with a toast. Binding the other code must show
 * both codes and hide the bind entry. A binding made through the API must then appear in the first
 * account's invitee list.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;

import android.view.View;
import android.widget.EditText;

import com.callevex.theater.R;
import com.callevex.theater.bean.InviteFriendModel;
import com.callevex.theater.dao.UserModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class InviteFriendActivityTest extends MineBackendTest {

    private static void enterInviter(InviteFriendActivity invite, String code) {
        invite.binding.durationText.performClick();
        // The popup's views are searched in this window's decor view, where they are taken to be
        // attached.
        View popup = invite.getWindow().getDecorView();
        ((EditText) popup.findViewById(R.id.t)).setText(code);
        popup.findViewById(R.id.O3).performClick();
    }

    @Test
    public void bindsAnInviterOnceButNotOnesOwnCode() {
        // Logging in as the first account only yields its code; the second login replaces it as
        // the current user.
        String demoCode = logIn("demo@example.com", "demo1234").getInviteCode();
        UserModel lily = logIn("lily@example.com", "lily1234");
        InviteFriendActivity invite = Robolectric.buildActivity(InviteFriendActivity.class).setup().get();
        await(() -> invite.binding.durationText.getVisibility() == View.VISIBLE);

        enterInviter(invite, lily.getInviteCode());
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This is your own invite code", ShadowToast.getTextOfLatestToast());

        // The other account's code is accepted, and the content layout becomes visible.
        enterInviter(invite, demoCode);
        await(() -> invite.binding.contentLayout.getVisibility() == View.VISIBLE);
        // countText shows the user's own code and statusText the inviter's; durationText is gone,
        // so no second binding can be started.
        assertEquals(lily.getInviteCode(), invite.binding.countText.getText().toString());
        assertEquals(demoCode, invite.binding.statusText.getText().toString());
        assertEquals(View.GONE, invite.binding.durationText.getVisibility());
    }

    @Test
    public void myInviteesListsThem() {
        String demoCode = logIn("demo@example.com", "demo1234").getInviteCode();
        logIn("lily@example.com", "lily1234");
        java.util.Map<String, Object> form = new java.util.HashMap<>();
        form.put("inviteCode", demoCode);
        // The second account binds to the first through the API, then the first logs back in to
        // see its invitees.
        com.callevex.common.network.ApiService.createUserService().bindInvite(form).blockingFirst();
        logIn("demo@example.com", "demo1234");

        MyInviterActivity invitees = Robolectric.buildActivity(MyInviterActivity.class).setup().get();
        await(() -> invitees.adapter.getItemCount() == 1);
        assertEquals("Lily Chen", ((InviteFriendModel) invitees.adapter.getItem(0)).getNick());
    }
}
