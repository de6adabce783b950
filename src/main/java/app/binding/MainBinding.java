/*
 * Binds the activity_main layout: inflate creates the view tree and bind collects ten required
 * children by ID before building the object. Eight of them are stored in final fields. The rl_size
 * and tv_more views are only checked for presence. layoutContent is not looked up at all but set
 * to the root view, so it always equals rootView. Any missing ID ends binding with a
 * NullPointerException that carries the resource name.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class MainBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FrameLayout adViewContainer;

  /** The root itself, which has the id layout_content. */
  @NonNull
  public final ConstraintLayout layoutContent;

  @NonNull
  public final ImageView ivClean;

  @NonNull
  public final ImageView ivSetting;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final RecyclerView rvMore;

  @NonNull
  public final TextView tvAppName;

  @NonNull
  public final TextView tvClean;

  @NonNull
  public final TextView tvSize;

  /**
   * Takes the views in the order bind finds them, minus the two it checks but does not keep; no
   * check is made here.
   */
  public MainBinding(@NonNull ConstraintLayout rootView, @NonNull FrameLayout adViewContainer,
      @NonNull ImageView ivClean, @NonNull ImageView ivSetting, @NonNull RecyclerView rvFeature,
      @NonNull RecyclerView rvMore, @NonNull TextView tvAppName, @NonNull TextView tvClean,
      @NonNull TextView tvSize) {
    this.rootView = rootView;
    this.adViewContainer = adViewContainer;
    // layoutContent is the same object as rootView, so changes made through either field affect
    // one view.
    this.layoutContent = rootView;
    this.ivClean = ivClean;
    this.ivSetting = ivSetting;
    this.rvFeature = rvFeature;
    this.rvMore = rvMore;
    this.tvAppName = tvAppName;
    this.tvClean = tvClean;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater) {
    // Convenience form that neither uses a parent for layout params nor attaches the root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the root pick up layout params from it;
    // an attach request is handled by the addView call that follows.
    View root = inflater.inflate(R.layout.activity_main, parent, false);
    if (attachToParent) {
      // Requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MainBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ad_view_container;
      // The first lookup, so a layout missing ad_view_container is reported by that name even if
      // other IDs are also absent.
      FrameLayout adViewContainer = (FrameLayout) ViewBindings.findChildViewById(rootView, id);
      if (adViewContainer == null) {
        break missingId;
      }

      id = R.id.iv_clean;
      ImageView ivClean = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivClean == null) {
        break missingId;
      }

      id = R.id.iv_setting;
      ImageView ivSetting = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivSetting == null) {
        break missingId;
      }

      id = R.id.rl_size;
      // rl_size is cast to LinearLayout; if its widget type in the layout changes, this cast must
      // change too or binding throws ClassCastException.
      LinearLayout rlSize = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSize == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.rv_more;
      RecyclerView rvMore = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvMore == null) {
        break missingId;
      }

      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_clean;
      TextView tvClean = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvClean == null) {
        break missingId;
      }

      id = R.id.tv_more;
      // tv_more is required but thrown away after the check, so removing it from the layout stops
      // binding although no field depends on it.
      TextView tvMore = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMore == null) {
        break missingId;
      }

      id = R.id.tv_size;
      TextView tvSize = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }

      // Constructs the binding only after all ten lookups pass; the root must be a
      // ConstraintLayout or the cast fails.
      return new MainBinding((ConstraintLayout) rootView, adViewContainer, ivClean, ivSetting,
          rvFeature, rvMore, tvAppName, tvClean, tvSize);
    }
    // Uses the ID of the step that broke out of the block, turning it into a readable resource
    // name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
