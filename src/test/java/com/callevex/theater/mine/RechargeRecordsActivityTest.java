/*
 * Places three orders through the index API and checks how RechargeRecordsActivity splits them
 * into tabs of OrderRechargeFragment. Configs 11 and 12 land in the first tab and config 21 in the
 * second. The first tab's row2 control toggles the sort order, and the text helper lays out the
 * list so that rows can be read as displayed.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;

import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

import app.adapter.FragmentTabAdapter;

@RunWith(RobolectricTestRunner.class)
public class RechargeRecordsActivityTest extends MineBackendTest {

    /**
     * Creates one order of kind 1 for the given config and blocks until the API answers, so the
     * order exists before any screen loads.
     */
    private static void buy(long configId) {
        Map<String, Object> form = new HashMap<>();
        form.put("configId", configId);
        form.put("kind", 1);
        ApiService.createIndexService().createOrder(form).blockingFirst();
    }

    /** The text of one view of a row of the tab's list, as the list shows it. */
    private static String text(OrderRechargeFragment tab, int position, int id) {
        RecyclerView list = tab.contentBinding.recyclerView;
        // A RecyclerView binds no view holders until it has been measured and laid out. Without
        // this, findViewHolderForAdapterPosition returns null; the 1080 by 1920 box leaves room
        // for the rows read here.
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return ((TextView) list.findViewHolderForAdapterPosition(position).itemView.findViewById(id)).getText().toString();
    }

    @Test
    public void listsOrdersByKindWithSortToggles() {
        logIn("demo@example.com", "demo1234");
        buy(11);
        buy(12);
        buy(21);

        RechargeRecordsActivity records = Robolectric.buildActivity(RechargeRecordsActivity.class).setup().get();
        FragmentTabAdapter tabs = (FragmentTabAdapter) records.binding.viewPager.getAdapter();
        OrderRechargeFragment vip = (OrderRechargeFragment) tabs.fragments.get(0);
        // The first tab holds the two orders from configs 11 and 12.
        await(() -> vip.adapter.getItemCount() == 2);
        assertEquals("VIP", text(vip, 0, R.id.order_title));

        // The first click puts the 4.99 order on top and the second click the 14.99 one, whose
        // detail reads "Monthly VIP".
        vip.binding.row2.performClick();
        await(() -> "4.99".equals(text(vip, 0, R.id.order_amount)));
        vip.binding.row2.performClick();
        await(() -> "14.99".equals(text(vip, 0, R.id.order_amount)));
        assertEquals("Monthly VIP", text(vip, 0, R.id.order_detail));

        records.binding.viewPager.setCurrentItem(1);
        OrderRechargeFragment coins = (OrderRechargeFragment) tabs.fragments.get(1);
        // The second tab's adapter can still be null right after the page switch, so the null
        // check comes before the count.
        await(() -> coins.adapter != null && coins.adapter.getItemCount() == 1);
        assertEquals("Coins", text(coins, 0, R.id.order_title));
        assertEquals("100", text(coins, 0, R.id.order_detail));
    }
}
