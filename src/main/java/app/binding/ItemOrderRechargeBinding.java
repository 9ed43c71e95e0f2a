/*
 * Wraps one item_order_recharge row and finds its four text views by id. bind walks a fixed id
 * array, stopping at the first view not found, and casts the views to TextView only after all four
 * are found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;

/** Views of one recharge record row (R.layout.item_order_recharge). */
public final class ItemOrderRechargeBinding implements ViewBinding {
    /**
     * Typed as View, so bind accepts a root of any type and never casts it.
     */
    public final View rootView;
    public final TextView titleText;
    public final TextView detailText;
    public final TextView amountText;
    public final TextView createTimeText;

    private ItemOrderRechargeBinding(View rootView, TextView titleText, TextView detailText, TextView amountText,
            TextView createTimeText) {
        this.rootView = rootView;
        this.titleText = titleText;
        this.detailText = detailText;
        this.amountText = amountText;
        this.createTimeText = createTimeText;
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static ItemOrderRechargeBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.item_order_recharge, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ItemOrderRechargeBinding bind(View rootView) {
        // The array order matches the constructor arguments: views[0] becomes titleText and
        // views[3] becomes createTimeText.
        int[] ids = {R.id.order_title, R.id.order_detail, R.id.order_amount, R.id.order_time};
        View[] views = new View[ids.length];
        for (int i = 0; i < ids.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, ids[i]);
            if (views[i] == null) {
                // If order_detail is missing, order_title was already found, order_amount and
                // order_time are never looked up, and the message names order_detail.
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(ids[i]));
            }
        }
        // Casts happen after the loop, so a view of the wrong type under any id throws
        // ClassCastException here rather than the missing-view error.
        return new ItemOrderRechargeBinding(rootView, (TextView) views[0], (TextView) views[1], (TextView) views[2],
                (TextView) views[3]);
    }
}
