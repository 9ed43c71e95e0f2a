/*
 * Looks up nineteen views of the member tab by id and keeps them as typed fields. bind walks IDS
 * in order into a parallel array and throws on the first missing id. The constructor then reads
 * that array by fixed index and casts each entry to its field's type; the root is the refresh
 * layout itself.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/** Views of the member tab (R.layout.member_fragment): user header, VIP/coin tabs, options, coming soon. */
public final class MemberFragmentBinding implements ViewBinding {
    /**
     * The order is a contract with the constructor: entry i is read as v[i]. For example,
     * member_options at index 13 becomes recyclerView and member_empty at 18 becomes emptyView, so
     * a new view must be added here and read at its new index there.
     */
    private static final int[] IDS = {R.id.member_login_hint, R.id.member_login_button,
            R.id.member_avatar, R.id.member_nick, R.id.member_remaining_days, R.id.member_sign, R.id.member_service,
            R.id.member_vip_tab, R.id.member_vip_tab_text, R.id.member_vip_indicator, R.id.member_bean_tab,
            R.id.member_bean_tab_text, R.id.member_bean_indicator, R.id.member_options, R.id.member_recharge,
            R.id.member_agreement, R.id.member_coming_soon_title, R.id.member_authors, R.id.member_empty};

    public final SmartRefreshLayout rootView;
    public final SmartRefreshLayout refreshLayout;
    public final TextView loginHint;
    public final TextView loginButton;
    public final ImageView avatarImage;
    public final TextView nickNameText;
    public final TextView remainingDaysText;
    public final View signView;
    public final View customerServiceView;
    public final View vipTab;
    public final TextView vipTabText;
    public final View vipIndicator;
    public final View beanTab;
    public final TextView beanTabText;
    public final View beanIndicator;
    public final RecyclerView recyclerView;
    public final TextView rechargeButton;
    public final TextView agreementText;
    public final TextView comingSoonTitle;
    public final RecyclerView authorRecyclerView;
    public final View emptyView;

    private MemberFragmentBinding(SmartRefreshLayout rootView, View[] v) {
        this.rootView = rootView;
        // Both fields point at the same SmartRefreshLayout, which is the layout's root rather than
        // a child.
        refreshLayout = rootView;
        // A cast fails with ClassCastException when the view under an id has a different type than
        // the field; entries kept as View need no cast.
        loginHint = (TextView) v[0];
        loginButton = (TextView) v[1];
        avatarImage = (ImageView) v[2];
        nickNameText = (TextView) v[3];
        remainingDaysText = (TextView) v[4];
        signView = v[5];
        customerServiceView = v[6];
        vipTab = v[7];
        vipTabText = (TextView) v[8];
        vipIndicator = v[9];
        beanTab = v[10];
        beanTabText = (TextView) v[11];
        beanIndicator = v[12];
        recyclerView = (RecyclerView) v[13];
        rechargeButton = (TextView) v[14];
        agreementText = (TextView) v[15];
        comingSoonTitle = (TextView) v[16];
        authorRecyclerView = (RecyclerView) v[17];
        emptyView = v[18];
    }

    @Override
    public SmartRefreshLayout getRoot() {
        return rootView;
    }

    public static MemberFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated without attaching, and added to parent by hand only when asked.
        View root = inflater.inflate(R.layout.member_fragment, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static MemberFragmentBinding bind(View rootView) {
        View[] views = new View[IDS.length];
        for (int i = 0; i < IDS.length; i++) {
            views[i] = ViewBindings.findChildViewById(rootView, IDS[i]);
            // The first id in IDS order that has no view ends the lookup, and later ids are not
            // checked.
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(IDS[i]));
            }
        }
        // The cast needs the layout's root to be a SmartRefreshLayout.
        return new MemberFragmentBinding((SmartRefreshLayout) rootView, views);
    }
}
