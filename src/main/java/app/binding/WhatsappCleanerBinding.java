/*
 * Inflates its layout and binds the views it needs into final fields. These are the root, an
 * ExpandableRecyclerView, nested bindings for two included layouts and three TextViews. inflate
 * hands the new root to bind, which checks nine IDs in a fixed order. bind keeps six of them and
 * checks cl_top, ll_size and tv_cleanable for presence only. A missing ID ends binding with a
 * NullPointerException naming that resource.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.cleaner.total.qwer.R;

import pokercc.android.expandablerecyclerview.ExpandableRecyclerView;

/**
 * Binding for R.layout.activity_whatsapp_cleaner. The field ervFiles is bound to the ID erv_files.
 */
public final class WhatsappCleanerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ExpandableRecyclerView ervFiles;

  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Stores the arguments directly; the three presence-only views from bind are not passed in.
   */
  public WhatsappCleanerBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableRecyclerView ervFiles, @NonNull AnimationLayoutBinding layoutAnimation,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvClean, @NonNull TextView tvSize,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.ervFiles = ervFiles;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.tvClean = tvClean;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static WhatsappCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Single-argument form: no parent for layout params and no attach.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static WhatsappCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A parent, if given, is used for layout params while attachToRoot false keeps the view out of
    // it until addView below.
    View root = inflater.inflate(R.layout.activity_whatsapp_cleaner, parent, false);
    if (attachToParent) {
      // The attach path requires a non-null parent.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static WhatsappCleanerBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.cl_top;
      // cl_top is the first required ID and is dropped once found, so removing it from the layout
      // breaks binding although no field uses it.
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.erv_files;
      // Cast to ExpandableRecyclerView; a different widget at this ID throws ClassCastException
      // instead of the missing-view exception.
      ExpandableRecyclerView ervFiles = (ExpandableRecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (ervFiles == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // The include root is wrapped in AnimationLayoutBinding, and that object is what
      // layoutAnimation holds.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_size;
      // ll_size, like tv_cleanable below, is required but not stored.
      LinearLayout llSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_cleanable;
      TextView tvCleanable = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCleanable == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Built only after all nine lookups pass; the root must be a ConstraintLayout for the cast.
      return new WhatsappCleanerBinding((ConstraintLayout) rootView, ervFiles,
          binding_layoutAnimation, binding_layoutTitle, tvClean, tvSize, tvUnit);
    }
    // Because id is set before each search, this reports the first missing ID in lookup order; a
    // layout lacking both tv_clean and tv_unit names only tv_clean.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
