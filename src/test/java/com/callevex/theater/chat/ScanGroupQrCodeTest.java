package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.network.ApiService;
import com.callevex.theater.R;
import com.callevex.theater.dao.GroupModel;
import com.callevex.theater.dialog.ChatMenuPopup;
import com.callevex.theater.main.CaptureActivity;
import com.google.gson.Gson;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

import device.camera.FrameSource;

@RunWith(RobolectricTestRunner.class)
public class ScanGroupQrCodeTest extends ChatTest {

    @After
    public void putAwayThePicture() {
        FrameSource.show(null);
    }

    @Test
    public void scanningAGroupQrCodeJoinsTheGroupAndOpensItsConversation() {
        // the owner's phone shows the group's QR code, held in front of the camera
        GroupTestBase.logInOwner();
        Object data = ApiService.createUserService().getChatGroupInfo(Collections.singletonMap("groupId", GroupTestBase.GROUP)).blockingFirst().data;
        Intent show = new Intent().putExtra("GROUP_INFO", new Gson().fromJson(new Gson().toJson(data), GroupModel.class));
        GroupQrCodeActivity qr = Robolectric.buildActivity(GroupQrCodeActivity.class, show).setup().get();
        FrameSource.show(((BitmapDrawable) qr.binding.pictureView.getDrawable()).getBitmap());

        logIn("13900000042");
        ChatFragment chat = show(new ChatFragment());
        chat.binding.imageLeft.performClick();
        ChatMenuPopup menu = find(chat.getActivity().getWindow().getDecorView(), ChatMenuPopup.class);
        GroupTestBase.row(menu.findViewById(R.id.P2), 0).performClick();

        Intent scan = shadowOf(chat.getActivity()).getNextStartedActivity();
        CaptureActivity capture = Robolectric.buildActivity(CaptureActivity.class, scan).setup().get();
        await(capture::isFinishing);
        shadowOf(chat.getActivity()).receiveResult(scan, shadowOf(capture).getResultCode(), shadowOf(capture).getResultIntent());

        Intent[] opened = new Intent[1];
        await(() -> (opened[0] = shadowOf(chat.getActivity()).getNextStartedActivity()) != null);
        assertEquals(DreamConversationActivity.class.getName(), opened[0].getComponent().getClassName());
        assertEquals(GroupTestBase.GROUP, opened[0].getStringExtra("targetId"));
        assertEquals(4, GroupTestBase.members(GroupTestBase.GROUP).size());
    }

    private static <V> V find(View view, Class<V> type) {
        if (type.isInstance(view)) return type.cast(view);
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                V found = find(((ViewGroup) view).getChildAt(i), type);
                if (found != null) return found;
            }
        }
        return null;
    }
}
