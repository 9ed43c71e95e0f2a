package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import config.AppRegionConfig;

@RunWith(RobolectricTestRunner.class)
public class LanguageActivityTest {

    @Test
    public void pickedLanguageIsSavedAndNewScreensUseIt() {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), LanguageActivity.class).putExtra("language", "English");
        LanguageActivity languages = Robolectric.buildActivity(LanguageActivity.class, intent).setup().get();
        assertEquals(9, languages.adapter.getItemCount());
        languages.contentBinding.recyclerView.findViewHolderForAdapterPosition(7).itemView.performClick();

        assertEquals("jp", AppRegionConfig.getInstance().getLanguage());
        assertTrue(languages.isFinishing());
        AboutUsActivity next = Robolectric.buildActivity(AboutUsActivity.class).setup().get();
        assertEquals("ja", next.getResources().getConfiguration().getLocales().get(0).getLanguage());
    }
}
