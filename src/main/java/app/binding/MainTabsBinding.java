/*
 * Wraps an inflated main_tabs view and finds seven children by id: four ImageViews, a TextView, a
 * Sliding2TabLayout and a ViewPager. inflate never lets the inflater attach the root; it adds the
 * root to parent itself when attachToParent is true, then hands it to bind. bind checks the ids in
 * a fixed order and throws NullPointerException naming the first one it cannot find; on success
 * the root is cast to LinearLayout and all eight references are stored. The binding configures
 * nothing itself; tabs, pages and icon actions are set up by whoever holds it.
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
import androidx.viewpager.widget.ViewPager;

import com.callevex.theater.R;
import com.callevex.theater.widget.Sliding2TabLayout;

/**
 * Views of the home tab (layout main_tabs): the top bar with its icons and search box, the column
 * tabs and the pager of column pages.
 */
public final class MainTabsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView firstIcon;

    @NonNull
    public final ImageView secondIcon;

    /**
     * Looked up third, between second_icon and third_icon, matching its place in the constructor.
     */
    @NonNull
    public final TextView badgeText;

    @NonNull
    public final ImageView thirdIcon;

    @NonNull
    public final ImageView fourthIcon;

    /**
     * The project's own tab widget under tab_layout; bind only checks that it exists and has this
     * type.
     */
    @NonNull
    public final Sliding2TabLayout tabLayout;

    /**
     * An androidx ViewPager under view_pager, the last lookup, so it is reported missing only when
     * all six earlier views exist.
     */
    @NonNull
    public final ViewPager viewPager;

    public MainTabsBinding(@NonNull LinearLayout rootView, @NonNull ImageView firstIcon,
            @NonNull ImageView secondIcon, @NonNull TextView badgeText,
            @NonNull ImageView thirdIcon, @NonNull ImageView fourthIcon,
            @NonNull Sliding2TabLayout tabLayout, @NonNull ViewPager viewPager) {
        this.rootView = rootView;
        this.firstIcon = firstIcon;
        this.secondIcon = secondIcon;
        this.badgeText = badgeText;
        this.thirdIcon = thirdIcon;
        this.fourthIcon = fourthIcon;
        this.tabLayout = tabLayout;
        this.viewPager = viewPager;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static MainTabsBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        View root = inflater.inflate(R.layout.main_tabs, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static MainTabsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.first_icon;
            ImageView firstIcon = ViewBindings.findChildViewById(rootView, id);
            if (firstIcon == null) {
                break missingId;
            }

            id = R.id.second_icon;
            ImageView secondIcon = ViewBindings.findChildViewById(rootView, id);
            if (secondIcon == null) {
                break missingId;
            }

            id = R.id.badge_text;
            TextView badgeText = ViewBindings.findChildViewById(rootView, id);
            if (badgeText == null) {
                break missingId;
            }

            id = R.id.third_icon;
            ImageView thirdIcon = ViewBindings.findChildViewById(rootView, id);
            if (thirdIcon == null) {
                break missingId;
            }

            id = R.id.fourth_icon;
            ImageView fourthIcon = ViewBindings.findChildViewById(rootView, id);
            if (fourthIcon == null) {
                break missingId;
            }

            id = R.id.tab_layout;
            Sliding2TabLayout tabLayout = ViewBindings.findChildViewById(rootView, id);
            if (tabLayout == null) {
                break missingId;
            }

            id = R.id.view_pager;
            ViewPager viewPager = ViewBindings.findChildViewById(rootView, id);
            if (viewPager == null) {
                break missingId;
            }

            // If the root is not a LinearLayout, ClassCastException is thrown here, after all
            // seven lookups succeeded.
            return new MainTabsBinding((LinearLayout) rootView, firstIcon, secondIcon, badgeText,
                    thirdIcon, fourthIcon, tabLayout, viewPager);
        }
        // Reached only through a break, with id still holding the lookup that failed; a missing
        // badge_text leaves id at R.id.badge_text.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
