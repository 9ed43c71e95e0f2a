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
    private static final int[] IDS = {R.id.member_refresh, R.id.member_login_hint, R.id.member_login_button,
            R.id.member_avatar, R.id.member_nick, R.id.member_remaining_days, R.id.member_sign, R.id.member_service,
            R.id.member_vip_tab, R.id.member_vip_tab_text, R.id.member_vip_indicator, R.id.member_bean_tab,
            R.id.member_bean_tab_text, R.id.member_bean_indicator, R.id.member_options, R.id.member_recharge,
            R.id.member_agreement, R.id.member_coming_soon_title, R.id.member_authors, R.id.member_empty};

    public final View rootView;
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

    private MemberFragmentBinding(View rootView, View[] v) {
        this.rootView = rootView;
        refreshLayout = (SmartRefreshLayout) v[0];
        loginHint = (TextView) v[1];
        loginButton = (TextView) v[2];
        avatarImage = (ImageView) v[3];
        nickNameText = (TextView) v[4];
        remainingDaysText = (TextView) v[5];
        signView = v[6];
        customerServiceView = v[7];
        vipTab = v[8];
        vipTabText = (TextView) v[9];
        vipIndicator = v[10];
        beanTab = v[11];
        beanTabText = (TextView) v[12];
        beanIndicator = v[13];
        recyclerView = (RecyclerView) v[14];
        rechargeButton = (TextView) v[15];
        agreementText = (TextView) v[16];
        comingSoonTitle = (TextView) v[17];
        authorRecyclerView = (RecyclerView) v[18];
        emptyView = v[19];
    }

    @Override
    public View getRoot() {
        return rootView;
    }

    public static MemberFragmentBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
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
            if (views[i] == null) {
                throw new NullPointerException("Missing required view with ID: "
                        + rootView.getResources().getResourceName(IDS[i]));
            }
        }
        return new MemberFragmentBinding(rootView, views);
    }
}
