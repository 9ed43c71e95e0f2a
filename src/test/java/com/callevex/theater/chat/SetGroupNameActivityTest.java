package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import com.callevex.common.network.ApiService;
import com.callevex.theater.dao.GroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SetGroupNameActivityTest extends GroupTestBase {

    @Test
    public void renamesTheGroupAndRefusesABadName() {
        logInOwner();
        GroupInfoActivity[] info = new GroupInfoActivity[1];
        SetGroupNameActivity rename = tapOpens(groupSettings(info).itemOne, info[0], SetGroupNameActivity.class);
        assertEquals("Drama Fans", rename.binding.inputField.getText().toString());

        rename.binding.inputField.setText("Drama Fans!");
        rename.binding.navBar.titleEnd.performClick();
        assertEquals("The group name may only hold letters, digits and Chinese characters", ShadowToast.getTextOfLatestToast());
        assertFalse(rename.isFinishing());

        rename.binding.inputField.setText("DramaFans2");
        rename.binding.navBar.titleEnd.performClick();
        await(() -> "DramaFans2".equals(name()));
    }

    private static String name() {
        Object data = ApiService.createUserService().getChatGroupInfo(Collections.singletonMap("groupId", GROUP)).blockingFirst().data;
        return new Gson().fromJson(new Gson().toJson(data), GroupModel.class).getName();
    }
}
