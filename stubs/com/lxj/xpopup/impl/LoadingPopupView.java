/*
 * Stand-in for XPopup's LoadingPopupView (com.lxj.xpopup, not served by the registry): a centred popup showing the
 * bound layout, which draws its own loading indicator; the title goes into the layout's TextView with the id
 * tv_title, if it has one, and that view is hidden while there is no title.
 */
package com.lxj.xpopup.impl;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;

public class LoadingPopupView extends CenterPopupView {

    public enum Style {
        Spinner
    }

    private final int bindLayoutId;
    private CharSequence title;

    public LoadingPopupView(Context context, int bindLayoutId) {
        super(context);
        this.bindLayoutId = bindLayoutId;
    }

    @Override
    protected int getImplLayoutId() {
        // With a bindLayoutId of 0 the box stays empty here, while XPopup's LoadingPopupView falls
        // back to its own built-in loading layout.
        return bindLayoutId;
    }

    @Override
    protected void onCreate() {
        showTitle();
    }

    public LoadingPopupView setTitle(CharSequence title) {
        this.title = title;
        showTitle();
        return this;
    }

    private void showTitle() {
        int id = getResources().getIdentifier("tv_title", "id", getContext().getPackageName());
        TextView titleView = id == 0 || getPopupImplView() == null ? null : getPopupImplView().findViewById(id);
        if (titleView != null) {
            titleView.setText(title);
            titleView.setVisibility(TextUtils.isEmpty(title) ? GONE : VISIBLE);
        }
    }
}
