/*
 * Reads searchType and keyword from the Intent, sets the title from them, and fills a list that
 * neither refreshes nor pages with at most one result bean. Friends and groups are filtered
 * locally from DBUtil's stored lists by substring match on nick or name. Chat records come
 * asynchronously from RongIMClient's conversation search. Every path ends in show, which adds the
 * single bean or shows the empty view; the keyword and "more" extras are set before that so the
 * holders can read them when they bind.
 */
package com.callevex.theater.chat;

import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.db.DBUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.SearchChatBean;
import com.callevex.theater.bean.SearchFriendBean;
import com.callevex.theater.bean.SearchGroupBean;
import com.callevex.theater.dao.FriendModel;
import com.callevex.theater.dao.GroupModel;

import java.util.ArrayList;
import java.util.List;

import app.binding.SecondaryToolbarBinding;
import io.rong.imlib.RongIMClient;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

/**
 * The whole list of one kind of chat search result, opened from a section's "more" row with "searchType" (1 friends,
 * 2 groups, 3 chat records) and "keyword". The section's own holder draws it, with "more" off so nothing is cut.
 */
public class MoreSearchActivity extends BaseLoadActivity<SecondaryToolbarBinding> {

    @Override
    public SecondaryToolbarBinding createContentBinding(LayoutInflater inflater) {
        return SecondaryToolbarBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        // searchType must be 1 to 3, because it indexes titles at searchType - 1: 1 gives friends,
        // 2 groups, 3 chat records. A missing extra defaults to 1.
        int searchType = getIntent().getIntExtra("searchType", 1);
        // The keyword must be present, since the filters and the chat search below all use it.
        String keyword = getIntent().getStringExtra("keyword");
        int[] titles = new int[]{R.string.friends, R.string.groups, R.string.chat_records};
        binding.toolbar.titleView.setText(getString(titles[searchType - 1]));
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // Maps each of the three bean types to its section holder; only one of them is ever added.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(SearchFriendBean.class, SearchFriendViewHolder.class)
                .addType(SearchGroupBean.class, SearchGroupViewHolder.class)
                .addType(SearchChatBean.class, SearchChatViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());
        initRefresh();
        initRecyclerView();
        // The whole result set is shown at once, so load-more stays off.
        setLoadMoreEnabled(false);
        // These extras are set before any item is added, so the holders see them on their first
        // bind.
        adapter.putExtra("keyword", keyword);
        adapter.putExtra("more", false);

        if (searchType == 1) {
            List<FriendModel> friends = new ArrayList<>();
            for (FriendModel friend : DBUtil.getFriendService().queryAll()) {
                // Plain String.contains, so the match is case-sensitive: "An" matches "Anna" but
                // not "anna".
                if (friend.getNick().contains(keyword)) {
                    friends.add(friend);
                }
            }
            SearchFriendBean bean = new SearchFriendBean();
            bean.setFriendDtoList(friends);
            show(bean, friends);
        } else if (searchType == 2) {
            List<GroupModel> groups = new ArrayList<>();
            for (GroupModel group : DBUtil.getGroupService().queryAll()) {
                if (group.getName().contains(keyword)) {
                    groups.add(group);
                }
            }
            SearchGroupBean bean = new SearchGroupBean();
            bean.setGroupDtoList(groups);
            show(bean, groups);
        } else {
            // Searches only text, image-text and file messages, in private and group chats. The
            // callback arrives later, after initData has returned.
            RongIMClient.getInstance().searchConversations(keyword,
                    new Conversation.ConversationType[]{Conversation.ConversationType.PRIVATE, Conversation.ConversationType.GROUP},
                    new String[]{"RC:TxtMsg", "RC:ImgTextMsg", "RC:FileMsg"},
                    new RongIMClient.ResultCallback<List<SearchConversationResult>>() {
                        @Override
                        public void onSuccess(List<SearchConversationResult> results) {
                            SearchChatBean bean = new SearchChatBean();
                            bean.setResultList(results);
                            show(bean, results);
                        }

                        @Override
                        public void onError(RongIMClient.ErrorCode errorCode) {
                            // A failed search shows the same empty view as a search with no
                            // results.
                            showDefaultEmptyView();
                        }
                    });
        }
    }

    /**
     * The bean wrapping the whole list is added as a single item, so its holder draws every
     * result; an empty list adds nothing and shows the empty view instead.
     */
    private void show(Object bean, List<?> results) {
        if (results.isEmpty()) {
            showDefaultEmptyView();
        } else {
            hideEmptyView();
            adapter.add(bean);
        }
    }
}
