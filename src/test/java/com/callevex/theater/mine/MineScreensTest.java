/*
 * Exercises three mine-tab screens, each test logging in first through the inherited logIn helper
 * so that the screens load that account's data. The settings test clicks two rows and checks which
 * activities start, then flips both switches and reads the stored night-mode preference and the
 * process-wide default. The asset test unlocks one episode through the index API before opening
 * the screen, so there is a balance and one record to wait for. The customer-service test waits
 * for the single row, clicks it and checks that the chat intent carries that row's uid.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.appcompat.app.AppCompatDelegate;

import com.callevex.common.network.ApiService;
import com.callevex.common.util.PrefsUtil;
import com.callevex.theater.chat.DreamConversationActivity;
import com.callevex.theater.dao.FriendModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Map;

/** The mine tab's settings, balance and customer-service screens. */
@RunWith(RobolectricTestRunner.class)
public class MineScreensTest extends MineBackendTest {

    @Test
    public void settingsOpenLanguageAndPhoneBindAndChooseTheNightMode() {
        logIn("demo@example.com", "demo1234");
        AccountSetActivity settings = Robolectric.buildActivity(AccountSetActivity.class).setup().get();
        settings.binding.firstItem.performClick();
        // The phone-bind screen is started for a result, so the intent is taken from
        // getNextStartedActivityForResult; the language screen is a plain start.
        assertEquals(LanguageActivity.class.getName(), shadowOf(settings).getNextStartedActivity().getComponent().getClassName());
        settings.binding.secondItem.performClick();
        assertEquals(PhoneBindActivity.class.getName(), shadowOf(settings).getNextStartedActivityForResult().intent.getComponent().getClassName());

        // Unchecking the first switch and then checking the second must leave MODE_NIGHT_YES both
        // in the preferences and in AppCompatDelegate; the -1 default lets the assertion fail if
        // the key was never written.
        settings.binding.firstSwitch.setChecked(false);
        settings.binding.secondSwitch.setChecked(true);
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, PrefsUtil.getInt(settings, AccountSetActivity.KEY_NIGHT_MODE, -1));
        assertEquals(AppCompatDelegate.MODE_NIGHT_YES, AppCompatDelegate.getDefaultNightMode());
    }

    @Test
    public void assetShowsTheBalanceAndItsRecords() {
        logIn("demo@example.com", "demo1234");
        ApiService.createIndexService().unlockOneEpisode(Map.of("episodeId", 203)).blockingFirst();
        // The screen takes its mode from the "type" extra, and with 5 it must end up showing 285
        // and one record after the single unlock above.
        Intent coins = new Intent(RuntimeEnvironment.getApplication(), AssetActivity.class).putExtra("type", 5);
        AssetActivity asset = Robolectric.buildActivity(AssetActivity.class, coins).setup().get();
        // Both conditions share one wait because the balance and the record list arrive from
        // separate loads.
        await(() -> "285".contentEquals(asset.binding.firstBoldText.getText()) && asset.adapter.getItemCount() == 1);
    }

    @Test
    public void customerServiceRowStartsAPrivateChat() {
        logIn("demo@example.com", "demo1234");
        CustomerServiceActivity service = Robolectric.buildActivity(CustomerServiceActivity.class).setup().get();
        // Two waits are needed: the adapter fills first, and the view holder exists only after the
        // RecyclerView lays out the new row.
        await(() -> service.adapter.getItemCount() == 1);
        await(() -> service.contentBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        service.contentBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView.performClick();
        Intent chat = shadowOf(service).getNextStartedActivity();
        assertEquals(DreamConversationActivity.class.getName(), chat.getComponent().getClassName());
        // The chat's "targetId" extra must equal the uid of the FriendModel shown in row 0.
        assertEquals(((FriendModel) service.adapter.getItem(0)).getUid(), chat.getStringExtra("targetId"));
    }
}
