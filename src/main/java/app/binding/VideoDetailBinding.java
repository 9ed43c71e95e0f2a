/*
 * Binds a LinearLayout-rooted screen combining an image, LinearLayout and ConstraintLayout panels,
 * a SpinKitView, two text views and a BridgeWebView. inflate builds the tree and calls bind, which
 * resolves the children by id one at a time and throws NullPointerException naming the first not
 * found. Only a complete set reaches the constructor. The single-argument inflate leaves the root
 * unattached for the caller to place.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.github.ybq.android.spinkit.SpinKitView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class VideoDetailBinding implements ViewBinding {
  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout root;

  /**
   * Same object as root, because bind fills it with the root view itself.
   */
  @NonNull
  public final LinearLayout leftPanel;

  @NonNull
  public final LinearLayout rightPanel;

  @NonNull
  public final ConstraintLayout topPanel;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final SpinKitView spinner;

  @NonNull
  public final MediumBoldTextView titleView;

  @NonNull
  public final TextView subtitleView;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Arguments are matched by position, and pairs such as the two LinearLayouts and the two
   * ConstraintLayouts share a type, so an order slip still compiles. bind's call must follow this
   * signature.
   */
  public VideoDetailBinding(@NonNull LinearLayout rootView, @NonNull ImageView imageView,
      @NonNull LinearLayout leftPanel, @NonNull LinearLayout rightPanel,
      @NonNull ConstraintLayout topPanel, @NonNull ConstraintLayout bottomPanel,
      @NonNull SpinKitView spinner, @NonNull MediumBoldTextView titleView,
      @NonNull TextView subtitleView, @NonNull BridgeWebView webView) {
    this.root = rootView;
    this.imageView = imageView;
    this.leftPanel = leftPanel;
    this.rightPanel = rightPanel;
    this.topPanel = topPanel;
    this.bottomPanel = bottomPanel;
    this.spinner = spinner;
    this.titleView = titleView;
    this.subtitleView = subtitleView;
    this.webView = webView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static VideoDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives layout params only. Attaching happens below and requires a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.i, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoDetailBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.S;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      // leftPanel needs no lookup since it is the root cast. A root that is not a LinearLayout
      // throws ClassCastException here, after the image was found.
      LinearLayout leftPanel = (LinearLayout) rootView;

      id = R.id.T1;
      LinearLayout rightPanel = ViewBindings.findChildViewById(rootView, id);
      if (rightPanel == null) {
        break missingId;
      }

      id = R.id.x2;
      ConstraintLayout topPanel = ViewBindings.findChildViewById(rootView, id);
      if (topPanel == null) {
        break missingId;
      }

      id = R.id.y2;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.m3;
      SpinKitView spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.G4;
      MediumBoldTextView titleView = ViewBindings.findChildViewById(rootView, id);
      if (titleView == null) {
        break missingId;
      }

      id = R.id.K5;
      TextView subtitleView = ViewBindings.findChildViewById(rootView, id);
      if (subtitleView == null) {
        break missingId;
      }

      // The web view is looked up last, so if it alone is absent, every earlier view was found and
      // the message names R.id.R6.
      id = R.id.R6;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      return new VideoDetailBinding((LinearLayout) rootView, imageView, leftPanel, rightPanel,
          topPanel, bottomPanel, spinner, titleView, subtitleView, webView);
    }
    // id holds the last value written before the break, which is always the id whose lookup
    // returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
