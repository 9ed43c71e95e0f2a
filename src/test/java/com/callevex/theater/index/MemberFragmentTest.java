/*
 * Tests the member screen (MemberFragment) and the pay sheet it opens. The cases cover the VIP and
 * coin option lists, the VIP state of a logged-in user, and the author cards shown when logged
 * out. They also cover recharging from the balance, recharging through the web pay page, and being
 * sent to login when logged out. Helpers log in a fixed demo account, host the fragment in a bare
 * activity, force list layout to reach rows, and find the pay sheet among the content view's
 * children. Each test logs in or clears the user first, because login state changes what is
 * visible.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.BackendTest;
import com.callevex.theater.dao.UserModel;
import com.callevex.theater.dialog.PayMethodPopup;
import com.callevex.theater.login.LoginActivity;
import com.callevex.theater.main.BillWebActivity;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class MemberFragmentTest extends BackendTest {
    private FragmentActivity host;

    /**
     * Builds a request map from alternating key and value arguments; form("configId", 11, "kind",
     * 1) gives {configId=11, kind=1}. An odd count throws ArrayIndexOutOfBoundsException, and a
     * non-String key throws ClassCastException.
     */
    private static Map<String, Object> form(Object... pairs) {
        Map<String, Object> form = new HashMap<>();
        for (int i = 0; i < pairs.length; i += 2) {
            form.put((String) pairs[i], pairs[i + 1]);
        }
        return form;
    }

    /**
     * Package-private so SignActivityTest can reuse the same demo login.
     */
    static void logIn() {
        Object data = ApiService.createUserService()
                .loginAccount(form("type", 3, "email", "demo@example.com", "password", "demo1234")).blockingFirst().data;
        AppRegionConfig.getInstance().setUser(new Gson().fromJson(new Gson().toJson(data), UserModel.class));
    }

    private static Map<?, ?> userInfo() {
        return (Map<?, ?>) ApiService.createUserService().getUserInfo().blockingFirst().data;
    }

    private MemberFragment open() {
        host = Robolectric.buildActivity(FragmentActivity.class).setup().get();
        MemberFragment member = new MemberFragment();
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, member).commitNow();
        await(() -> member.binding.recyclerView.getAdapter().getItemCount() > 0);
        return member;
    }

    /**
     * A RecyclerView only creates holders while laying out, so the list is laid out at 1080 by
     * 1920 first. A position outside that area still gives null, and reading itemView then throws.
     */
    private static View row(RecyclerView list, int position) {
        list.measure(0, 0);
        list.layout(0, 0, 1080, 1920);
        return list.findViewHolderForAdapterPosition(position).itemView;
    }

    /** The pay sheet that the recharge button put over the screen, once shown. */
    private PayMethodPopup paySheet() {
        // A one-element array lets the polling lambda hand the found sheet back out, since a
        // lambda cannot assign a local variable.
        PayMethodPopup[] sheet = new PayMethodPopup[1];
        await(() -> {
            ViewGroup content = host.findViewById(android.R.id.content);
            // If several sheets are attached, the last one wins. The wait ends only when a sheet
            // is attached and its method list has rows to click.
            for (int i = 0; i < content.getChildCount(); i++) {
                if (content.getChildAt(i) instanceof PayMethodPopup) {
                    sheet[0] = (PayMethodPopup) content.getChildAt(i);
                }
            }
            return sheet[0] != null && sheet[0].binding.recyclerView.getAdapter().getItemCount() > 0;
        });
        return sheet[0];
    }

    @Test
    public void showsVipAndCoinOptionsAndTheVipState() {
        logIn();
        // An order for configId 11 is placed before the screen opens. The second login stores a
        // user read after that order, and the screen is expected to show seven VIP days left.
        ApiService.createIndexService().createOrder(form("configId", 11, "kind", 1)).blockingFirst();
        logIn();
        MemberFragment member = open();

        // The list starts with three VIP options, and tapping the coin tab fills the same list
        // with four coin options.
        assertEquals(3, member.binding.recyclerView.getAdapter().getItemCount());
        member.binding.beanTab.performClick();
        assertEquals(4, member.binding.recyclerView.getAdapter().getItemCount());
        assertEquals(View.VISIBLE, member.binding.nickNameText.getVisibility());
        assertEquals("Demo Viewer", member.binding.nickNameText.getText().toString());
        assertEquals("VIP: 7 days left", member.binding.remainingDaysText.getText().toString());
        assertEquals(View.GONE, member.binding.loginButton.getVisibility());
    }

    @Test
    public void comingSoonCardOpensTheAuthorPage() {
        AppRegionConfig.getInstance().clearUser();
        MemberFragment member = open();
        RecyclerView cards = member.binding.authorRecyclerView;
        await(() -> cards.getAdapter().getItemCount() > 0);
        assertEquals(View.VISIBLE, member.binding.loginHint.getVisibility());

        row(cards, 0).performClick();
        Intent author = shadowOf(host).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), author.getComponent().getClassName());
        assertTrue(author.getLongExtra("accountId", 0) > 0);
    }

    @Test
    public void rechargeFromTheBalanceMakesTheUserVip() {
        logIn();
        MemberFragment member = open();
        member.binding.rechargeButton.performClick();
        PayMethodPopup sheet = paySheet();
        assertEquals("4.99", sheet.binding.textView.getText().toString());

        // Using the default pay method closes the sheet, and fresh user info shows the balance at
        // 20.01 and vip at 1. Gson parses untyped JSON numbers in a Map as Double, so the expected
        // value is 1.0.
        sheet.binding.actionButton.performClick();
        await(() -> !sheet.isShow());
        Map<?, ?> user = userInfo();
        assertEquals("20.01", user.get("rewardsBalance"));
        assertEquals(1.0, user.get("vip"));
    }

    /**
     * Reads a URL's body as UTF-8 text, rethrowing IOException as UncheckedIOException so it can
     * be called inside assertions.
     */
    private static String fetch(String url) {
        try (InputStream in = new URL(url).openStream()) {
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    @Test
    public void rechargeThroughThePayPageStaysUnpaid() {
        logIn();
        MemberFragment member = open();
        member.binding.beanTab.performClick();
        member.binding.rechargeButton.performClick();
        PayMethodPopup sheet = paySheet();
        String amount = sheet.binding.textView.getText().toString();
        row(sheet.binding.recyclerView, 1).performClick();
        sheet.binding.actionButton.performClick();

        Intent[] page = new Intent[1];
        // The assignment inside the condition keeps the intent that ended the wait, because
        // getNextStartedActivity removes it from the queue.
        await(() -> (page[0] = shadowOf(host).getNextStartedActivity()) != null);
        assertEquals(BillWebActivity.class.getName(), page[0].getComponent().getClassName());
        ActivityController<BillWebActivity> web = Robolectric.buildActivity(BillWebActivity.class, page[0]).setup();
        String url = shadowOf(web.get().binding.webView).getLastLoadedUrl();
        // Keeps the path segment between /h5/pay/ and the query string; a URL ending
        // /h5/pay/ABC?x=1 gives ABC. A URL with no query does not match, so the whole URL would be
        // returned.
        String orderNo = url.replaceAll(".*/h5/pay/([^?]+)\\?.*", "$1");
        String text = fetch(url);
        assertTrue(text, text.contains("Pay order " + orderNo) && text.contains(amount + " for "));
        assertTrue(fetch(url.replace(orderNo, "P0")).contains("No such order."));
        web.destroy();
        assertEquals("I have paid", sheet.binding.actionButton.getText().toString());

        sheet.binding.actionButton.performClick();
        // Confirming an order that was never paid shows a toast and closes the sheet.
        await(() -> "The order is not paid yet".equals(ShadowToast.getTextOfLatestToast()));
        assertFalse(sheet.isShow());
    }

    @Test
    public void rechargeWhenLoggedOutOpensLogin() {
        AppRegionConfig.getInstance().clearUser();
        MemberFragment member = open();
        member.binding.rechargeButton.performClick();
        assertEquals(LoginActivity.class.getName(),
                shadowOf(host).getNextStartedActivity().getComponent().getClassName());
    }
}
