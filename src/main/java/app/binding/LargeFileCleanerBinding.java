/*
 * Binds the activity_large_file_cleaner layout to five typed views: a NativeView, an expandable
 * file list, the animation and title sub-bindings and a delete text view. The inflate overloads
 * create the tree and call bind. bind finds each id in order, builds the nested bindings as it
 * goes and fails fast on the first missing view. Every lookup's result is stored, so the fields
 * mirror the required views one for one.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.tool.clean_planner.widget.NativeView;
import com.utils.cleaner.total.qwer.R;


public final class LargeFileCleanerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Cast from the ad_native view; a layout that declares another class under that id makes bind
   * throw ClassCastException.
   */
  @NonNull
  public final NativeView adNative;

  @NonNull
  public final ExpandableListView elvFiles;

  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TextView tvDelete;

  /**
   * Stores references without checks, so only bind guarantees that none of them came from a failed
   * lookup.
   */
  public LargeFileCleanerBinding(@NonNull ConstraintLayout rootView, @NonNull NativeView adNative,
      @NonNull ExpandableListView elvFiles, @NonNull AnimationLayoutBinding layoutAnimation,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull TextView tvDelete) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.elvFiles = elvFiles;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.tvDelete = tvDelete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LargeFileCleanerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached with no parent, so the root gets no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LargeFileCleanerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach stays false in inflate so the root can be added explicitly. When attachToParent is
    // true, a null parent makes addView throw a NullPointerException.
    View root = inflater.inflate(R.layout.activity_large_file_cleaner, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LargeFileCleanerBinding bind(@NonNull View rootView) {
    // Updated before every lookup, so on failure it holds the id whose view was missing.
    int id;
    missingId: {
      id = R.id.ad_native;
      NativeView adNative = (NativeView) ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.elv_files;
      ExpandableListView elvFiles = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (elvFiles == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // Built at once from the found view; any failure in AnimationLayoutBinding.bind happens
      // before layout_title is checked.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tv_delete;
      TextView tvDelete = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five children were found.
      return new LargeFileCleanerBinding((ConstraintLayout) rootView, adNative, elvFiles,
          binding_layoutAnimation, binding_layoutTitle, tvDelete);
    }
    // Turns the id into its resource name; a missing tv_delete gives a message ending in
    // id/tv_delete.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
