/*
 * Gives typed access to a form layout's twenty required child views, including four ClearEditText
 * inputs, two TimeCountDown views, several BLLinearLayout rows, two BLView indicators and a
 * SmartRefreshLayout. Either inflate overload inflates R.layout.v and passes the LinearLayout root
 * to bind. bind looks up each id in a fixed order and stops at the first one not found. On success
 * it hands all views to the constructor positionally, so the lookup order, the parameter order and
 * the field assignments must stay aligned. Nothing is cached; each bind call repeats all twenty
 * lookups.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;
import com.callevex.theater.widget.TimeCountDown;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class FormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ClearEditText emailInput;

    @NonNull
    public final ClearEditText emailCodeInput;

    @NonNull
    public final ClearEditText phoneInput;

    @NonNull
    public final ClearEditText codeInput;

    @NonNull
    public final ImageView backButton;

    @NonNull
    public final BLLinearLayout emailCodeRow;

    @NonNull
    public final LinearLayout emailTab;

    @NonNull
    public final BLLinearLayout phoneRow;

    @NonNull
    public final BLLinearLayout phoneCodeRow;

    @NonNull
    public final LinearLayout phoneTab;

    @NonNull
    public final TextView firstTextView;

    @NonNull
    public final SmartRefreshLayout refresh;

    @NonNull
    public final TimeCountDown emailCountdown;

    @NonNull
    public final MediumBoldTextView firstBoldTextView;

    @NonNull
    public final MediumBoldTextView nextButton;

    @NonNull
    public final TextView countryCodeText;

    @NonNull
    public final TimeCountDown phoneCountdown;

    @NonNull
    public final MediumBoldTextView thirdBoldTextView;

    @NonNull
    public final BLView emailTabIndicator;

    @NonNull
    public final BLView phoneTabIndicator;

    /**
     * Parameter names follow view types while fields use other names, so the mapping is purely
     * positional: firstEditText becomes emailInput, secondBoldTextView becomes nextButton and
     * secondTextView becomes countryCodeText. Swapping two same-typed arguments would still
     * compile and silently swap the fields.
     */
    public FormBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText firstEditText,
            @NonNull ClearEditText secondEditText, @NonNull ClearEditText thirdEditText,
            @NonNull ClearEditText fourthEditText, @NonNull ImageView imageView,
            @NonNull BLLinearLayout firstBlLinearLayout, @NonNull LinearLayout firstLinearLayout,
            @NonNull BLLinearLayout secondBlLinearLayout, @NonNull BLLinearLayout thirdBlLinearLayout,
            @NonNull LinearLayout secondLinearLayout, @NonNull TextView firstTextView,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TimeCountDown firstCountDown,
            @NonNull MediumBoldTextView firstBoldTextView,
            @NonNull MediumBoldTextView secondBoldTextView, @NonNull TextView secondTextView,
            @NonNull TimeCountDown secondCountDown, @NonNull MediumBoldTextView thirdBoldTextView,
            @NonNull BLView firstBlView, @NonNull BLView secondBlView) {
        // Adding a field needs a matching parameter, a lookup in bind and an argument at the same
        // position.
        this.rootView = rootView;
        this.emailInput = firstEditText;
        this.emailCodeInput = secondEditText;
        this.phoneInput = thirdEditText;
        this.codeInput = fourthEditText;
        this.backButton = imageView;
        this.emailCodeRow = firstBlLinearLayout;
        this.emailTab = firstLinearLayout;
        this.phoneRow = secondBlLinearLayout;
        this.phoneCodeRow = thirdBlLinearLayout;
        this.phoneTab = secondLinearLayout;
        this.firstTextView = firstTextView;
        this.refresh = refreshLayout;
        this.emailCountdown = firstCountDown;
        this.firstBoldTextView = firstBoldTextView;
        this.nextButton = secondBoldTextView;
        this.countryCodeText = secondTextView;
        this.phoneCountdown = secondCountDown;
        this.thirdBoldTextView = thirdBoldTextView;
        this.emailTabIndicator = firstBlView;
        this.phoneTabIndicator = secondBlView;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, no layout params are generated for the root from its XML attributes.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // parent only shapes the root's layout params; returning the root rather than parent is
        // what lets bind cast it to LinearLayout.
        View root = inflater.inflate(R.layout.v, parent, false);
        // A true attachToParent requires a non-null parent, since addView is called on it
        // directly.
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static FormBinding bind(@NonNull View rootView) {
        // The first required child that is missing is reported by its resource name.
        int id;
        // The label lets each failed lookup jump straight to the error path with id still set; for
        // instance, a missing R.id.C1 leaves the four inputs and the image found but reports C1.
        missingId: {
            // A view with one of these ids that is not a ClearEditText fails with
            // ClassCastException at the assignment rather than through the missing-id path.
            id = R.id.v;
            ClearEditText firstEditText = ViewBindings.findChildViewById(rootView, id);
            if (firstEditText == null) {
                break missingId;
            }

            id = R.id.w;
            ClearEditText secondEditText = ViewBindings.findChildViewById(rootView, id);
            if (secondEditText == null) {
                break missingId;
            }

            id = R.id.B;
            ClearEditText thirdEditText = ViewBindings.findChildViewById(rootView, id);
            if (thirdEditText == null) {
                break missingId;
            }

            id = R.id.C;
            ClearEditText fourthEditText = ViewBindings.findChildViewById(rootView, id);
            if (fourthEditText == null) {
                break missingId;
            }

            id = R.id.S;
            ImageView imageView = ViewBindings.findChildViewById(rootView, id);
            if (imageView == null) {
                break missingId;
            }

            id = R.id.C1;
            BLLinearLayout firstBlLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstBlLinearLayout == null) {
                break missingId;
            }

            id = R.id.D1;
            LinearLayout firstLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (firstLinearLayout == null) {
                break missingId;
            }

            id = R.id.e2;
            BLLinearLayout secondBlLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondBlLinearLayout == null) {
                break missingId;
            }

            id = R.id.g2;
            BLLinearLayout thirdBlLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (thirdBlLinearLayout == null) {
                break missingId;
            }

            id = R.id.h2;
            LinearLayout secondLinearLayout = ViewBindings.findChildViewById(rootView, id);
            if (secondLinearLayout == null) {
                break missingId;
            }

            // R.id.y2 is expected as a TextView here, while other bindings in this package read
            // the same id as an include or a LinearLayout; the expected class comes only from this
            // variable.
            id = R.id.y2;
            TextView firstTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstTextView == null) {
                break missingId;
            }

            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }

            // Only the position of the two TimeCountDown lookups, i4 and later v5, in this
            // sequence decides which becomes emailCountdown and which becomes phoneCountdown.
            id = R.id.i4;
            TimeCountDown firstCountDown = ViewBindings.findChildViewById(rootView, id);
            if (firstCountDown == null) {
                break missingId;
            }

            id = R.id.j4;
            MediumBoldTextView firstBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldTextView == null) {
                break missingId;
            }

            id = R.id.j5;
            MediumBoldTextView secondBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldTextView == null) {
                break missingId;
            }

            id = R.id.t5;
            TextView secondTextView = ViewBindings.findChildViewById(rootView, id);
            if (secondTextView == null) {
                break missingId;
            }

            id = R.id.v5;
            TimeCountDown secondCountDown = ViewBindings.findChildViewById(rootView, id);
            if (secondCountDown == null) {
                break missingId;
            }

            id = R.id.w5;
            MediumBoldTextView thirdBoldTextView = ViewBindings.findChildViewById(rootView, id);
            if (thirdBoldTextView == null) {
                break missingId;
            }

            id = R.id.H6;
            BLView firstBlView = ViewBindings.findChildViewById(rootView, id);
            if (firstBlView == null) {
                break missingId;
            }

            id = R.id.N6;
            BLView secondBlView = ViewBindings.findChildViewById(rootView, id);
            if (secondBlView == null) {
                break missingId;
            }

            // The cast requires a LinearLayout root; the twenty arguments follow the lookup order
            // above one for one.
            return new FormBinding((LinearLayout) rootView, firstEditText, secondEditText,
                    thirdEditText, fourthEditText, imageView, firstBlLinearLayout, firstLinearLayout,
                    secondBlLinearLayout, thirdBlLinearLayout, secondLinearLayout, firstTextView,
                    refreshLayout, firstCountDown, firstBoldTextView, secondBoldTextView,
                    secondTextView, secondCountDown, thirdBoldTextView, firstBlView, secondBlView);
        }
        // Reached only through a break, so id names exactly one missing view even when several are
        // absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
