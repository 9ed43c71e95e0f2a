/*
 * View binding for a layout whose root is a LinearLayout. inflate loads the layout and hands the
 * root to bind, which looks up eight views by id and gathers four of them into the nested Header.
 * Every field is final and non-null, so a built binding always holds every view; if one is
 * missing, bind throws instead.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.callevex.theater.R;
import com.callevex.theater.widget.SideBar;

/**
 * Binding for activity_create_group: the header, the search field, the friend list with its A-Z bar and the letter overlay.
 */
public final class ActivityCreateGroupBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final EditText searchInput;

    @NonNull
    public final RecyclerView recyclerView;

    @NonNull
    public final SideBar sideBar;

    @NonNull
    public final TextView overlayText;

    @NonNull
    public final Header header;

    /**
     * Private, so a binding can only come from inflate or bind, after every view was found.
     */
    private ActivityCreateGroupBinding(@NonNull LinearLayout rootView, @NonNull EditText searchInput, @NonNull RecyclerView recyclerView, @NonNull SideBar sideBar, @NonNull TextView overlayText, @NonNull Header header) {
        this.rootView = rootView;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
        this.sideBar = sideBar;
        this.overlayText = overlayText;
        this.header = header;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the root's layout_ attributes are not turned into layout params.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ActivityCreateGroupBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflated unattached and added by hand afterwards. Passing attachToParent true
        // therefore needs a non-null parent, or addView throws NullPointerException.
        View root = inflater.inflate(R.layout.activity_create_group, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ActivityCreateGroupBinding bind(@NonNull View rootView) {
        int id;
        // Each lookup sets id before searching. When a view is missing, break jumps past the block
        // with id still naming that view, so the error gives its resource name.
        missingId: {
            id = R.id.search_input;
            EditText searchInput = ViewBindings.findChildViewById(rootView, id);
            if (searchInput == null) {
                break missingId;
            }
            id = R.id.recycler_view;
            RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
            if (recyclerView == null) {
                break missingId;
            }
            id = R.id.side_bar;
            SideBar sideBar = ViewBindings.findChildViewById(rootView, id);
            if (sideBar == null) {
                break missingId;
            }
            id = R.id.overlay_text;
            TextView overlayText = ViewBindings.findChildViewById(rootView, id);
            if (overlayText == null) {
                break missingId;
            }
            // The header views are searched in the whole layout like the others; nothing ties them
            // to one parent view.
            id = R.id.header_back;
            ImageView header_backButton = ViewBindings.findChildViewById(rootView, id);
            if (header_backButton == null) {
                break missingId;
            }
            id = R.id.member_count_text;
            TextView header_memberCountText = ViewBindings.findChildViewById(rootView, id);
            if (header_memberCountText == null) {
                break missingId;
            }
            id = R.id.action_button;
            TextView header_actionButton = ViewBindings.findChildViewById(rootView, id);
            if (header_actionButton == null) {
                break missingId;
            }
            id = R.id.confirm_button;
            TextView header_confirmButton = ViewBindings.findChildViewById(rootView, id);
            if (header_confirmButton == null) {
                break missingId;
            }
            Header header = new Header(header_backButton, header_memberCountText, header_actionButton, header_confirmButton);
            // The cast requires the layout's root to be a LinearLayout; any other root throws
            // ClassCastException.
            return new ActivityCreateGroupBinding((LinearLayout) rootView, searchInput, recyclerView, sideBar, overlayText, header);
        }
        // Reached only through break. getResourceName throws if the id has no entry in the
        // resources.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    /**
     * The views of the header part of this layout.
     */
    public static final class Header {
        @NonNull
        public final ImageView backButton;
        @NonNull
        public final TextView memberCountText;
        @NonNull
        public final TextView actionButton;
        @NonNull
        public final TextView confirmButton;

        /**
         * Package-private, so only bind builds a Header, and always with all four views found.
         */
        Header(@NonNull ImageView backButton, @NonNull TextView memberCountText, @NonNull TextView actionButton, @NonNull TextView confirmButton) {
            this.backButton = backButton;
            this.memberCountText = memberCountText;
            this.actionButton = actionButton;
            this.confirmButton = confirmButton;
        }
    }
}
