/*
 * Shows only an empty-state placeholder: it inflates WrapperBinding and makes the embedded empty
 * icon and text visible, with no data loading.
 */
package com.callevex.theater.index;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseFragment;

import app.binding.WrapperBinding;

public class TestFragment extends BaseFragment<WrapperBinding> {

    @Override
    public void initView() {
        binding.empty.icon.setVisibility(View.VISIBLE);
        binding.empty.text.setVisibility(View.VISIBLE);
    }

    @Override
    public WrapperBinding createBinding(LayoutInflater inflater, ViewGroup container) {
        return WrapperBinding.inflate(inflater, container, false);
    }
}
