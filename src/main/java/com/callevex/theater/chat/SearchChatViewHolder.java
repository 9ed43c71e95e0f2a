/*
 * Shows the chat-record section of the search results as a nested list of matching conversations.
 * The list is cut to three when the adapter extra "more" is true and there are more than three,
 * and a view-more row then opens MoreSearchActivity with searchType 3 and the keyword. Tapping a
 * conversation opens it through RongIM.
 */
package com.callevex.theater.chat;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.SearchChatBean;

import app.base.BaseAdapter2;

import io.rong.imkit.RongIM;
import io.rong.imlib.model.Conversation;
import io.rong.imlib.model.SearchConversationResult;

import java.util.List;

import app.adapter.ConversationSearchAdapter;
import app.binding.ListPageBinding;

public class SearchChatViewHolder extends BaseViewHolder {

    private ConversationSearchAdapter searchChatAdapter;

    private String keyword;

    public SearchChatViewHolder(Context mContext, ViewGroup parent) {
        super(mContext, parent, ListPageBinding.inflate(LayoutInflater.from(mContext), parent, false));
    }

    @Override
    public void bindTo(int position, Object item, MultiTypeAdapter adapter) {
        SearchChatBean chatBean = (SearchChatBean) item;
        bindTo(position, chatBean, adapter);
    }


    public void bindTo(int position, SearchChatBean chatBean, MultiTypeAdapter adapter) {
        // Both values come from the extras set by the search screen. The check below unboxes more,
        // so that extra has to be present.
        keyword = (String) adapter.getExtra("keyword");
        Boolean more = (Boolean) adapter.getExtra("more");
        ((ListPageBinding) mBinding).recyclerList.setLayoutManager(new LinearLayoutManager(mContext));
        List<SearchConversationResult> chatList = chatBean.getResultList();
        // Example: with 5 results and more set to true, the first three are shown and the
        // view-more row is visible; with 3 results, all are shown and the row is hidden.
        if (more && chatList.size() > 3) {
            ((ListPageBinding) mBinding).contentLayout.setVisibility(View.VISIBLE);
            ((ListPageBinding) mBinding).emptyText.setText(AndroidUtil.getString(mContext, R.string.view_more));
            // subList returns a view of the first three entries of chatList, not a copy.
            searchChatAdapter = new ConversationSearchAdapter(chatList.subList(0, 3), keyword);
        } else {
            ((ListPageBinding) mBinding).contentLayout.setVisibility(View.GONE);
            searchChatAdapter = new ConversationSearchAdapter(chatList, keyword);
        }
        ((ListPageBinding) mBinding).recyclerList.setAdapter(searchChatAdapter);

        ((ListPageBinding) mBinding).divider.setVisibility(View.VISIBLE);

        //跳转到聊天页面
        searchChatAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter2, View view, int position) {
                Object result = adapter2.getItem(position);
                if (result instanceof SearchConversationResult) {
                    // Opens the matched conversation by its type and target id, passing the
                    // conversation's sent time as the last argument.
                    Conversation conversation = ((SearchConversationResult) result).getConversation();
                    Conversation.ConversationType type = conversation.getConversationType();
                    RongIM.getInstance()
                            .startConversation(mContext, type, conversation.getTargetId(), null, conversation.getSentTime());

                }
            }
        });

        ((ListPageBinding) mBinding).contentLayout.setOnClickListener(
                new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        Bundle bundle = new Bundle();
                        bundle.putInt("searchType", 3);
                        bundle.putString("keyword", keyword);
                        startActivity(MoreSearchActivity.class, bundle);

                    }
                }
        );

    }
}
