/*
 * Wraps an inflated password_form view: four children are found by id, and the root of the toolbar
 * include is wrapped in its own ToolbarBinding. The one-argument inflate is a shortcut with no
 * parent and no attach; the three-argument form adds the root to parent itself when asked. bind is
 * the only builder, so every instance holds a bound toolbar and three found views.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.callevex.theater.widget.ShowPasswordView;

/**
 * Binding for password_form: the toolbar, the new password, its confirmation and the submit
 * button of the password reset screen.
 */
public final class PasswordFormBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    /**
     * A nested binding rather than a view; the toolbar's own views are reached through it.
     */
    @NonNull
    public final ToolbarBinding toolbarInclude;

    @NonNull
    public final ShowPasswordView newPasswordInput;

    @NonNull
    public final ShowPasswordView confirmPasswordInput;

    @NonNull
    public final TextView submitText;

    /**
     * Private, so only bind creates instances.
     */
    private PasswordFormBinding(@NonNull LinearLayout rootView, @NonNull ToolbarBinding toolbarInclude,
            @NonNull ShowPasswordView newPasswordInput, @NonNull ShowPasswordView confirmPasswordInput,
            @NonNull TextView submitText) {
        this.rootView = rootView;
        this.toolbarInclude = toolbarInclude;
        this.newPasswordInput = newPasswordInput;
        this.confirmPasswordInput = confirmPasswordInput;
        this.submitText = submitText;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater) {
        // With a null parent nothing is attached, and the root gets no layout params from a
        // parent.
        return inflate(inflater, null, false);
    }

    @NonNull
    public static PasswordFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
            boolean attachToParent) {
        View root = inflater.inflate(R.layout.password_form, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @NonNull
    public static PasswordFormBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.toolbar_include;
            // The include is found as a plain View and wrapped only after the other three checks
            // pass, so a missing input is reported before anything inside the toolbar is examined.
            View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
            if (toolbarInclude == null) {
                break missingId;
            }
            id = R.id.new_password_input;
            // A view of another type under this id throws ClassCastException at this assignment
            // instead of the missing-view error.
            ShowPasswordView newPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (newPasswordInput == null) {
                break missingId;
            }
            id = R.id.confirm_password_input;
            ShowPasswordView confirmPasswordInput = ViewBindings.findChildViewById(rootView, id);
            if (confirmPasswordInput == null) {
                break missingId;
            }
            id = R.id.submit_text;
            TextView submitText = ViewBindings.findChildViewById(rootView, id);
            if (submitText == null) {
                break missingId;
            }
            // Any exception from ToolbarBinding.bind passes through here unchanged, since the call
            // sits after the null checks of the labeled block.
            return new PasswordFormBinding((LinearLayout) rootView, ToolbarBinding.bind(toolbarInclude),
                    newPasswordInput, confirmPasswordInput, submitText);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
