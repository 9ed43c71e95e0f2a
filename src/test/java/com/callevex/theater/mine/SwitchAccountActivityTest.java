/*
 * Logs in two accounts in turn so that the switch screen lists them plus a row for adding another.
 * Picking row 0 and confirming the dialog makes that account current and finishes the screen, and
 * on a new screen the last row opens LoginActivity.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.DialogInterface;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.theater.login.LoginActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class SwitchAccountActivityTest extends MineBackendTest {

    /**
     * Waits until the row at the given position is bound before clicking it, since rows appear
     * only after a layout pass.
     */
    private static void clickRow(RecyclerView list, int position) {
        await(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    @Test
    public void switchesToASavedAccountAndAddsAnother() {
        logIn("demo@example.com", "demo1234");
        logIn("lily@example.com", "lily1234");
        SwitchAccountActivity accounts = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        // Three rows: the two saved accounts, followed by the row that adds another account.
        assertEquals(3, accounts.adapter.getItemCount());

        clickRow(accounts.contentBinding.recyclerView, 0);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        await(accounts::isFinishing);
        // The first row is the account that logged in first, and after the switch it is the
        // current user again.
        assertEquals("demo@example.com", AppRegionConfig.getInstance().getUserInfo().getEmail());

        SwitchAccountActivity again = Robolectric.buildActivity(SwitchAccountActivity.class).setup().get();
        clickRow(again.contentBinding.recyclerView, 2);
        assertEquals(LoginActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
    }
}
