/*
 * Shows one section of group search results in a row of a multi-type adapter, using the same
 * three-item cap and footer as the friend section. bindTo takes the keyword and the "more" flag
 * from the parent adapter's extras and builds a GroupSearchAdapter over either the first three
 * groups or all of them. The footer opens MoreSearchActivity with search type 2. Tapping a group
 * in the nested list starts a RongIM group chat using its id and name.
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
import com.callevex.theater.bean.SearchGroupBean;
import com.callevex.theater.dao.GroupModel;

import app.base.BaseAdapter2;

import io.rong.imkit.RongIM;

import java.util.List;

import app.adapter.GroupSearchAdapter;

import app.binding.ListPageBinding;

public class SearchGroupViewHolder extends BaseViewHolder<SearchGroupBean,ListPageBinding> {
    private GroupSearchAdapter searchGroupAdapter;
    private String keyword;
    public SearchGroupViewHolder(Context context, ViewGroup parent) {
        super(context, parent, ListPageBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    @Override
    public void bindTo(int position, SearchGroupBean data, MultiTypeAdapter adapter) {
        // Kept in a field so the footer listener uses the keyword from this holder's latest bind.
        keyword=(String)adapter.getExtra("keyword");
        // Unboxing cast: the parent adapter must supply a Boolean extra under "more".
        boolean isMore = (boolean) adapter.getExtra("more");
        mBinding.recyclerList.setLayoutManager(new LinearLayoutManager(mContext));

        List<GroupModel> list = data.getGroupDtoList();

        // show at most three results plus an entry leading to the full list
        if(isMore && list.size()>3){
            mBinding.contentLayout.setVisibility(View.VISIBLE);
            mBinding.emptyText.setText(AndroidUtil.getString(mContext,R.string.n1));
            // Example: 5 matching groups with isMore true give a list of the first three and a
            // visible footer; 2 matches fall to the else branch with the footer hidden.
            searchGroupAdapter=new GroupSearchAdapter(list.subList(0,3),keyword);
        }else{
            mBinding.contentLayout.setVisibility(View.GONE);
            searchGroupAdapter=new GroupSearchAdapter(list,keyword);
        }
        mBinding.recyclerList.setAdapter(searchGroupAdapter);
        searchGroupAdapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 adapter, View v, int position) {
                // The instanceof check means the chat is only opened for items that are GroupModel
                // instances.
                Object obj = adapter.getItem(position);
                if (obj instanceof GroupModel) {
                    GroupModel group =(GroupModel) obj;
                    RongIM.getInstance().startGroupChat(mContext,group.getGroupId() , group.getName());
                }

            }
        });
        mBinding.contentLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                Bundle bundle=new Bundle();
                // 2 tells MoreSearchActivity to list groups rather than friends.
                bundle.putInt("searchType",2);
                bundle.putString("keyword",keyword);
                startActivity(MoreSearchActivity.class,bundle);
            }
        });

    }
}
