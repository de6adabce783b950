/*
 * Gives the activity_clean_junk screen a binding whose fields are an expandable file list, two
 * image views, the nested animation binding and five text views. inflate creates the view tree and
 * delegates to bind. bind resolves each required id in turn and wires the results into the
 * constructor. A single missing view makes bind throw instead of returning a partial binding.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.utils.cleaner.total.qwer.R;


public final class CleanJunkBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ExpandableListView; bind casts to that class, so a layout change to a plain list
   * would fail the cast.
   */
  @NonNull
  public final ExpandableListView elvFiles;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivTips;

  /**
   * Only the animation sub-binding is nested here; this screen has no title binding.
   */
  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvPath;

  @NonNull
  public final TextView tvScanning;

  @NonNull
  public final TextView tvSize;

  @NonNull
  public final TextView tvUnit;

  /**
   * Assigns the ten references without validation; instances from bind come with every view
   * already confirmed present.
   */
  public CleanJunkBinding(@NonNull ConstraintLayout rootView,
      @NonNull ExpandableListView elvFiles, @NonNull ImageView ivBack, @NonNull ImageView ivTips,
      @NonNull AnimationLayoutBinding layoutAnimation, @NonNull TextView tvClean,
      @NonNull TextView tvPath, @NonNull TextView tvScanning, @NonNull TextView tvSize,
      @NonNull TextView tvUnit) {
    this.rootView = rootView;
    this.elvFiles = elvFiles;
    this.ivBack = ivBack;
    this.ivTips = ivTips;
    this.layoutAnimation = layoutAnimation;
    this.tvClean = tvClean;
    this.tvPath = tvPath;
    this.tvScanning = tvScanning;
    this.tvSize = tvSize;
    this.tvUnit = tvUnit;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanJunkBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and attach off, leaving the caller to place the root in a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanJunkBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false keeps control of attaching here. A true flag then requires a
    // non-null parent, since addView is called on it directly.
    View root = inflater.inflate(R.layout.activity_clean_junk, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanJunkBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so the error path can name whichever view caused the
    // break.
    int id;
    missingId: {
      // cl_top must be present even though it is not exposed; its absence fails bind before
      // elv_files is checked.
      id = R.id.cl_top;
      ConstraintLayout clTop = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTop == null) {
        break missingId;
      }

      id = R.id.elv_files;
      ExpandableListView elvFiles = (ExpandableListView) ViewBindings.findChildViewById(rootView, id);
      if (elvFiles == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_tips;
      ImageView ivTips = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTips == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // Built immediately after its view is found, so it exists before ll_size and the text views
      // are searched for.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      // ll_size is also required-only: it is checked but not passed to the constructor.
      id = R.id.ll_size;
      LinearLayout llSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llSize == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_path;
      TextView tvPath = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPath == null) {
        break missingId;
      }

      id = R.id.tv_scanning;
      TextView tvScanning = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvScanning == null) {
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

      // The ConstraintLayout cast on the root happens last, so a root of another class throws
      // ClassCastException only after all children were found.
      return new CleanJunkBinding((ConstraintLayout) rootView, elvFiles, ivBack, ivTips,
          binding_layoutAnimation, tvClean, tvPath, tvScanning, tvSize, tvUnit);
    }
    // Converts the failing id into its resource name; a missing tv_unit, the last lookup, yields a
    // message ending in id/tv_unit.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
