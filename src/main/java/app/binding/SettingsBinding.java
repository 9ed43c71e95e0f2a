/*
 * Binds twenty-three required child views of R.layout.b, plus its LinearLayout root, to final
 * fields. The children are two ImageViews, two Switches, six BLConstraintLayouts, a LinearLayout,
 * a RelativeLayout, a SmartRefreshLayout and ten text views, two of them MediumBoldTextView.
 * inflate builds the tree and hands the root to bind, which looks each child up by id in a fixed
 * order and builds the binding only if every lookup succeeds. The first missing id ends bind with
 * a NullPointerException naming that id.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLConstraintLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class SettingsBinding implements ViewBinding {
    
    @NonNull
    public final LinearLayout rootView;
    
    @NonNull
    public final ImageView firstImage;
    
    @NonNull
    public final ImageView secondImage;
    
    /**
     * Switch here is the platform android.widget.Switch, as imported.
     */
    @NonNull
    public final Switch firstSwitch;
    
    @NonNull
    public final Switch secondSwitch;
    
    @NonNull
    public final BLConstraintLayout firstItem;
    
    @NonNull
    public final BLConstraintLayout secondItem;
    
    @NonNull
    public final BLConstraintLayout thirdItem;
    
    @NonNull
    public final BLConstraintLayout fourthItem;
    
    @NonNull
    public final BLConstraintLayout fifthItem;
    
    /**
     * A child LinearLayout found by R.id.n2, separate from rootView, which is also a LinearLayout.
     */
    @NonNull
    public final LinearLayout linearLayout;
    
    /**
     * Found under R.id.y2, the same id name other bindings in this package wrap as a
     * ToolbarBinding; here the view is typed as a RelativeLayout and no nested binding is built
     * from it.
     */
    @NonNull
    public final RelativeLayout relativeLayout;
    
    @NonNull
    public final BLConstraintLayout sixthItem;
    
    @NonNull
    public final SmartRefreshLayout refreshLayout;
    
    @NonNull
    public final TextView firstText;
    
    @NonNull
    public final TextView secondText;
    
    @NonNull
    public final MediumBoldTextView firstBoldText;
    
    @NonNull
    public final TextView thirdText;
    
    @NonNull
    public final TextView fourthText;
    
    @NonNull
    public final TextView fifthText;
    
    @NonNull
    public final MediumBoldTextView secondBoldText;
    
    @NonNull
    public final TextView sixthText;
    
    @NonNull
    public final TextView seventhText;
    
    @NonNull
    public final TextView eighthText;
    
    /**
     * Twenty-four parameters: the root first, then the children in lookup order, each stored in
     * the field of the same name. Adding a view means keeping the field, parameter, assignment and
     * call-argument lists in the same order.
     */
    public SettingsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstImage,
            @NonNull ImageView secondImage, @NonNull Switch firstSwitch, @NonNull Switch secondSwitch,
            @NonNull BLConstraintLayout firstItem, @NonNull BLConstraintLayout secondItem,
            @NonNull BLConstraintLayout thirdItem, @NonNull BLConstraintLayout fourthItem,
            @NonNull BLConstraintLayout fifthItem, @NonNull LinearLayout linearLayout,
            @NonNull RelativeLayout relativeLayout, @NonNull BLConstraintLayout sixthItem,
            @NonNull SmartRefreshLayout refreshLayout, @NonNull TextView firstText, @NonNull TextView secondText,
            @NonNull MediumBoldTextView firstBoldText, @NonNull TextView thirdText, @NonNull TextView fourthText,
            @NonNull TextView fifthText, @NonNull MediumBoldTextView secondBoldText, @NonNull TextView sixthText,
            @NonNull TextView seventhText, @NonNull TextView eighthText) {
        // Assignments only: no view is checked here, so direct callers must pass non-null views
        // themselves; the @NonNull marks are annotations, not runtime checks.
        this.rootView = rootView;
        this.firstImage = firstImage;
        this.secondImage = secondImage;
        this.firstSwitch = firstSwitch;
        this.secondSwitch = secondSwitch;
        this.firstItem = firstItem;
        this.secondItem = secondItem;
        this.thirdItem = thirdItem;
        this.fourthItem = fourthItem;
        this.fifthItem = fifthItem;
        this.linearLayout = linearLayout;
        this.relativeLayout = relativeLayout;
        this.sixthItem = sixthItem;
        this.refreshLayout = refreshLayout;
        this.firstText = firstText;
        this.secondText = secondText;
        this.firstBoldText = firstBoldText;
        this.thirdText = thirdText;
        this.fourthText = fourthText;
        this.fifthText = fifthText;
        this.secondBoldText = secondBoldText;
        this.sixthText = sixthText;
        this.seventhText = seventhText;
        this.eighthText = eighthText;
    }
    
    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }
    
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attaching; the caller adds getRoot() to a hierarchy
        // later.
        return inflate(inflater, null, false);
    }
    
    @NonNull
    public static SettingsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // parent is used only for layout params during inflation; attachment happens in the next
        // step, which needs a non-null parent when attachToParent is true.
        View root = inflater.inflate(R.layout.b, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }
    
    @NonNull
    public static SettingsBinding bind(@NonNull View rootView) {
        // id holds the lookup in progress so a missing view can be reported by name.
        int id;
        missingId: {
            // Lookups run top to bottom and stop at the first absent view, so later ids are not
            // checked once one is missing.
            id = R.id.S;
            ImageView firstImage = ViewBindings.findChildViewById(rootView, id);
            if (firstImage == null) {
                break missingId;
            }
            
            id = R.id.K0;
            ImageView secondImage = ViewBindings.findChildViewById(rootView, id);
            if (secondImage == null) {
                break missingId;
            }
            
            id = R.id.V0;
            // A view under this id that is not a Switch fails with ClassCastException at this
            // assignment, before the null check, so type mismatches do not get the missing-view
            // message.
            Switch firstSwitch = ViewBindings.findChildViewById(rootView, id);
            if (firstSwitch == null) {
                break missingId;
            }
            
            id = R.id.W0;
            Switch secondSwitch = ViewBindings.findChildViewById(rootView, id);
            if (secondSwitch == null) {
                break missingId;
            }
            
            id = R.id.l1;
            // The six BLConstraintLayout lookups differ only in id; their order here decides which
            // view becomes firstItem through fifthItem, and sixthItem is found later, after the
            // RelativeLayout.
            BLConstraintLayout firstItem = ViewBindings.findChildViewById(rootView, id);
            if (firstItem == null) {
                break missingId;
            }
            
            id = R.id.A1;
            BLConstraintLayout secondItem = ViewBindings.findChildViewById(rootView, id);
            if (secondItem == null) {
                break missingId;
            }
            
            id = R.id.B1;
            BLConstraintLayout thirdItem = ViewBindings.findChildViewById(rootView, id);
            if (thirdItem == null) {
                break missingId;
            }
            
            id = R.id.R1;
            BLConstraintLayout fourthItem = ViewBindings.findChildViewById(rootView, id);
            if (fourthItem == null) {
                break missingId;
            }
            
            id = R.id.f2;
            BLConstraintLayout fifthItem = ViewBindings.findChildViewById(rootView, id);
            if (fifthItem == null) {
                break missingId;
            }
            
            id = R.id.n2;
            LinearLayout linearLayout = ViewBindings.findChildViewById(rootView, id);
            if (linearLayout == null) {
                break missingId;
            }
            
            id = R.id.y2;
            RelativeLayout relativeLayout = ViewBindings.findChildViewById(rootView, id);
            if (relativeLayout == null) {
                break missingId;
            }
            
            id = R.id.D2;
            BLConstraintLayout sixthItem = ViewBindings.findChildViewById(rootView, id);
            if (sixthItem == null) {
                break missingId;
            }
            
            id = R.id.Y2;
            // The SmartRefreshLayout is a child found by id, not the root, so getRoot() still
            // returns the LinearLayout.
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
            if (refreshLayout == null) {
                break missingId;
            }
            
            id = R.id.V3;
            TextView firstText = ViewBindings.findChildViewById(rootView, id);
            if (firstText == null) {
                break missingId;
            }
            
            id = R.id.h4;
            TextView secondText = ViewBindings.findChildViewById(rootView, id);
            if (secondText == null) {
                break missingId;
            }
            
            id = R.id.v4;
            MediumBoldTextView firstBoldText = ViewBindings.findChildViewById(rootView, id);
            if (firstBoldText == null) {
                break missingId;
            }
            
            id = R.id.G4;
            TextView thirdText = ViewBindings.findChildViewById(rootView, id);
            if (thirdText == null) {
                break missingId;
            }
            
            id = R.id.R4;
            TextView fourthText = ViewBindings.findChildViewById(rootView, id);
            if (fourthText == null) {
                break missingId;
            }
            
            id = R.id.B5;
            TextView fifthText = ViewBindings.findChildViewById(rootView, id);
            if (fifthText == null) {
                break missingId;
            }
            
            id = R.id.Z5;
            MediumBoldTextView secondBoldText = ViewBindings.findChildViewById(rootView, id);
            if (secondBoldText == null) {
                break missingId;
            }
            
            id = R.id.v6;
            TextView sixthText = ViewBindings.findChildViewById(rootView, id);
            if (sixthText == null) {
                break missingId;
            }
            
            id = R.id.A6;
            TextView seventhText = ViewBindings.findChildViewById(rootView, id);
            if (seventhText == null) {
                break missingId;
            }
            
            id = R.id.B6;
            // Last lookup: reaching the return below means all twenty-three children were found.
            TextView eighthText = ViewBindings.findChildViewById(rootView, id);
            if (eighthText == null) {
                break missingId;
            }
            
            // rootView is passed without a lookup; the cast throws ClassCastException if the
            // inflated root is not a LinearLayout, and that surfaces only after all child lookups
            // succeeded.
            return new SettingsBinding((LinearLayout) rootView, firstImage, secondImage, firstSwitch, secondSwitch, firstItem, secondItem, thirdItem, fourthItem, fifthItem,
                    linearLayout, relativeLayout, sixthItem, refreshLayout, firstText, secondText, firstBoldText, thirdText, fourthText, fifthText, secondBoldText, sixthText, seventhText, eighthText);
        }
        // Example: if S, K0, V0 and W0 resolve but R.id.l1 does not, id is l1 when the break
        // happens and the message names l1's resource.
        String missingId = rootView.getResources().getResourceName(id);
        // The exception type is NullPointerException even though nothing was dereferenced, so a
        // caller handling a missing view must catch that type.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
