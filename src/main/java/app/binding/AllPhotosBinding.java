/*
 * Turns the fragment_all_photos layout into one object that holds its views. inflate builds the
 * view tree and passes the root to bind. bind checks each required child and binds the included
 * empty layout through EmptyLayoutBinding. It then keeps the root, that nested binding and the
 * RecyclerView in final fields. Binding fails as soon as any required ID is not found among the
 * root's children.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class AllPhotosBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Only stores the references it is given; nothing is looked up or checked here, so a direct
   * caller must supply views from this layout.
   */
  public AllPhotosBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AllPhotosBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AllPhotosBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed with attachToRoot false so layout params can be built from it without
    // adding the view; the attach step below then needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_all_photos, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AllPhotosBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.gl_line;
      // gl_line must be present for binding to succeed, yet the Guideline is dropped after the
      // check and never stored.
      Guideline glLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The include's root is found as a plain View and handed to EmptyLayoutBinding, whose result
      // becomes the layoutEmpty field.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException.
      return new AllPhotosBinding((ConstraintLayout) rootView, binding_layoutEmpty, rvPhoto);
    }
    // id still holds the last ID tried, because each step sets it before searching; a missing
    // rv_photo, for example, puts the full resource name of rv_photo into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
