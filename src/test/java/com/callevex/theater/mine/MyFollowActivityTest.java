/*
 * Follows account 502 through the index API, then checks that MyFollowActivity lists exactly that
 * author and that tapping the row opens AuthorActivity with the same accountId. Tapping the row's
 * A4 view then unfollows, and a freshly built screen shows an empty list.
 */
package com.callevex.theater.mine;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.callevex.common.network.ApiService;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.index.AuthorActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class MyFollowActivityTest extends MineBackendTest {

    @Test
    public void listsFollowsOpensTheAuthorAndUnfollows() {
        logIn("demo@example.com", "demo1234");
        Map<String, Object> follow = new HashMap<>();
        follow.put("accountId", 502);
        ApiService.createIndexService().toFocusOn(follow).blockingFirst();

        MyFollowActivity follows = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        // The list loads asynchronously, so the test waits for the one followed author before
        // reading it.
        await(() -> follows.adapter.getItemCount() == 1);
        AuthorInfoModel author = (AuthorInfoModel) follows.adapter.getItem(0);
        assertEquals(502L, author.getAccountId());

        await(() -> follows.contentBinding.recyclerView.findViewHolderForAdapterPosition(0) != null);
        View row = follows.contentBinding.recyclerView.findViewHolderForAdapterPosition(0).itemView;
        row.performClick();
        Intent page = shadowOf(follows).getNextStartedActivity();
        assertEquals(AuthorActivity.class.getName(), page.getComponent().getClassName());
        assertEquals(502L, page.getLongExtra("accountId", 0));

        // The click on A4 updates the same AuthorInfoModel instance held by the adapter, so the
        // test can watch its isFocus drop to 0.
        row.findViewById(R.id.A4).performClick();
        await(() -> author.getIsFocus() == 0);
        MyFollowActivity again = Robolectric.buildActivity(MyFollowActivity.class).setup().get();
        // The wait for the toolbar container makes sure the new screen has finished loading;
        // without it, a count of 0 would pass trivially before any data arrived.
        await(() -> again.contentBinding.toolbar.container.getVisibility() == View.VISIBLE);
        assertEquals(0, again.adapter.getItemCount());
    }
}
