/*
 * Binds one language row: it shows the language name and shows the check icon only when the name
 * equals the adapter's "choose" extra.
 */
package com.callevex.theater.mine;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.callevex.common.base.BaseViewHolder;
import com.callevex.common.base.MultiTypeAdapter;
import com.callevex.theater.bean.LanguageModel;

import app.binding.IconLabelBinding;

public class LanguageViewHolder extends BaseViewHolder {
    public LanguageViewHolder(Context context, ViewGroup parent) {
        super(context, parent, IconLabelBinding.inflate(LayoutInflater.from(context),parent,false));
    }

    public void bindTo(int position, LanguageModel languageModel, MultiTypeAdapter adapter) {
        String choosed = (String) adapter.getExtra("choose");
        ((IconLabelBinding) mBinding).labelView.setText(languageModel.getLanguage());
        ((IconLabelBinding) mBinding).iconImage.setVisibility(languageModel.getLanguage().equals(choosed) ? View.VISIBLE : View.GONE);
    }

    @Override
    public void bindTo(int position, Object item, MultiTypeAdapter adapter) {
         // Casts without checking the type, so this holder relies on the adapter sending it only
         // LanguageModel items.
         bindTo(position,(LanguageModel)item,adapter);
    }
}
