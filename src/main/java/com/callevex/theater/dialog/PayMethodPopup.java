/*
 * Bottom sheet that lists payment methods for a recharge option and drives a two-step payment
 * through its action button. In the first step, the chosen method's kind is sent to
 * onMethodSelected together with the popup itself, so the caller can later call setPayState with a
 * payment reference. That call switches the button text and the state. The next tap then passes
 * the reference to onPaymentConfirmed and closes the sheet.
 */
package com.callevex.theater.dialog;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.callevex.common.util.AndroidUtil;
import com.callevex.theater.R;
import com.callevex.theater.bean.PayMethodModel;
import com.callevex.theater.bean.RechargeOptionModel;
import com.callevex.theater.widget.MyBottomPopupView;

import java.util.List;

import app.adapter.PayMethodAdapter;

import app.base.BaseAdapter2;

import app.binding.RecordListBinding;

public class PayMethodPopup extends MyBottomPopupView<RecordListBinding> {
    /**
     * 0 while a method is being chosen; 1 once setPayState has stored a reference.
     */
    public int payState = 0;
    public List methods;
    public PayMethodListener listener;
    public RechargeOptionModel option;
    public String payReference;

    public PayMethodPopup(Context context,RechargeOptionModel option , List methods) {
        super(context);
        this.methods = methods;
        this.option = option;
    }

    @Override
    public void onCreate() {
        super.onCreate();
        binding.textView.setText(option.getPrice());
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        PayMethodAdapter adapter = new PayMethodAdapter();
        binding.recyclerView.setAdapter(adapter);
        adapter.submitList(methods);
        adapter.setOnItemChildClickListener(new BaseAdapter2.OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseAdapter2 baseAdapter, View view, int position) {
                // Only the highlight changes here; the choice is read from the adapter when the
                // action button is tapped.
                adapter.setSelectedPosition(position);
            }
        });
        binding.iconImage.setOnClickListener(v -> {
            dismiss();
        });
        binding.actionButton.setOnClickListener(v -> {
            if (payState == 0){
                if (AndroidUtil.isListEmpty(methods) || listener == null){
                    return;
                }
                // The adapter's selected position indexes methods directly, so the adapter must be
                // showing this same list.
                PayMethodModel method = (PayMethodModel) methods.get(adapter.getSelectedPosition());
                listener.onMethodSelected(this,method.getKind());
            }else{
                listener.onPaymentConfirmed(payReference);
                dismiss();
            }
        });
    }

    @Override
    public void onShow() {

    }

    @Override
    public void onDismiss() {
        super.onDismiss();
    }

    public PayMethodPopup setListener(PayMethodListener listener) {
        this.listener = listener;
        return this;
    }

    @Override
    public int getImplLayoutId() {
        return R.layout.t1;
    }

    /**
     * Uses binding, so it must be called after onCreate, for example with the popup handed to
     * onMethodSelected.
     */
    public void setPayState(String payReference){
        binding.actionButton.setText(AndroidUtil.getString(getContext(), R.string.E0));
        this.payState = 1;
        this.payReference = payReference;
    }

    @Override
    public RecordListBinding getViewBinding() {
        return RecordListBinding.inflate(LayoutInflater.from(getContext()), parent, false);
    }

    public interface PayMethodListener {
        void onMethodSelected(PayMethodPopup popup,int code);
        void onPaymentConfirmed(String referenceNo);
    }
}
