/*
 * Binds a large layout rooted in a LinearLayout and exposes thirty-five fields: thirty-three
 * children looked up by id, plus the root stored twice as rootView and headerLayout. bind walks
 * the ids in one fixed order and breaks out of a labeled block on the first null, throwing a
 * NullPointerException that names that id. A returned binding therefore never holds a null view.
 * The single inflate method inflates detached, optionally adds the root to parent, then calls
 * bind; there is no one-argument inflate here.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * 视图绑定类，用于安全地访问视图
 */
public final class SmartRefreshListBinding implements ViewBinding {
    /**
     * When built by bind, this is the same object as headerLayout; getRoot returns it.
     */
    @NonNull
    public final LinearLayout rootView;

    /**
     * Comes from R.id.o, the first lookup in bind, so a layout lacking it fails before any other
     * child is examined.
     */
    @NonNull
    public final ImageView backgroundImage;

    @NonNull
    public final RoundedImageView coverImage;

    /**
     * The four icon fields come from R.id.f0, y0, P0 and Y0, in that order. All are plain
     * ImageViews, unlike coverImage, which must be a RoundedImageView.
     */
    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * Looked up under R.id.n1, the last child checked before the root is cast to LinearLayout.
     */
    @NonNull
    public final FrameLayout overlayFrame;

    /**
     * Not a child lookup: bind passes the root view here, so this field's type must stay
     * compatible with the root's class.
     */
    @NonNull
    public final LinearLayout headerLayout;

    @NonNull
    public final ConstraintLayout topPanel;

    @NonNull
    public final ConstraintLayout middlePanel;

    /**
     * actionPanel and footerPanel are BLLinearLayout, while topPanel, middlePanel and bottomPanel
     * are ConstraintLayout. Each must match the widget used under its id, or the assignment in
     * bind throws ClassCastException.
     */
    @NonNull
    public final BLLinearLayout actionPanel;

    @NonNull
    public final ConstraintLayout bottomPanel;

    @NonNull
    public final BLLinearLayout footerPanel;

    @NonNull
    public final LinearLayout contentLayout;

    /**
     * firstList and secondList are two separate RecyclerViews from R.id.R2 and R.id.V2. Neither is
     * given an adapter or layout manager here.
     */
    @NonNull
    public final RecyclerView firstList;

    @NonNull
    public final RecyclerView secondList;

    /**
     * Looked up under R.id.Y2, the same id ActivityReportBinding uses for its SmartRefreshLayout;
     * each binding searches only its own tree.
     */
    @NonNull
    public final SmartRefreshLayout refreshLayout;

    /**
     * Six text fields are MediumBoldTextView (titleText, subtitleText, nameText, headingText,
     * sectionTitle, sectionSubtitle) and the rest are plain TextView. Changing a widget in the
     * layout means changing both the field type and the lookup type in bind.
     */
    @NonNull
    public final MediumBoldTextView titleText;

    @NonNull
    public final MediumBoldTextView subtitleText;

    /**
     * primaryButton and secondaryButton come from the adjacent lookups R.id.f4 and R.id.g4, and
     * both must be BLTextView.
     */
    @NonNull
    public final BLTextView primaryButton;

    @NonNull
    public final BLTextView secondaryButton;

    @NonNull
    public final TextView priceText;

    @NonNull
    public final MediumBoldTextView nameText;

    @NonNull
    public final TextView countText;

    @NonNull
    public final TextView ratingText;

    @NonNull
    public final TextView dateText;

    @NonNull
    public final MediumBoldTextView headingText;

    @NonNull
    public final TextView descriptionText;

    @NonNull
    public final MediumBoldTextView sectionTitle;

    @NonNull
    public final MediumBoldTextView sectionSubtitle;

    @NonNull
    public final TextView statusText;

    @NonNull
    public final TextView hintText;

    /**
     * dividerView and spacerView are untyped Views from R.id.G6 and R.id.P6, so any widget class
     * satisfies these two lookups.
     */
    @NonNull
    public final View dividerView;

    @NonNull
    public final View spacerView;

    public SmartRefreshListBinding(
            @NonNull LinearLayout rootView,
            @NonNull ImageView backgroundImage,
            @NonNull RoundedImageView coverImage,
            @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon,
            @NonNull ImageView thirdIcon,
            @NonNull ImageView fourthIcon,
            @NonNull FrameLayout overlayFrame,
            @NonNull LinearLayout headerLayout,
            @NonNull ConstraintLayout topPanel,
            @NonNull ConstraintLayout middlePanel,
            @NonNull BLLinearLayout actionPanel,
            @NonNull ConstraintLayout bottomPanel,
            @NonNull BLLinearLayout footerPanel,
            @NonNull LinearLayout contentLayout,
            @NonNull RecyclerView firstList,
            @NonNull RecyclerView secondList,
            @NonNull SmartRefreshLayout refreshLayout,
            @NonNull MediumBoldTextView titleText,
            @NonNull MediumBoldTextView subtitleText,
            @NonNull BLTextView primaryButton,
            @NonNull BLTextView secondaryButton,
            @NonNull TextView priceText,
            @NonNull MediumBoldTextView nameText,
            @NonNull TextView countText,
            @NonNull TextView ratingText,
            @NonNull TextView dateText,
            @NonNull MediumBoldTextView headingText,
            @NonNull TextView descriptionText,
            @NonNull MediumBoldTextView sectionTitle,
            @NonNull MediumBoldTextView sectionSubtitle,
            @NonNull TextView statusText,
            @NonNull TextView hintText,
            @NonNull View dividerView,
            @NonNull View spacerView
    ) {
        this.rootView = rootView;
        this.backgroundImage = backgroundImage;
        this.coverImage = coverImage;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.overlayFrame = overlayFrame;
        this.headerLayout = headerLayout;
        this.topPanel = topPanel;
        this.middlePanel = middlePanel;
        this.actionPanel = actionPanel;
        this.bottomPanel = bottomPanel;
        this.footerPanel = footerPanel;
        this.contentLayout = contentLayout;
        this.firstList = firstList;
        this.secondList = secondList;
        this.refreshLayout = refreshLayout;
        this.titleText = titleText;
        this.subtitleText = subtitleText;
        this.primaryButton = primaryButton;
        this.secondaryButton = secondaryButton;
        this.priceText = priceText;
        this.nameText = nameText;
        this.countText = countText;
        this.ratingText = ratingText;
        this.dateText = dateText;
        this.headingText = headingText;
        this.descriptionText = descriptionText;
        this.sectionTitle = sectionTitle;
        this.sectionSubtitle = sectionSubtitle;
        this.statusText = statusText;
        this.hintText = hintText;
        this.dividerView = dividerView;
        this.spacerView = spacerView;
    }

    /**
     * Returns the LinearLayout root, the same instance callers reach through headerLayout.
     */
    @NonNull
    @Override
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SmartRefreshListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {

        // parent only supplies layout parameters here. With attachToParent true, parent must be
        // non-null because addView is called on it.
        View root = inflater.inflate(R.layout.j0, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static SmartRefreshListBinding bind(@NonNull View view) {
        int id;
        // Each failed lookup breaks out of this block with id still set to the failing identifier,
        // so the error code after it reports exactly that view.
        missingId:
        {
            id = R.id.o;
            ImageView backgroundImage = ViewBindings.findChildViewById(view, id);
            if (backgroundImage == null) {
                break missingId;
            }

            id = R.id.Q;
            RoundedImageView coverImage = ViewBindings.findChildViewById(view, id);
            if (coverImage == null) {
                break missingId;
            }

            id = R.id.f0;
            ImageView firstIcon = ViewBindings.findChildViewById(view, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.y0;
            ImageView secondIcon = ViewBindings.findChildViewById(view, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.P0;
            ImageView thirdIcon = ViewBindings.findChildViewById(view, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.Y0;
            ImageView fourthIcon = ViewBindings.findChildViewById(view, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.n1;
            FrameLayout overlayFrame = ViewBindings.findChildViewById(view, id);
            if (overlayFrame == null) {
                break missingId;
            }

            // The root view itself serves as both the root and the header layout
            LinearLayout headerLayout = (LinearLayout) view;

            // The root cast just above runs after the first seven lookups. A non-LinearLayout root
            // with all seven present therefore throws ClassCastException before R.id.s1 is
            // searched.
            id = R.id.s1;
            ConstraintLayout topPanel = ViewBindings.findChildViewById(view, id);
            if (topPanel == null) {
                break missingId;
            }

            id = R.id.Z1;
            ConstraintLayout middlePanel = ViewBindings.findChildViewById(view, id);
            if (middlePanel == null) {
                break missingId;
            }

            id = R.id.o2;
            BLLinearLayout actionPanel = ViewBindings.findChildViewById(view, id);
            if (actionPanel == null) {
                break missingId;
            }

            id = R.id.s2;
            ConstraintLayout bottomPanel = ViewBindings.findChildViewById(view, id);
            if (bottomPanel == null) {
                break missingId;
            }

            id = R.id.v2;
            BLLinearLayout footerPanel = ViewBindings.findChildViewById(view, id);
            if (footerPanel == null) {
                break missingId;
            }

            // R.id.y2 is read here as a LinearLayout. The same id is a ConstraintLayout in
            // ActivityRechargeRecordsBinding and a plain View handed to ToolbarBinding in
            // SettingsSwitchBinding.
            id = R.id.y2;
            LinearLayout contentLayout = ViewBindings.findChildViewById(view, id);
            if (contentLayout == null) {
                break missingId;
            }

            id = R.id.R2;
            RecyclerView firstList = ViewBindings.findChildViewById(view, id);
            if (firstList == null) {
                break missingId;
            }

            id = R.id.V2;
            RecyclerView secondList = ViewBindings.findChildViewById(view, id);
            if (secondList == null) {
                break missingId;
            }

            id = R.id.Y2;
            SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(view, id);
            if (refreshLayout == null) {
                break missingId;
            }

            id = R.id.F3;
            MediumBoldTextView titleText = ViewBindings.findChildViewById(view, id);
            if (titleText == null) {
                break missingId;
            }

            id = R.id.M3;
            MediumBoldTextView subtitleText = ViewBindings.findChildViewById(view, id);
            if (subtitleText == null) {
                break missingId;
            }

            id = R.id.f4;
            BLTextView primaryButton = ViewBindings.findChildViewById(view, id);
            if (primaryButton == null) {
                break missingId;
            }

            id = R.id.g4;
            BLTextView secondaryButton = ViewBindings.findChildViewById(view, id);
            if (secondaryButton == null) {
                break missingId;
            }

            // R.id.h5 is looked up as a TextView here and in the other bindings that use it, but
            // each stores it under a different field name (priceText here).
            id = R.id.h5;
            TextView priceText = ViewBindings.findChildViewById(view, id);
            if (priceText == null) {
                break missingId;
            }

            id = R.id.n5;
            MediumBoldTextView nameText = ViewBindings.findChildViewById(view, id);
            if (nameText == null) {
                break missingId;
            }

            id = R.id.o5;
            TextView countText = ViewBindings.findChildViewById(view, id);
            if (countText == null) {
                break missingId;
            }

            id = R.id.p5;
            TextView ratingText = ViewBindings.findChildViewById(view, id);
            if (ratingText == null) {
                break missingId;
            }

            id = R.id.D5;
            TextView dateText = ViewBindings.findChildViewById(view, id);
            if (dateText == null) {
                break missingId;
            }

            id = R.id.P5;
            MediumBoldTextView headingText = ViewBindings.findChildViewById(view, id);
            if (headingText == null) {
                break missingId;
            }

            id = R.id.Q5;
            TextView descriptionText = ViewBindings.findChildViewById(view, id);
            if (descriptionText == null) {
                break missingId;
            }

            id = R.id.X5;
            MediumBoldTextView sectionTitle = ViewBindings.findChildViewById(view, id);
            if (sectionTitle == null) {
                break missingId;
            }

            id = R.id.b6;
            MediumBoldTextView sectionSubtitle = ViewBindings.findChildViewById(view, id);
            if (sectionSubtitle == null) {
                break missingId;
            }

            id = R.id.d6;
            TextView statusText = ViewBindings.findChildViewById(view, id);
            if (statusText == null) {
                break missingId;
            }

            id = R.id.u6;
            TextView hintText = ViewBindings.findChildViewById(view, id);
            if (hintText == null) {
                break missingId;
            }

            // The last two lookups accept any View subclass, so only the absence of these views,
            // not their type, can make bind fail.
            id = R.id.G6;
            View dividerView = ViewBindings.findChildViewById(view, id);
            if (dividerView == null) {
                break missingId;
            }

            id = R.id.P6;
            View spacerView = ViewBindings.findChildViewById(view, id);
            if (spacerView == null) {
                break missingId;
            }

            // headerLayout is passed twice, as rootView and again as headerLayout. The other
            // thirty-three arguments follow the lookup order, which must stay in step with the
            // constructor's parameter list.
            return new SmartRefreshListBinding(
                    headerLayout, backgroundImage, coverImage, firstIcon, secondIcon, thirdIcon, fourthIcon, overlayFrame,
                    headerLayout, topPanel, middlePanel, actionPanel, bottomPanel, footerPanel, contentLayout, firstList, secondList, refreshLayout, titleText, subtitleText, primaryButton, secondaryButton, priceText,
                    nameText, countText, ratingText, dateText, headingText, descriptionText, sectionTitle, sectionSubtitle, statusText, hintText, dividerView, spacerView);
        }
        // Only the first missing id is reported. For example, if R.id.F3 and R.id.P6 were both
        // absent, the message names only the F3 entry, because bind stops there.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
