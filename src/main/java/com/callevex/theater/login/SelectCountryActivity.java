/*
 * Shows a searchable list of countries fetched from the user service and returns the picked one to
 * the screen that opened it. initData sets up the recycler through the base load activity, turns
 * off load-more and starts the fetch. The fetched list is kept in a field, so keyword searches
 * always filter the full set rather than what is on screen. Tapping a row saves the country's
 * name, area code and image URL to preferences and also returns them in the result intent before
 * closing.
 */
package com.callevex.theater.login;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.PrefsUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.CountryModel;

import app.binding.SearchBarBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

public class SelectCountryActivity extends BaseLoadActivity<SearchBarBinding> {
    /**
     * Full result of the last fetch, typed raw and cast on use. It is null until the first
     * response arrives, and it is the source both for each search and for restoring the list when
     * the keyword is blank.
     */
    private List countries;
    @Override
    public SearchBarBinding createContentBinding(LayoutInflater inflater) {
        return SearchBarBinding.inflate(inflater);
    }

    @Override
    public void initData() {
        binding.includeBar.titleView.setText(getString(R.string.N));
        binding.includeBar.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
            }
        });
        // Items of type CountryModel are rendered by SelectCountryViewHolder in a vertical linear
        // list.
        RecyclerConfig config = new RecyclerConfig.Builder()
                .addType(CountryModel.class, SelectCountryViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true).build();
        applyLoadConfig(config);
        initRefresh();
        initRecyclerView();
        // The country request sends an empty parameter map with no paging, so the whole list comes
        // in one response and load-more is turned off.
        super.setLoadMoreEnabled(false);
        loadCountries();
        // Filtering runs only on the keyboard's search action, not on each keystroke. Returning
        // true consumes every editor action, including ones other than search.
        binding.searchInput.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                    AndroidUtil.hideKeyboard(SelectCountryActivity.this, binding.searchInput);
                    String keyword = binding.searchInput.getText().toString().trim();
                    filterCountries(keyword);
                }
                return true;
            }
        });
    }

    private void loadCountries() {

        HashMap<String, Object> params = new HashMap<>();

        // The subscription is disposed on DESTROY, so a late response cannot touch a finished
        // activity's adapter.
        ApiService.createUserService().getCountry(params).
                compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        // The loading state is ended on both the error and success paths.
                        finishLoadMore();
                    }

                    @Override
                    public void onNext(Object object) {
                        finishLoadMore();
                        Gson gson = new Gson();
                        // The response comes in as a generic object, so it is serialized back to
                        // JSON and parsed with a TypeToken to get typed CountryModel items.
                        List<CountryModel> models = gson.fromJson(gson.toJson(object),new TypeToken<List<CountryModel>>(){}.getType()) ;
                        countries = models;
                        adapter.replaceItems(models);
                        if (AndroidUtil.isListEmpty(models))
                            showDefaultEmptyView();
                        else
                            hideEmptyView();
                    }
                });
    }

    /**
     * A blank keyword puts the full cached list back. Otherwise a country matches if its name
     * contains the keyword ignoring case, or if its area code contains the keyword as typed. For
     * example, "chi" matches "China", and "86" matches area code 86. Because of the else-if, a
     * country that matches both ways is added once.
     */
    private void filterCountries(String keyword) {
        if (TextUtils.isEmpty(keyword)) {
            adapter.replaceItems(countries);
            return;
        }
        // 搜索
        List<CountryModel> searchList = new ArrayList<>();
        if (!AndroidUtil.isListEmpty(countries)) {
            for (CountryModel model : (List<CountryModel>) countries) {
                if (model.getName().toLowerCase().contains(keyword.toLowerCase())) {
                    searchList.add(model);
                } else if (model.getAreaCode().contains(keyword)) {
                    searchList.add(model);
                }
            }
        }
        adapter.replaceItems(searchList);
    }

    /**
     * Pull-to-refresh refetches and replaces the items with the unfiltered list, even if the
     * search box still holds a keyword.
     */
    @Override
    public void onRefreshRequested(final RefreshLayout refreshLayout) {
        loadCountries();
    }

    @Override
    public void onItemClick(int position, View view) {
        Object entry = adapter.getItem(position);
        // Only CountryModel rows act on a tap. Other item types are ignored.
        if (entry instanceof CountryModel) {
            CountryModel bean = (CountryModel) entry;
            // The stored and returned name comes from getZhName, while the row shows getName. The
            // same three keys are used for preferences and for the result bundle.
            PrefsUtil.putString("theater_HBJ_COUNTRY", bean.getZhName());
            PrefsUtil.putString("theater_HBJ_COUNTRY_CODE", bean.getAreaCode());
            PrefsUtil.putString("theater_HBJ_COUNTRY_URL", bean.getCountryImageUrl());
            Intent intent = new Intent();
            Bundle bundle = new Bundle();
            bundle.putString("theater_HBJ_COUNTRY", bean.getZhName());
            bundle.putString("theater_HBJ_COUNTRY_CODE", bean.getAreaCode());
            bundle.putString("theater_HBJ_COUNTRY_URL", bean.getCountryImageUrl());
            intent.putExtras(bundle);
            // Callers must check for result code 10086 rather than RESULT_OK to read the extras.
            setResult(10086, intent);
            finish();
        }
    }
}
