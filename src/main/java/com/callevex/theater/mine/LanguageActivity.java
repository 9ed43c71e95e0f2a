/*
 * Lists the languages from AppRegionConfig with a check mark on the current one, which is passed
 * in through the "language" intent extra. Tapping a row stores that language's abbreviation in
 * preferences, posts an "update_userInfo" event and closes the screen.
 */
package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.util.PrefsUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.LanguageModel;

import org.greenrobot.eventbus.EventBus;

import java.util.List;

import app.binding.HeaderContainerBinding;

import event.AnalyticsEvent;

import config.AppRegionConfig;

public class LanguageActivity extends BaseLoadActivity<HeaderContainerBinding> {

    @Override
    public HeaderContainerBinding createContentBinding(LayoutInflater inflater) {
        return HeaderContainerBinding.inflate(inflater);
    }

    /**
     * Fills the list with every configured language; the check mark comes from the "choose" extra,
     * not from any work done here.
     */
    public final void selectCurrentLanguage(){
        List<LanguageModel> languageModels = AppRegionConfig.getInstance().getLanguages();
        adapter.replaceItems(languageModels);
    }

    @Override
    public void onItemClick(int position, View view) {
        Object obj = adapter.getItem(position);
        if(obj instanceof LanguageModel) {
            LanguageModel languageModel =(LanguageModel) obj;
            // The check mark is matched by language name, while the preference below stores the
            // abbreviation.
            adapter.putExtra("choose",languageModel.getLanguage());
            adapter.notifyDataSetChanged();
            PrefsUtil.putString("theater_HBJ_LANGUAGE",languageModel.getAbbr());
            EventBus.getDefault().post(new AnalyticsEvent("update_userInfo"));
            finish();
        }
    }

    @Override
    public void initData() {
        binding.toolbar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
        binding.toolbar.titleView.setText(getString(R.string.Q0));

        // The config maps LanguageModel items to LanguageViewHolder and must be applied before
        // initRefresh and initRecyclerView.
        applyLoadConfig(new RecyclerConfig.Builder()
                .addType(LanguageModel.class, LanguageViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(false)
                .build());

        initRefresh();
        initRecyclerView();
        setLoadMoreEnabled(Boolean.FALSE);

        Bundle bundle = getIntent().getExtras();
        if(bundle!=null) {
            // The caller must pass the same form as LanguageModel.getLanguage, because that is
            // what the view holder compares against.
            String language =bundle.getString("language");
            adapter.putExtra("choose",language);
        }
        selectCurrentLanguage();
    }
}
