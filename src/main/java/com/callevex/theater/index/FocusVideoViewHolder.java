/*
 * Binds one followed author into a GridCardBinding row: avatar, account name, latest-update text,
 * and a grid of that author's dramas. A tap on the row container is handed to the base holder's
 * bindOtherListener. A tap on a grid cell opens a playback activity, chosen by comparing the app's
 * version name with "1.0.2".
 */
package com.callevex.theater.index;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import com.bumptech.glide.Glide;
import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.AuthorDramaModel;
import com.callevex.theater.bean.AuthorInfoModel;
import com.callevex.theater.short_play.LocalEpisodePlayActivity;

import java.util.List;

import app.adapter.AuthorDramaGridAdapter;
import app.binding.GridCardBinding;

public class FocusVideoViewHolder extends BaseViewHolder<AuthorInfoModel, GridCardBinding> {

    public FocusVideoViewHolder(Context context, ViewGroup parent) {
        super(context, parent,
                GridCardBinding.inflate(LayoutInflater.from(context), parent, false));
    }

    @Override
    public void bindTo(int position, AuthorInfoModel model, MultiTypeAdapter adapter) {
        List<AuthorDramaModel> dramaList = model.getDramaList();
        // A new grid adapter is built over this author's drama list on every bind, so a recycled
        // row never shows the previous author's dramas.
        AuthorDramaGridAdapter authorDramaGridAdapter = new AuthorDramaGridAdapter(mContext, dramaList);
        mBinding.gridView.setAdapter(authorDramaGridAdapter);
        Glide.with(mContext)
                .load(model.getAvatar())
                .placeholder(R.drawable.Z)
                .error(R.drawable.Z)
                .into(mBinding.avatarImage);
        mBinding.titleText.setText(model.getAccountName());
        mBinding.subtitleText.setText(model.getLatestUpdate());
        mBinding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The click goes through bindOtherListener from BaseViewHolder rather than being
                // handled here.
                bindOtherListener(v);
            }
        });
        mBinding.gridView.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                // Here position is the cell index inside the grid, not the row position from
                // bindTo, which it shadows. The item is read from the grid's current adapter.
                Object item = parent.getAdapter().getItem(position);
                if (item instanceof AuthorDramaModel) {
                    AuthorDramaModel authorDramaModel = (AuthorDramaModel) item;
                    Bundle bundle = new Bundle();
                    // Only an exact version name of "1.0.2" opens LocalEpisodePlayActivity, which
                    // also receives episodeId. Every other version opens EpisodePlayActivity with
                    // just the drama id and cover.
                    if (AndroidUtil.getAppVersionName(mContext).equals("1.0.2")) {
                        bundle.putLong("dramaId", authorDramaModel.getDramaId());
                        bundle.putLong("episodeId", authorDramaModel.getEpisodeId());
                        bundle.putString("frontCover", authorDramaModel.getFrontCover());
                        startActivity(LocalEpisodePlayActivity.class, bundle);
                    } else {
                        bundle.putLong("dramaId", authorDramaModel.getDramaId());
                        bundle.putString("frontCover", authorDramaModel.getFrontCover());
                        startActivity(EpisodePlayActivity.class, bundle);
                    }
                }
            }
        });
    }
}
