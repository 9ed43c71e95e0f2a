/*
 * Shows one tab of paged order records, with three header rows that each cycle a filter code and
 * swap their icon to match. onLazyInit reads the tab position from the arguments, clears orderType
 * and calls resetAndLoad, which redraws the three icons and loads page 1. Refresh also reloads
 * page 1, while load-more raises page first. loadOrders sends page, size 12, kind and the optional
 * orderType. Its callbacks roll page back on failure, fill or extend the adapter, toggle the empty
 * view and keep load-more on only while fewer rows than the reported total are shown. The fields
 * position, page and orderType are shared state between the click handlers, the request builder
 * and the response handlers.
 */
package com.callevex.theater.mine;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.callevex.common.base.BaseLoadFragment;
import com.callevex.common.network.ApiService;
import com.callevex.common.network.BaseRecordModel;
import com.callevex.common.util.AndroidUtil;
import com.callevex.common.util.RecyclerConfig;
import com.callevex.theater.R;
import com.callevex.theater.bean.OrderRecordModel;

import app.binding.PlayerControlsBinding;

import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import observer.ApiSubscriber;

import com.trello.rxlifecycle2.android.FragmentEvent;

public class OrderRechargeFragment extends BaseLoadFragment<PlayerControlsBinding> {
    /**
     * Tab index read from the "position" argument. Index 0 sends kind 2 and gives the third row
     * the codes 3/4; any other index sends kind 1 and gives that row the codes 5/6.
     */
    public int position;
    /**
     * 1-based page number. Load-more raises it before the request, and onError lowers it again if
     * the request was for a later page.
     */
    public int page = 1;
    /**
     * 0 means no filter. Each row has its own pair of codes (1/2, 3/4 or 5/6, 7/8), and a row's
     * click replaces any other row's code, so at most one row's code is in effect at a time.
     */
    public int orderType;

    @Override
    public PlayerControlsBinding inflateBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        return PlayerControlsBinding.inflate(layoutInflater, viewGroup, false);
    }

    public final void loadOrders() {
        Map<String, Object> params = new HashMap<>();
        params.put("page", page);
        params.put("size", 12);
        // Position 0 maps to kind 2; every other position maps to kind 1.
        params.put("kind", position == 0 ? 2 : 1);
        // When orderType is 0 the request carries no orderType key at all.
        if(orderType > 0){
            params.put("orderType", orderType);
        }

        // 网络请求，获取支付订单
        ApiService.createUserService().getOrderRecord(params)
                .compose(this.bindUntilEvent(FragmentEvent.DESTROY))
                .compose(this.getThreadTransformer()).compose(this.transformResult(false))
                .subscribe(new ApiSubscriber(getContext()) {
                    @Override
                    public void onError(Throwable t) {
                        super.onError(t);
                        finishRefresh();
                        finishLoadMore();
                        // Example: a load-more from page 2 to page 3 fails, so page drops back to
                        // 2 and the next load-more asks for page 3 again.
                        boolean laterPage = page > 1;
                        if (laterPage) {
                            page--;
                        }
                        // The default empty view appears only when the first page failed and
                        // nothing is listed; otherwise rows already shown stay visible.
                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }
                        // A failed later page keeps load-more on, so that page is asked for again; a
                        // failed first page turns it off.
                        setLoadMoreEnabled(laterPage);
                    }

                    @Override
                    public void onNext(Object data) {
                        finishRefresh();
                        finishLoadMore();

                        Gson gson = new Gson();
                        // The untyped response is serialized and parsed again by Gson, first into
                        // BaseRecordModel and then its records into a typed list.
                        BaseRecordModel recordModel = gson.fromJson(gson.toJson(data), BaseRecordModel.class);
                        List<OrderRecordModel> records = gson.fromJson(gson.toJson(recordModel.getRecords()),
                                new TypeToken<List<OrderRecordModel>>() {
                                }.getType());
                        // The flag is true only for page 1, which is what a refresh or a filter
                        // change requests.
                        adapter.updateItems(records, page == 1);

                        if (page == 1 && AndroidUtil.isListEmpty(adapter.getItems())) {
                            showDefaultEmptyView();
                        } else {
                            hideEmptyView();
                        }

                        if (!AndroidUtil.isListEmpty(records)) {
                            // Example with a total of 30 and a page size of 12: after page 2 the
                            // adapter holds 24, which is less than 30, so load-more stays on.
                            // After page 3 it holds 30, so paging ends.
                            if (adapter.getItemCount() < recordModel.getTotal()) {
                                finishLoading(false);
                                setLoadMoreEnabled(true);
                            } else {
                                finishLoading(true);
                                setLoadMoreEnabled(false);
                            }
                        } else {
                            // An empty page ends paging, whatever total the server reported.
                            finishLoading(true);
                            setLoadMoreEnabled(false);
                        }
                    }
                });
    }

    /**
     * Sets each row icon from orderType: G for the first code of the row's pair, H for the second
     * code, and F for anything else. It then restarts paging from page 1.
     */
    public final void resetAndLoad(){

        if(orderType == 1){
            binding.secondIcon.setImageResource(R.drawable.G);
        }else if(orderType == 2){
            binding.secondIcon.setImageResource(R.drawable.H);
        }else{
            binding.secondIcon.setImageResource(R.drawable.F);
        }

        // The third row's pair of codes depends on the tab, matching its click handler.
        if(position == 0) {
            if(orderType == 3){
                binding.thirdIcon.setImageResource(R.drawable.G);
            }else if(orderType == 4){
                binding.thirdIcon.setImageResource(R.drawable.H);
            }else{
                binding.thirdIcon.setImageResource(R.drawable.F);
            }
        }else{
            if(orderType == 5){
                binding.thirdIcon.setImageResource(R.drawable.G);
            }else if(orderType == 6){
                binding.thirdIcon.setImageResource(R.drawable.H);
            }else{
                binding.thirdIcon.setImageResource(R.drawable.F);
            }
        }

        if(orderType == 7){
            binding.firstIcon.setImageResource(R.drawable.G);
        }else if(orderType == 8){
            binding.firstIcon.setImageResource(R.drawable.H);
        }else{
            binding.firstIcon.setImageResource(R.drawable.F);
        }

        // Page is reset before loading, so a filter change replaces the list instead of appending
        // to it.
        page = 1;
        loadOrders();
    }

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        page++;
        loadOrders();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        page = 1;
        loadOrders();
    }

    @Override
    public void onLazyInit() {
        Bundle bundle = getArguments();
        // Without arguments, position keeps its previous value, which is 0 on a new instance, and
        // the label text is left unchanged.
        if (bundle != null) {
            position = bundle.getInt("position");
            binding.label.setText(getString(position == 0 ? R.string.S2 : R.string.i2));
        }

        // Every lazy init starts unfiltered.
        orderType = 0;

        resetAndLoad();
    }

    @Override
    public void initView() {
        // Rows of type OrderRecordModel are drawn by OrderRechargeViewHolder in a vertical linear
        // list.
        this.applyLoadConfig((new RecyclerConfig.Builder())
                .addType(OrderRecordModel.class, OrderRechargeViewHolder.class)
                .layoutManager(new LinearLayoutManager(this.getContext()))
                .enabled(true).build());
        this.setupRefresh();
        this.setupRecyclerView();
        setLoadMoreEnabled(true);

        binding.row2.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cycles 1 → 2 → 0. Any other current value, including another row's code, jumps
                // to 1. For example, 7 becomes 1, which clears the first row's filter.
                if(orderType == 1){
                    orderType = 2;
                }else if(orderType == 2){
                    orderType = 0;
                }else{
                    orderType = 1;
                }

                resetAndLoad();
            }
        });

        binding.row3.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cycles 3 → 4 → 0 on tab 0 and 5 → 6 → 0 on other tabs. Any other value starts
                // the cycle at its first code.
                if(position == 0){
                    if(orderType == 3){
                        orderType = 4;
                    }else if(orderType == 4){
                        orderType = 0;
                    }else{
                        orderType = 3;
                    }
                }else{
                    if(orderType == 5){
                        orderType = 6;
                    }else if(orderType == 6){
                        orderType = 0;
                    }else{
                        orderType = 5;
                    }
                }

                resetAndLoad();
            }
        });

        binding.row1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                // Cycles 7 → 8 → 0. Any other value becomes 7.
                if(orderType == 7){
                    orderType = 8;
                }else if(orderType == 8){
                    orderType = 0;
                }else{
                    orderType = 7;
                }

                resetAndLoad();
            }
        });
    }

}
