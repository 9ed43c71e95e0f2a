/*
 * Shows one section of friend search results as a nested vertical list inside a row of a
 * multi-type adapter. bindTo reads the search keyword and a "more" flag from the parent adapter's
 * extras. When the flag is set and there are more than three matches, it cuts the list to three
 * and shows a footer. The footer opens MoreSearchActivity with search type 1 and the same keyword.
 * Tapping a child item in the nested list starts a RongIM private chat with that friend.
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
import com.callevex.theater.bean.SearchFriendBean;
import com.callevex.theater.dao.FriendModel;

import app.base.BaseAdapter2;

import io.rong.imkit.RongIM;

import java.util.List;

import app.adapter.FriendSearchAdapter;

import app.binding.ListPageBinding;

public class SearchFriendViewHolder extends BaseViewHolder<SearchFriendBean,ListPageBinding > {
    private FriendSearchAdapter searchFriendAdapter;
    private String keyword;
    public SearchFriendViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ListPageBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void bindTo(int position, SearchFriendBean data, MultiTypeAdapter adapter) {
        // Stored in a field so the footer click listener reads the keyword from the most recent
        // bind of this recycled holder.
        keyword=(String)adapter.getExtra("keyword");
        // The parent adapter must hold a Boolean under "more", since this cast unboxes it.
        boolean isMore = (boolean) adapter.getExtra("more");
        // A new layout manager and adapter are set on every bind, replacing whatever the recycled
        // view showed before.
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));

        List<FriendModel> list = data.getFriendDtoList();

        // show at most three results plus an entry leading to the full list
        if(isMore && list.size()>3){
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyText.setText(AndroidUtil.getString(mContext,R.string.m1));
            // Example: with 7 matches and isMore true, the nested list gets a view of the first
            // three and the footer leads to all seven; with exactly 3 matches the else branch runs
            // instead.
            searchFriendAdapter=new FriendSearchAdapter(list.subList(0,3),keyword);
        }else{
            mBinding.contentLayout.setVisibility(View.GONE);
            // Reached when isMore is false (the full list is shown at any size) or when there are
            // three or fewer matches.
            searchFriendAdapter=new FriendSearchAdapter(list,keyword);
        }
        mBinding.recyclerList.setAdapter(searchFriendAdapter);
        searchFriendAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View v, int position) {
                // The item comes from the nested adapter, which holds the possibly trimmed list,
                // so the position matches what is on screen.
                Object obj = adapter.getItem(position);
                if(obj instanceof  FriendModel){
                    FriendModel friend=(FriendModel) obj;
                    RongIM.getInstance().startPrivateChat(mContext, friend.getUid() , friend.getNick());
                }
            }
        });
        mBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // 1 marks a friend search for MoreSearchActivity; the group section passes 2.
                bundle.putInt("searchType",1);
                bundle.putString("keyword",keyword);
                startActivity(MoreSearchActivity.class,bundle);
            }
        });

    }
}
