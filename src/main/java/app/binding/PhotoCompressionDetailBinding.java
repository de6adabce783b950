/*
 * Binds the activity_photo_compression_detail layout. An ImageView, two nested bindings for
 * included layouts and three TextViews go into final fields. inflate creates the root and bind
 * resolves six IDs in a fixed order. bind wraps the layout_animation and layout_title includes in
 * AnimationLayoutBinding and LayoutTitleBinding. Every ID looked up here is also stored, so each
 * lookup in bind corresponds to one field. A missing ID aborts with a NullPointerException naming
 * that resource.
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


public final class PhotoCompressionDetailBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivPhoto;

  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvAfterCompression;

  @NonNull
  public final TextView tvCompress;

  @NonNull
  public final TextView tvSize;

  /**
   * Assigns each argument to its field with no checks; the NonNull annotations document the
   * contract but do not enforce it at run time.
   */
  public PhotoCompressionDetailBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivPhoto, @NonNull AnimationLayoutBinding layoutAnimation,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvAfterCompression,
      @NonNull TextView tvCompress, @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.ivPhoto = ivPhoto;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.tvAfterCompression = tvAfterCompression;
    this.tvCompress = tvCompress;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCompressionDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so no layout params from a container are applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCompressionDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With a parent given but attachToRoot false, the inflater still uses the parent for layout
    // params; the view joins the parent only through addView below.
    View root = inflater.inflate(R.layout.activity_photo_compression_detail, parent, false);
    if (attachToParent) {
      // This branch needs parent to be non-null; a null parent with attachToParent true fails at
      // addView.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCompressionDetailBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.iv_photo;
      // First required view; if iv_photo is absent the loop of checks stops here and nothing else
      // is looked up.
      ImageView ivPhoto = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivPhoto == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // The found include root becomes an AnimationLayoutBinding, and that object rather than the
      // raw View ends up in layoutAnimation.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Same pattern for the title include; it is bound before the three TextViews are checked, so
      // a later missing ID discards it.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_after_compression;
      TextView tvAfterCompression = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAfterCompression == null) {
        break missingId;
      }

      id = R.id.tv_compress;
      TextView tvCompress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCompress == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Built only when all six lookups succeed; the cast requires the layout's root element to be
      // a ConstraintLayout.
      return new PhotoCompressionDetailBinding((ConstraintLayout) rootView, ivPhoto,
          binding_layoutAnimation, binding_layoutTitle, tvAfterCompression, tvCompress, tvSize);
    }
    // Resolves the failing numeric ID to its resource name; for a missing tv_size, the message
    // ends with the full resource name of tv_size.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
