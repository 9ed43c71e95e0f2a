/*
 * Checks where the home tab's columns come from. With the backend reachable, the test expects four
 * titles and the third column, index 2, selected. When the config call fails, a fallback set of
 * six titles is used. pages() joins the simple class names of the adapter's fragments, so the page
 * classes can be compared in one string.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;

import com.callevex.common.util.PrefsUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;

import config.AppRegionConfig;
import server.ApiServer;

@RunWith(RobolectricTestRunner.class)
public class HomeColumnsTest extends HomeTest {

    private String pages() {
        StringBuilder names = new StringBuilder();
        columns().fragments.forEach(f -> names.append(f.getClass().getSimpleName()).append(' '));
        return names.toString().trim();
    }

    @Test
    public void columnsFromInitConfig_fallbackTitlesWhenTheCallFails() {
        openHome();
        assertEquals(Arrays.asList("Follow", "For you", "Dramas", "Short plays"), columns().titles);
        assertEquals("FocusFragment RecommendFragment SkitFragment TestFragment", pages());
        assertEquals(2, home.binding.viewPager.getCurrentItem());

        // A server started and stopped at once leaves a base URL that no longer answers, so the
        // next openHome's config request fails.
        ApiServer gone = ApiServer.start(0);
        gone.stop();
        PrefsUtil.putString(AppRegionConfig.KEY_BASE_URL, gone.baseUrl());
        openHome();
        assertEquals(Arrays.asList("Follow", "For You", "Dramas", "New", "Shorts", "Rankings"), columns().titles);
        assertEquals("FocusFragment RecommendFragment SkitFragment TestFragment TestFragment TestFragment", pages());
    }
}
