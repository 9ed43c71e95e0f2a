/*
 * Binds a LinearLayout root with two ClearEditText fields, a BLLinearLayout, an included toolbar,
 * a SmartRefreshLayout, two text views and a TimeCountDown. inflate builds the tree from its
 * layout and passes the root to bind. bind resolves the eight ids in a fixed order and wraps the
 * toolbar view in its own ToolbarBinding. The object is constructed only when every lookup
 * succeeds.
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

import com.noober.background.view.BLLinearLayout;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.callevex.theater.widget.ClearEditText;
import com.callevex.theater.widget.TimeCountDown;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class LoginFormBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ClearEditText firstEdit;

  @NonNull
  public final ClearEditText secondEdit;

  @NonNull
  public final BLLinearLayout container;

  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final MediumBoldTextView boldTextView;

  @NonNull
  public final TextView textView;

  @NonNull
  public final TimeCountDown countDown;

  public LoginFormBinding(@NonNull LinearLayout rootView, @NonNull ClearEditText firstEdit,
      @NonNull ClearEditText secondEdit, @NonNull BLLinearLayout container,
      @NonNull ToolbarBinding toolbar, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MediumBoldTextView boldTextView, @NonNull TextView textView,
      @NonNull TimeCountDown countDown) {
    this.rootView = rootView;
    this.firstEdit = firstEdit;
    this.secondEdit = secondEdit;
    this.container = container;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
    this.boldTextView = boldTextView;
    this.textView = textView;
    this.countDown = countDown;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form for callers that attach the root themselves: parent is null and attach is false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoginFormBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches the root. addView does so only when asked, and that needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.q, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoginFormBinding bind(@NonNull View rootView) {
    int id;
    // Each step assigns id before its lookup, so on failure id names the view that broke the
    // chain. For example, if R.id.Y2 is absent, the two edit steps, the container step and the
    // toolbar step have already passed. id is then R.id.Y2, and the count-down lookup is never
    // tried.
    missingId: {
      id = R.id.t;
      ClearEditText firstEdit = ViewBindings.findChildViewById(rootView, id);
      if (firstEdit == null) {
        break missingId;
      }

      id = R.id.v;
      ClearEditText secondEdit = ViewBindings.findChildViewById(rootView, id);
      if (secondEdit == null) {
        break missingId;
      }

      id = R.id.v1;
      BLLinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.y2;
      View toolbarView = ViewBindings.findChildViewById(rootView, id);
      if (toolbarView == null) {
        break missingId;
      }
      // The toolbar is bound mid-sequence, so anything this call raises comes before the later
      // refresh, text and count-down lookups run.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarView);

      id = R.id.Y2;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.O3;
      MediumBoldTextView boldTextView = ViewBindings.findChildViewById(rootView, id);
      if (boldTextView == null) {
        break missingId;
      }

      id = R.id.k4;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      id = R.id.O5;
      TimeCountDown countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the inflated root is not a LinearLayout. The
      // constructor then sets the fields in parameter order.
      return new LoginFormBinding((LinearLayout) rootView, firstEdit, secondEdit, container,
          toolbarBinding, refreshLayout, boldTextView, textView, countDown);
    }
    // getResourceName turns the int id into its readable resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
