/*
 * Holds typed references to the views of the phone binding layout so a screen can reach them
 * without repeated lookups. inflate builds the layout and hands it to bind, which looks up every
 * required child by id and fails on the first one absent. getRoot then gives the LinearLayout to
 * set as content.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.callevex.theater.R;
import com.callevex.theater.widget.TimeCountDown;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

/**
 * The phone binding form (layout activity_phone_bind): title bar, country code, phone and code
 * inputs, the send-code countdown and the submit button.
 */
public final class VerifyCodeBinding implements ViewBinding {
  /**
   * Same object that getRoot returns. bind casts the view it was given, so a layout whose root is
   * not a LinearLayout fails there with ClassCastException.
   */
  public final LinearLayout rootView;

  /**
   * Binding of the included toolbar, built by ToolbarBinding.bind on the view found under
   * toolbar_include.
   */
  public final ToolbarBinding toolbarInclude;

  public final SmartRefreshLayout refreshLayout;

  public final TextView errorText;

  public final TextView hintText;

  public final EditText phoneInput;

  public final EditText codeInput;

  public final TimeCountDown countDown;

  public final TextView titleText;

  private VerifyCodeBinding(LinearLayout rootView, ToolbarBinding toolbarInclude,
      SmartRefreshLayout refreshLayout, TextView errorText, TextView hintText, EditText phoneInput,
      EditText codeInput, TimeCountDown countDown, TextView titleText) {
    this.rootView = rootView;
    this.toolbarInclude = toolbarInclude;
    this.refreshLayout = refreshLayout;
    this.errorText = errorText;
    this.hintText = hintText;
    this.phoneInput = phoneInput;
    this.codeInput = codeInput;
    this.countDown = countDown;
    this.titleText = titleText;
  }

  @Override
  public LinearLayout getRoot() {
    return rootView;
  }

  public static VerifyCodeBinding inflate(LayoutInflater inflater) {
    // With a null parent the inflated root is attached nowhere and its layout params are not
    // resolved against a container, so the caller has to attach it.
    return bind(inflater.inflate(R.layout.activity_phone_bind, null, false));
  }

  public static VerifyCodeBinding bind(View rootView) {
    int id;
    // Each step writes the id it is about to look up before searching, so breaking out of this
    // block leaves id naming exactly the view that was missing.
    missingId: {
      id = R.id.toolbar_include;
      View toolbarInclude = ViewBindings.findChildViewById(rootView, id);
      if (toolbarInclude == null) {
        break missingId;
      }
      // ToolbarBinding.bind makes its own lookups inside the toolbar and can throw from there
      // before the remaining views here are searched.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbarInclude);
      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }
      id = R.id.error_text;
      TextView errorText = ViewBindings.findChildViewById(rootView, id);
      if (errorText == null) {
        break missingId;
      }
      id = R.id.hint_text;
      TextView hintText = ViewBindings.findChildViewById(rootView, id);
      if (hintText == null) {
        break missingId;
      }
      id = R.id.code_input;
      EditText phoneInput = ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }
      id = R.id.phone_input;
      EditText codeInput = ViewBindings.findChildViewById(rootView, id);
      if (codeInput == null) {
        break missingId;
      }
      id = R.id.count_down;
      TimeCountDown countDown = ViewBindings.findChildViewById(rootView, id);
      if (countDown == null) {
        break missingId;
      }
      id = R.id.title_text;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }
      // Reached only when all eight lookups returned views.
      return new VerifyCodeBinding((LinearLayout) rootView, toolbarBinding, refreshLayout,
          errorText, hintText, phoneInput, codeInput, countDown, titleText);
    }
    // getResourceName turns the numeric id into its resource name, so the message names the view,
    // for example title_text when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
