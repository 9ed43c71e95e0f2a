package com.callevex.theater.chat;

import static org.junit.Assert.assertEquals;

import com.callevex.common.network.ApiService;
import com.callevex.theater.dao.GroupModel;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.HashMap;
import java.util.Map;

import databinding.GroupRequestItemBinding;

@RunWith(RobolectricTestRunner.class)
public class GroupRequestActivityTest extends GroupTestBase {

    @Test
    public void ownerApprovesAMembersInvitation() {
        logInOwner();
        Map<String, Object> form = new HashMap<>();
        form.put("name", "Weekend");
        form.put("members", "100002");
        Object data = ApiService.createUserService().createGroup(form).blockingFirst().data;
        String group = new Gson().fromJson(new Gson().toJson(data), GroupModel.class).getGroupId();
        logIn("lily@example.com", "lily1234");
        form.clear();
        form.put("groupId", group);
        form.put("members", "100003");
        ApiService.createUserService().joinGroup(form).blockingFirst();

        logInOwner();
        GroupRequestActivity requests = open(GroupRequestActivity.class, null);
        await(() -> requests.adapter.getItemCount() == 1);
        row(requests.contentBinding.recyclerView, 0);
        GroupRequestViewHolder request = (GroupRequestViewHolder) requests.contentBinding.recyclerView.findViewHolderForAdapterPosition(0);
        ((GroupRequestItemBinding) request.mBinding).actionButton.performClick();
        await(() -> requests.adapter.getItemCount() == 0);
        assertEquals(Arrays.asList("Demo Viewer", "Lily Chen", "Marco Rossi"), members(group));
    }
}
