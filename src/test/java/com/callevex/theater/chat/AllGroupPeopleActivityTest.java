package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.inputmethod.EditorInfo;

import com.callevex.theater.dao.FriendModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AllGroupPeopleActivityTest extends GroupTestBase {

    @Test
    public void listsAllMembersAndFiltersByNickname() {
        logInOwner();
        Intent intent = new Intent().putExtra("group", GROUP).putExtra("isGroupManager", true);
        AllGroupPeopleActivity people = open(AllGroupPeopleActivity.class, intent);
        await(() -> people.adapter.getCount() == 3 + 2);

        people.binding.searchInput.setText("Rossi");
        people.binding.searchInput.onEditorAction(EditorInfo.IME_ACTION_SEARCH);
        assertEquals(1, people.adapter.getCount());
        assertEquals("Marco Rossi", ((FriendModel) people.adapter.getItem(0)).getNick());
    }
}
