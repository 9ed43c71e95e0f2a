/*
 * Binds the content_list layout by inflating it or accepting an already inflated root, then
 * finding two image views, a RecyclerView, two styled text views and a divider view by ID and
 * keeping them in final fields. The one-argument inflate builds a view with no parent. The
 * three-argument form optionally attaches it. Both end in bind, which fails with a
 * NullPointerException naming the first missing ID.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.noober.background.view.BLTextView;
import com.callevex.common.widget.MediumBoldTextView;
import com.callevex.theater.R;

public final class ContentListBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView imgView1;

  @NonNull
  public final ImageView imgView2;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final BLTextView textView3;

  @NonNull
  public final MediumBoldTextView textView4;

  @NonNull
  public final View viewLine;

  public ContentListBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgView1,
      @NonNull ImageView imgView2, @NonNull RecyclerView recyclerView,
      @NonNull BLTextView textView3, @NonNull MediumBoldTextView textView4,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.imgView1 = imgView1;
    this.imgView2 = imgView2;
    this.recyclerView = recyclerView;
    this.textView3 = textView3;
    this.textView4 = textView4;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no parent to build layout params from, so the root's own
    // layout_ attributes are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ContentListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attachment to the addView call below; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.content_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContentListBinding bind(@NonNull View rootView) {
    // Set before each lookup so the error below reports the ID that failed; lookups run in field
    // order, so with img_view1 and text_view3 both missing only img_view1 is named.
    int id;
    // A missing required child breaks out to the error below.
    missingId: {
      id = R.id.img_view1;
      ImageView imgView1 = ViewBindings.findChildViewById(rootView, id);
      if (imgView1 == null) {
        break missingId;
      }

      id = R.id.img_view2;
      ImageView imgView2 = ViewBindings.findChildViewById(rootView, id);
      if (imgView2 == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.text_view3;
      BLTextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.text_view4;
      MediumBoldTextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.view_line;
      // viewLine is typed as plain View, so a view of any class carrying the view_line ID
      // satisfies the lookup.
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // The root cast runs only after all six children are found and throws ClassCastException if
      // the layout's root is not a LinearLayout.
      return new ContentListBinding((LinearLayout) rootView, imgView1, imgView2, recyclerView,
          textView3, textView4, viewLine);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
