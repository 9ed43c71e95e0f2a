/*
 * Stars one friend through the service, opens the address book and checks its section headers and
 * footer count. It then deletes a friend through the row's Y3 view and the confirmation dialog.
 */
package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;

import android.content.DialogInterface;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.RecyclerView;

import com.callevex.common.network.ApiService;
import com.callevex.theater.R;
import com.callevex.theater.dao.FriendModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import java.util.HashMap;
import java.util.Map;

@RunWith(RobolectricTestRunner.class)
public class AddressBookActivityTest extends ChatTest {

    private static String header(RecyclerView list, int row) {
        list.measure(0, 0);
        // A 4000-pixel-high layout binds every row of this short list at once, so any position can
        // be looked up.
        list.layout(0, 0, 1080, 4000);
        return ((TextView) list.findViewHolderForAdapterPosition(row).itemView.findViewById(R.id.item_card_letter)).getText().toString();
    }

    private static int rowOf(AddressBookActivity book, String uid) {
        // Matches FriendModel rows by uid and skips the heading and count rows; -1 means the
        // friend is no longer listed.
        for (int i = book.adapter.getItemCount() - 1; i >= 0; i--) {
            Object item = book.adapter.getItem(i);
            if (item instanceof FriendModel && uid.equals(((FriendModel) item).getUid())) return i;
        }
        return -1;
    }

    @Test
    public void listsFriendsByLetterWithStarredFirstAndDeletes() {
        logIn("13800000001");
        Map<String, Object> star = new HashMap<>();
        star.put("uid", "100002");
        // Switch value 2 is the starred state, which the profile test later reads back as "2".
        star.put("switch", 2);
        ApiService.createUserService().setStar(star).blockingFirst();

        AddressBookActivity book = Robolectric.buildActivity(AddressBookActivity.class).setup().get();
        RecyclerView list = book.binding.recyclerList;
        // heading, starred Lily, Lily, Marco, count
        await(() -> book.adapter.getItemCount() == 5);
        // Row 1 is the starred copy of 100002, so the same friend appears under the starred header
        // and again under its own letter.
        assertEquals("☆Starred friends", header(list, 1));
        assertEquals("L", header(list, 2));
        assertEquals("M", header(list, 3));
        assertEquals("2 friends", ((TextView) list.findViewHolderForAdapterPosition(4).itemView.findViewById(R.id.E4)).getText().toString());

        list.findViewHolderForAdapterPosition(rowOf(book, "100003")).itemView.findViewById(R.id.Y3).performClick();
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // Deleting 100003 leaves four rows: heading, starred row, one friend row and count.
        await(() -> rowOf(book, "100003") == -1 && book.adapter.getItemCount() == 4);
    }
}
