/*
 * Holds the views of one photo grid cell. inflate builds the cell's layout and passes it to bind,
 * which looks up the three child views by ID and keeps them in final fields next to the root. bind
 * throws a NullPointerException that names the first ID it cannot find, so a layout that lacks a
 * view fails at bind time rather than on first use.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.cleaner.total.qwer.R;

/**
 * Binding for item_photo, a cell of the photo grids.
 */
public final class PhotoItemBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivNew;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final TextView tvSize;

  public PhotoItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivNew,
      @NonNull ImageView ivPhoto, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivNew = ivNew;
    this.ivPhoto = ivPhoto;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is always inflated unattached and then added by hand, so bind gets the cell's own
    // root either way; with attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoItemBinding bind(@NonNull View rootView) {
    // id always holds the last ID looked up, so after a break it names the missing view; for
    // example, a cell without iv_photo leaves id as R.id.iv_photo, and the message ends in its
    // resource name.
    int id;
    missingId: {
      id = R.id.iv_new;
      ImageView ivNew = ViewBindings.findChildViewById(rootView, id);
      if (ivNew == null) {
        break missingId;
      }

      id = R.id.iv_photo;
      ImageView ivPhoto = ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // The root itself must be a ConstraintLayout, or this cast throws.
      return new PhotoItemBinding((ConstraintLayout) rootView, ivNew, ivPhoto, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
