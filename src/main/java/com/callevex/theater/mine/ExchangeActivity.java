/*
 * Shows the user's redeem codes as a paged, refreshable list and submits a code typed into the
 * input field. initData builds the list, wires the back and submit buttons and loads page 1.
 * Pull-to-refresh resets currentPage to 1 and load-more raises it; both then call
 * loadRedeemCodeList, which reads currentPage when it builds the request. Tapping a code either
 * copies it or, for an unused one, puts it into the input and records its row in the adapter extra
 * "position", which ExchangeViewHolder reads when it binds each row. A successful submit reloads
 * page 1 and posts a "refresh_user" event on EventBus.
 */
package com.callevex.theater.mine;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadActivity;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.common.util.ToastUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.RedeemCodeModel;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import app.binding.SearchListBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.ActivityEvent;

import event.AnalyticsEvent;

import org.greenrobot.eventbus.EventBus;

/**
 * 兑换码
 */
public class ExchangeActivity extends BaseLoadActivity<SearchListBinding> {
    /**
     * Page number for the next list request, starting at 1. Load-more raises it before the
     * request, and a failed later page lowers it again, so the next load-more asks for that same
     * page.
     */
    public int currentPage = 1;

    @Override
    public SearchListBinding createContentBinding(LayoutInflater inflater) {
        return SearchListBinding.inflate(inflater);
    }

    // 用于提交兑换码
    public final void submitRedeemCode() {
        // The request carries one key, "redeemCode", holding the input text exactly as typed. The
        // text watcher in initData enables the submit button only while the text is non-empty, but
        // this method does not check the text itself.
        Map<String, Object> params = new HashMap<>();
        params.put("redeemCode", binding.inputEditText.getText().toString());
        // bindUntilEvent(DESTROY) ends the subscription when the activity is destroyed, so the
        // callbacks below never run against a destroyed activity.
        ApiService.createUserService()
                .useRedeemCode(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        // Failure handling is left to ApiSubscriber. Nothing clears the input, so
                        // the same code can be submitted again.
                        super.onError(e);
                    }

                    // A successful redeem reloads from page 1, so the whole list is replaced with
                    // fresh statuses.
                    @Override
                    public void onNext(Object o) {
                        // 重新刷新兑换码列表
                        ExchangeActivity.this.currentPage = 1;
                        loadRedeemCodeList();
                        // 通知刷新用户信息
                        EventBus.getDefault().post(new AnalyticsEvent("refresh_user"));
                    }
                });
    }

    @Override
    public void onResult(RefreshLayout refreshLayout) {
        // Load-more callback: it moves to the next page before loading. If that page fails,
        // onError in loadRedeemCodeList moves back.
        currentPage++;
        loadRedeemCodeList();
    }

    @Override
    public void onRefreshRequested(RefreshLayout refreshLayout) {
        // Refresh starts over at page 1. loadRedeemCodeList then clears the selected row, and
        // onNext replaces the list instead of appending to it.
        currentPage = 1;
        loadRedeemCodeList();
    }

    @Override
    public void onItemClick(int position, View item) {
        // The click may come from the row or from one of its child views, so the clicked view's id
        // decides the action.
        Object object = adapter.getItem(position);
        if (object instanceof RedeemCodeModel) {
            final RedeemCodeModel redeemCodeModel = (RedeemCodeModel) object;
            // A click on the view with id u4 copies this code to the clipboard whatever its
            // status, then shows the toast text from string M.
            if (item.getId() == R.id.u4) {
                //复制
                ClipboardManager clipboardManager = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                clipboardManager.setPrimaryClip(ClipData.newPlainText(null, redeemCodeModel.getRedeemCode()));
                ToastUtil.showToast(ExchangeActivity.this, getString(R.string.M));
            } else {
                if (redeemCodeModel.getStatus() == 0) {
                    // 仅状态为 0 时可选中并填入输入框
                    binding.inputEditText.setText(redeemCodeModel.getRedeemCode());
                    // The selected position is stored in the adapter extra, and every row is
                    // redrawn. This lets ExchangeViewHolder move the selection icon off the row
                    // that held it before and onto this one.
                    adapter.putExtra("position", position);
                    adapter.notifyDataSetChanged();
                }
            }
        }
    }

    @Override
    public void initData() {
        binding.includedHeader.titleView.setText(getString(R.string.m2));
        setClickListeners();
        // 设置适配器
        RecyclerConfig recyclerConfig = new RecyclerConfig.Builder()
                .addType(RedeemCodeModel.class, ExchangeViewHolder.class)
                .layoutManager(new LinearLayoutManager(this))
                .enabled(true)
                .build();
        applyLoadConfig(recyclerConfig);
        initRefresh();
        initRecyclerView();
        setLoadMoreEnabled(true);
        // initData performs the first load, so the list starts on page 1 and with no row selected.
        currentPage = 1;
        loadRedeemCodeList();
        // 设置输入框监听器
        binding.inputEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // 当文本框内容不为空时，启用提交按钮
                binding.searchButton.setEnabled(!TextUtils.isEmpty(s.toString()));
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    // 用于加载兑换码列表
    public final void loadRedeemCodeList() {
        Map<String, Object> params = new HashMap<>();
        // Each page asks for 12 codes.
        params.put("page", currentPage);
        params.put("size", 12);
        if (currentPage == 1) {
            // A first-page load clears the selection: -1 matches no row index. Later pages keep
            // the selection, because appended rows leave existing indexes unchanged.
            adapter.putExtra("position", -1);
        }
        ApiService.createUserService().getRedeemCode(params)
                .compose(bindUntilEvent(ActivityEvent.DESTROY))
                .compose(getThreadTransformer())
                .compose(transformResult(false))
                .subscribe(new ApiSubscriber(this) {
                    @Override
                    public void onError(Throwable e) {
                        super.onError(e);
                        finishRefresh();
                        finishLoadMore();
                        boolean laterPage = ExchangeActivity.this.currentPage > 1;
                        if (laterPage) {
                            ExchangeActivity.this.currentPage--;
                        }
                        // The empty view appears only when the list is back at page 1 and the
                        // adapter holds no rows. A failed later page leaves the rows already
                        // loaded on screen.
                        if (ExchangeActivity.this.currentPage == 1 && AndroidUtil.isListEmpty(adapter.getItems()))
                            showDefaultEmptyView();
                        else hideEmptyView();
                        // A failed later page keeps load-more on, so that page is asked for again; a
                        // failed first page turns it off.
                        ExchangeActivity.this.setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object o) {
                        finishRefresh();
                        finishLoadMore();
                        BaseRecordModel model;
                        Gson gson = new Gson();
                        // The result arrives as a plain Object. It is turned into JSON and read
                        // back as a BaseRecordModel, and its records go through the same round
                        // trip to become RedeemCodeModel items.
                        model = gson.fromJson(gson.toJson(o), BaseRecordModel.class);
                        List<RedeemCodeModel> dataList = gson.fromJson(gson.toJson(model.getRecords()), new TypeToken<List<RedeemCodeModel>>() {
                        }.getType());
                        // 更新适配器数据
                        adapter.updateItems(dataList, ExchangeActivity.this.currentPage == 1);
                        if (ExchangeActivity.this.currentPage == 1 && AndroidUtil.isListEmpty(adapter.getItems()))
                            showDefaultEmptyView();
                        else hideEmptyView();
                        // Paging continues while the adapter holds fewer rows than total. With
                        // total 30, pages 1 and 2 give 24 rows, so load-more stays on; page 3
                        // reaches 30 and marks no more data. An empty page also ends paging,
                        // whatever total says.
                        if (!AndroidUtil.isListEmpty(dataList)) {
                            if (adapter.getItemCount() < model.getTotal()) {
                                ExchangeActivity.this.setNoMoreData(false);
                                ExchangeActivity.this.setLoadMoreEnabled(true);
                            } else {
                                ExchangeActivity.this.setNoMoreData(true);
                                ExchangeActivity.this.setLoadMoreEnabled(false);
                            }
                        } else {
                            ExchangeActivity.this.setNoMoreData(true);
                            ExchangeActivity.this.setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    public final void setClickListeners() {
        binding.includedHeader.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the activity closes, so it does not stay open over
                // whatever screen shows next.
                AndroidUtil.hideKeyboard(ExchangeActivity.this, binding.inputEditText);
                // 实现返回操作
                finish();
            }
        });
        binding.searchButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The keyboard is hidden before the request is sent, so it is out of the way when
                // the list reloads after a successful redeem.
                AndroidUtil.hideKeyboard(ExchangeActivity.this, binding.inputEditText);
                submitRedeemCode();
            }
        });
    }
}
