/*
 * Keeps the binding field and swaps its root into popupBox in place of the view the base class
 * inflates; container and parent both point at popupBox.
 */
package com.callevex.theater.widget;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

import androidx.viewbinding.ViewBinding;

import com.lxj.xpopup.core.BasePopupView;
import com.lxj.xpopup.core.BottomPopupView;

/**
 * Bottom sheet whose content is a view binding: getViewBinding inflates it against the sheet's box (named
 * container or parent by the sheets), and the binding's views are what the sheet shows. The binding is made
 * before the sheet is first created, so onCreate can use it.
 */
public abstract class MyBottomPopupView<VB extends ViewBinding> extends BottomPopupView {
    public VB binding;
    public FrameLayout container;
    public FrameLayout parent;

    public MyBottomPopupView(Context context) {
        super(context);
        container = popupBox;
        parent = popupBox;
    }

    public abstract VB getViewBinding();

    @Override
    public BasePopupView show() {
        // A binding whose root is no longer attached anywhere is replaced by calling
        // getViewBinding again.
        if (binding == null || binding.getRoot().getParent() == null) {
            binding = getViewBinding();
        }
        BasePopupView shown = super.show();
        // The base inflates getImplLayoutId on its own; the binding's views take its place.
        View implView = getPopupImplView();
        // The base's view is removed only when it still sits directly in popupBox and differs from
        // the binding root.
        if (implView != null && implView != binding.getRoot() && implView.getParent() == popupBox) {
            popupBox.removeView(implView);
        }
        // The root is added only once the popup itself is attached, and never twice, since an
        // attached root has a parent.
        if (binding.getRoot().getParent() == null && shown.getParent() != null) {
            popupBox.addView(binding.getRoot());
        }
        return shown;
    }
}
