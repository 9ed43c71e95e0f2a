/*
 * Checks that choosing a language saves it and that screens opened later use it. The first test
 * taps a row on a lone language screen and reads the saved code and the locale of a new screen.
 * The second test opens the main screen, picks Japanese, then English, through choose(). Each pick
 * restarts the main screen, so the restarted one is built from the old one's next intent, and the
 * mine tab's labels are read from it.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.callevex.theater.BackendTest;
import com.callevex.theater.main.MainActivity;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import app.adapter.FragmentTabAdapter;
import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest extends BackendTest {
    /**
     * Controllers of the screens opened, destroyed after each test.
     */
    private final List<ActivityController<?>> screens = new ArrayList<>();

    @After
    public void closeScreens() {
        for (ActivityController<?> screen : screens) screen.pause().stop().destroy();
    }

    private <T extends Activity> T open(Class<T> type, Intent intent) {
        ActivityController<T> screen = Robolectric.buildActivity(type, intent).setup();
        screens.add(screen);
        // Runs posted work, such as the language list's layout, before the screen is used.
        ShadowLooper.idleMainLooper();
        return screen.get();
    }

    /** Taps a row of the language screen; the main screen restarts itself, and the restarted one is returned. */
    private MainActivity choose(MainActivity main, int row) {
        LanguageActivity languages = open(LanguageActivity.class, null);
        languages.contentBinding.recyclerView.findViewHolderForAdapterPosition(row).itemView.performClick();
        // The old main screen's next started intent is its restart; the new screen is built from
        // it.
        return open(MainActivity.class, shadowOf(main).getNextStartedActivity());
    }

    private static String mineRow(MainActivity main) {
        // Page 3 of the main screen's tab adapter is the mine fragment.
        MineFragment mine = (MineFragment) ((FragmentTabAdapter) main.binding.viewPager.getAdapter()).fragments.get(3);
        return mine.binding.videoHistoryLayout.getText() + " / " + mine.binding.helpLayout.getText();
    }

    @Test
    public void pickedLanguageIsSavedAndNewScreensUseIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("language", "English");
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        // Nine languages; row 7 is the one that saves "jp".
        assertEquals(9, languages.adapter.getItemCount());
        languages.contentBinding.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();

        assertEquals("jp", AppRegionConfig.getInstance().getLanguage());
        assertTrue(languages.isFinishing());
        AboutUsActivity next = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        // The saved code "jp" shows up as the locale language "ja" on a screen opened afterwards.
        assertEquals("ja", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }

    @Test
    public void japaneseRestartsTheMainScreenInJapaneseAndEnglishBringsItBack() {
        // Row 7 turns the main screen Japanese; row 0 then brings back English.
        MainActivity japanese = choose(open(MainActivity.class, null), 7);
        assertEquals("ホーム", japanese.binding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("マイページ", japanese.binding.tabLayout.getTitleView(3).getText().toString());
        assertEquals("視聴履歴 / ヘルプ", mineRow(japanese));

        MainActivity english = choose(japanese, 0);
        assertEquals("Home", english.binding.tabLayout.getTitleView(0).getText().toString());
        assertEquals("Mine", english.binding.tabLayout.getTitleView(3).getText().toString());
        assertEquals("Watch history / Help", mineRow(english));
    }
}
