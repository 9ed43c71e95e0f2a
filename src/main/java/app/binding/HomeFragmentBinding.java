/*
 * Binds a layout whose root is a ConstraintLayout, holding a nested IconTextBinding, a rounded
 * image, an image, a frame, an inner ConstraintLayout, two RecyclerViews, a SmartRefreshLayout and
 * seven text views. inflate builds the tree and passes the root to bind. bind resolves each
 * required child by id in a fixed order, throws on the first one absent, and otherwise passes
 * everything to the constructor in one call. The single-argument inflate suits callers that attach
 * the root themselves. The fields are public and set once, so callers read views straight from the
 * instance.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.makeramen.roundedimageview.RoundedImageView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

public final class HomeFragmentBinding implements ViewBinding {
  @NonNull
  public final ImageView backButton;

  @NonNull
  public final FrameLayout contentFrame;

  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final RecyclerView gridList;

  @NonNull
  public final ConstraintLayout bottomPanel;

  @NonNull
  public final TextView primarySubtitle;

  @NonNull
  public final MediumBoldTextView primaryTitle;

  /**
   * Holds the same object as root, because bind passes the root view for both.
   */
  @NonNull
  public final ConstraintLayout root1;

  @NonNull
  public final RecyclerView recyclerList;

  @NonNull
  public final TextView secondaryTitle;

  @NonNull
  public final RoundedImageView avatarImage;

  @NonNull
  public final MediumBoldTextView quaternaryTitle;

  @NonNull
  public final MediumBoldTextView secondarySubtitle;

  @NonNull
  public final TextView tertiarySubtitle;

  @NonNull
  public final MediumBoldTextView tertiaryTitle;

  @NonNull
  public final IconTextBinding toolbar;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  /**
   * The parameter order differs from the field order, and several neighbours share a type
   * (MediumBoldTextView and TextView alternate near the end), so a swapped argument in bind still
   * compiles. Add new views at matching positions in both places.
   */
  public HomeFragmentBinding(@NonNull ConstraintLayout rootView, @NonNull IconTextBinding toolbar,
      @NonNull RoundedImageView avatarImage, @NonNull ImageView backButton,
      @NonNull FrameLayout contentFrame, @NonNull ConstraintLayout root1,
      @NonNull ConstraintLayout bottomPanel, @NonNull RecyclerView recyclerList,
      @NonNull RecyclerView gridList, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull MediumBoldTextView primaryTitle, @NonNull TextView primarySubtitle,
      @NonNull MediumBoldTextView secondarySubtitle, @NonNull TextView secondaryTitle,
      @NonNull MediumBoldTextView tertiaryTitle, @NonNull TextView tertiarySubtitle,
      @NonNull MediumBoldTextView quaternaryTitle) {
    this.root = rootView;
    this.backButton = backButton;
    this.contentFrame = contentFrame;
    this.gridList = gridList;
    this.bottomPanel = bottomPanel;
    this.primarySubtitle = primarySubtitle;
    this.primaryTitle = primaryTitle;
    this.root1 = root1;
    this.recyclerList = recyclerList;
    this.secondaryTitle = secondaryTitle;
    this.avatarImage = avatarImage;
    this.quaternaryTitle = quaternaryTitle;
    this.secondarySubtitle = secondarySubtitle;
    this.tertiarySubtitle = tertiarySubtitle;
    this.tertiaryTitle = tertiaryTitle;
    this.toolbar = toolbar;
    this.refreshLayout = refreshLayout;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the inflated root gets no layout params from a container and is not
    // attached; adding getRoot() to a hierarchy is left to the caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static HomeFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only supplies layout params here. Attaching happens below, and
    // attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.h, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static HomeFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The child found under this id is not kept as a plain view but handed to
      // IconTextBinding.bind. That call runs before the remaining lookups, so anything it throws
      // surfaces first.
      id = R.id.empty_view;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      IconTextBinding binding_toolbar = IconTextBinding.bind(toolbar);

      id = R.id.Q;
      RoundedImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.S;
      ImageView backButton = ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.n1;
      FrameLayout contentFrame = ViewBindings.findChildViewById(rootView, id);
      if (contentFrame == null) {
        break missingId;
      }

      // No lookup is needed here: root1 is simply the root view cast. A root that is not a
      // ConstraintLayout fails with ClassCastException at this line rather than at the constructor
      // call.
      ConstraintLayout root1 = (ConstraintLayout) rootView;

      id = R.id.y2;
      ConstraintLayout bottomPanel = ViewBindings.findChildViewById(rootView, id);
      if (bottomPanel == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerList == null) {
        break missingId;
      }

      id = R.id.S2;
      RecyclerView gridList = ViewBindings.findChildViewById(rootView, id);
      if (gridList == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.x4;
      MediumBoldTextView primaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (primaryTitle == null) {
        break missingId;
      }

      id = R.id.y4;
      TextView primarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (primarySubtitle == null) {
        break missingId;
      }

      id = R.id.A4;
      MediumBoldTextView secondarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (secondarySubtitle == null) {
        break missingId;
      }

      id = R.id.M4;
      TextView secondaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (secondaryTitle == null) {
        break missingId;
      }

      id = R.id.S4;
      MediumBoldTextView tertiaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (tertiaryTitle == null) {
        break missingId;
      }

      id = R.id.T4;
      TextView tertiarySubtitle = ViewBindings.findChildViewById(rootView, id);
      if (tertiarySubtitle == null) {
        break missingId;
      }

      id = R.id.h5;
      MediumBoldTextView quaternaryTitle = ViewBindings.findChildViewById(rootView, id);
      if (quaternaryTitle == null) {
        break missingId;
      }

      // Reaching this return means every lookup produced a non-null view, which is what lets every
      // field carry @NonNull.
      return new HomeFragmentBinding((ConstraintLayout) rootView, binding_toolbar, avatarImage,
          backButton, contentFrame, root1, bottomPanel, recyclerList, gridList, refreshLayout,
          primaryTitle, primarySubtitle, secondarySubtitle, secondaryTitle, tertiaryTitle,
          tertiarySubtitle, quaternaryTitle);
    }
    // Only the first missing view is reported. If both R.id.x4 and R.id.h5 are absent, the checks
    // break at R.id.x4 and the message names that resource alone. getResourceName turns the
    // numeric id into its package:type/name form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
