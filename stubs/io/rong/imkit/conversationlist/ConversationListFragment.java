// Stand-in for RongCloud IMKit's ConversationListFragment: a plain list of the client's conversations; a tap opens the
// conversation through RouteUtils.
package io.rong.imkit.conversationlist;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import java.util.ArrayList;
import java.util.List;

import io.rong.imkit.conversation.ConversationFragment;
import io.rong.imkit.conversationlist.model.BaseUiConversation;
import io.rong.imkit.conversationlist.viewmodel.ConversationListViewModel;
import io.rong.imkit.utils.RouteUtils;

public class ConversationListFragment extends Fragment {
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ListView listView = new ListView(inflater.getContext());
        List<BaseUiConversation> shown = new ArrayList<>();
        ArrayAdapter<String> adapter = new ArrayAdapter<>(inflater.getContext(), android.R.layout.simple_list_item_1);
        listView.setAdapter(adapter);
        // A tap goes straight to RouteUtils here. IMKit's fragment first offers the tap to the
        // behaviour listener in RongConfigCenter, which this stub never calls. The stub also
        // handles no long clicks.
        listView.setOnItemClickListener((parent, view, position, id) ->
                RouteUtils.routeToConversationActivity(view.getContext(), shown.get(position).getConversationIdentifier()));
        ConversationListViewModel viewModel = new ViewModelProvider(this).get(ConversationListViewModel.class);
        viewModel.getConversationListLiveData().observe(getViewLifecycleOwner(), list -> {
            shown.clear();
            shown.addAll(list);
            adapter.clear();
            for (BaseUiConversation c : list) {
                adapter.add(c.mCore.getConversationTitle() + "\n" + ConversationFragment.summary(c.mCore.getLatestMessage()));
            }
        });
        viewModel.getConversationList(false, false, 0);
        return listView;
    }
}
