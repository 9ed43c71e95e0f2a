/*
 * Logs in by email through EpisodePlayActivityTest.logIn, then opens AuthorActivity with the
 * extras a feed avatar sends. It checks the author's subtitle, a grid of 2 items and a list of 12.
 * Tapping the follow title then has to flip its selected state and its text, and a second tap has
 * to flip both back.
 */
package com.callevex.theater.index;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.callevex.theater.BackendTest;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** The author page against the backend replacement. */
@RunWith(RobolectricTestRunner.class)
public class AuthorActivityTest extends BackendTest {

    @Test
    public void showsTheAuthorAndTheirDramas_followToggles() {
        EpisodePlayActivityTest.logIn("type", 3, "email", "demo@example.com", "password", "demo1234");
        // Opened the way a feed page's avatar opens it.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), AuthorActivity.class);
        intent.putExtra("accountId", 502L);
        intent.putExtra("avatar", "avatar.png");
        intent.putExtra("accountName", "Red Lantern Films");
        // isFocusOn 0 opens the page as not following, so the first click must change the title to
        // Following.
        intent.putExtra("isFocusOn", 0);
        AuthorActivity author = Robolectric.buildActivity(AuthorActivity.class, intent).setup().get();

        // Data loads asynchronously, so no view is read before the list has items.
        await(() -> author.adapter.getItemCount() > 0);
        assertEquals("Short dramas, big feelings", author.binding.secondarySubtitle.getText().toString());
        assertEquals(2, author.binding.gridList.getAdapter().getItemCount());
        assertEquals(12, author.adapter.getItemCount());

        author.binding.secondaryTitle.performClick();
        // The selected state changes only once the follow request completes, so each click is
        // followed by a wait rather than an immediate check.
        await(() -> author.binding.secondaryTitle.isSelected());
        assertEquals("Following", author.binding.secondaryTitle.getText().toString());
        author.binding.secondaryTitle.performClick();
        await(() -> !author.binding.secondaryTitle.isSelected());
        assertEquals("Follow", author.binding.secondaryTitle.getText().toString());
    }
}
