/*
 * Lists a logged-in user's redeem codes and redeems the first one. The first redemption must set
 * the row's status to 1 and bring the server's remaining days to 7. A second redemption of the
 * same code must show the "used" toast and add no days.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;

import com.callevex.theater.bean.RedeemCodeModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class ExchangeActivityTest extends MineBackendTest {

    @Test
    public void listsCodesAndRedeemsOneOnce() {
        logIn("demo@example.com", "demo1234");
        ExchangeActivity exchange = Robolectric.buildActivity(ExchangeActivity.class).setup().get();
        await(() -> exchange.adapter.getItemCount() == 3);
        assertEquals("VIPWEEK-1001", ((RedeemCodeModel) exchange.adapter.getItem(0)).getRedeemCode());

        exchange.binding.inputEditText.setText("VIPWEEK-1001");
        exchange.binding.searchButton.performClick();
        // The same row object is read again on each poll, so status 1 appears only once the screen
        // has updated it.
        await(() -> ((RedeemCodeModel) exchange.adapter.getItem(0)).getStatus() == 1);
        assertEquals(7L, serverUser().getRemainingDays());

        exchange.binding.searchButton.performClick();
        await(() -> ShadowToast.getLatestToast() != null);
        assertEquals("This code has been used", ShadowToast.getTextOfLatestToast());
        // Still 7: the second attempt must not add another week.
        assertEquals(7L, serverUser().getRemainingDays());
    }
}
