/*
 * Gives a profile screen typed access to its views. inflate builds the layout and passes it to
 * bind, which looks up each required view by id in a fixed order and throws on the first one
 * absent. The title bar is a nested ToolbarBinding built from the view under y2, and getRoot
 * returns the LinearLayout used as content.
 */
package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import app.binding.ToolbarBinding;
import com.callevex.theater.R;

/**
 * Binding for activity_chat_personal_info: another user's profile (avatar, nick, id), the star switch and the actions.
 */
public final class ChatPersonalInfoBinding implements ViewBinding {
    /**
     * The inflated layout root itself. bind casts it to LinearLayout, so any other root type fails
     * there with ClassCastException.
     */
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageView ivAvatar;

    @NonNull
    public final TextView tvNick;

    @NonNull
    public final TextView tvUid;

    @NonNull
    public final ImageView starMark;

    @NonNull
    public final LinearLayout starLayout;

    @NonNull
    public final SwitchCompat starSwitch;

    @NonNull
    public final TextView tvAction;

    @NonNull
    public final TextView tvReport;

    /**
     * Wraps the included bar found under R.id.y2. ToolbarBinding.bind makes its own lookups and
     * can throw for views missing inside it.
     */
    @NonNull
    public final ToolbarBinding titleBar;

    private ChatPersonalInfoBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivAvatar, @NonNull TextView tvNick, @NonNull TextView tvUid, @NonNull ImageView starMark, @NonNull LinearLayout starLayout, @NonNull SwitchCompat starSwitch, @NonNull TextView tvAction, @NonNull TextView tvReport, @NonNull ToolbarBinding titleBar) {
        this.rootView = rootView;
        this.ivAvatar = ivAvatar;
        this.tvNick = tvNick;
        this.tvUid = tvUid;
        this.starMark = starMark;
        this.starLayout = starLayout;
        this.starSwitch = starSwitch;
        this.tvAction = tvAction;
        this.tvReport = tvReport;
        this.titleBar = titleBar;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ChatPersonalInfoBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and no attachment, which leaves the root detached for the caller
        // to place.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static ChatPersonalInfoBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        // Always inflates with attachToParent false, so layout params are generated from parent
        // without attaching. The explicit addView below then does the attaching.
        View root = inflater.inflate(R.layout.activity_chat_personal_info, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static ChatPersonalInfoBinding bind(@NonNull View rootView) {
        int id;
        // Every step stores the id before its lookup, so breaking out of this block leaves id
        // naming the missing view for the message below.
        missingId: {
            id = R.id.iv_avatar;
            // findChildViewById searches below the root, so these views may sit at any depth of
            // the layout.
            ImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatar == null) {
                break missingId;
            }
            id = R.id.tv_nick;
            TextView tvNick = ViewBindings.findChildViewById(rootView, id);
            if (tvNick == null) {
                break missingId;
            }
            id = R.id.tv_uid;
            TextView tvUid = ViewBindings.findChildViewById(rootView, id);
            if (tvUid == null) {
                break missingId;
            }
            id = R.id.star_mark;
            ImageView starMark = ViewBindings.findChildViewById(rootView, id);
            if (starMark == null) {
                break missingId;
            }
            id = R.id.star_layout;
            LinearLayout starLayout = ViewBindings.findChildViewById(rootView, id);
            if (starLayout == null) {
                break missingId;
            }
            id = R.id.star_switch;
            SwitchCompat starSwitch = ViewBindings.findChildViewById(rootView, id);
            if (starSwitch == null) {
                break missingId;
            }
            id = R.id.tv_action;
            TextView tvAction = ViewBindings.findChildViewById(rootView, id);
            if (tvAction == null) {
                break missingId;
            }
            id = R.id.tv_report;
            TextView tvReport = ViewBindings.findChildViewById(rootView, id);
            if (tvReport == null) {
                break missingId;
            }
            id = R.id.y2;
            View titleBarView = ViewBindings.findChildViewById(rootView, id);
            if (titleBarView == null) {
                break missingId;
            }
            // Built only after every other lookup in this block has succeeded, so a missing outer
            // view is reported before the toolbar's own lookups run.
            ToolbarBinding titleBar = ToolbarBinding.bind(titleBarView);
            return new ChatPersonalInfoBinding((LinearLayout) rootView, ivAvatar, tvNick, tvUid, starMark, starLayout, starSwitch, tvAction, tvReport, titleBar);
        }
        // getResourceName yields the full resource name for the numeric id, so the exception tells
        // which view in activity_chat_personal_info is absent.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
