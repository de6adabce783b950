/*
 * Gives typed access to the views of the activity_app_process layout, so callers use final fields
 * instead of repeated id lookups. Both inflate overloads build the view tree and pass its root to
 * bind. bind finds each required child by id, builds the nested animation and title bindings, then
 * calls the constructor. bind can also be called on a tree that was inflated elsewhere.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class AppProcessBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Wraps the child whose id is layout_animation; bind builds it from that view before looking up
   * any later id.
   */
  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final ProgressBar pbRamUsed;

  @NonNull
  public final RecyclerView rvApp;

  @NonNull
  public final TextView tvMemory;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSkip;

  /**
   * Stores the references exactly as given and checks nothing; only bind confirms that every view
   * exists.
   */
  public AppProcessBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationLayoutBinding layoutAnimation, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull ProgressBar pbRamUsed, @NonNull RecyclerView rvApp, @NonNull TextView tvMemory,
      @NonNull TextView tvProgress, @NonNull TextView tvSkip) {
    this.rootView = rootView;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.pbRamUsed = pbRamUsed;
    this.rvApp = rvApp;
    this.tvMemory = tvMemory;
    this.tvProgress = tvProgress;
    this.tvSkip = tvSkip;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent, so the root gets no layout params from a container and stays detached.
   */
  @NonNull
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppProcessBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach fixed at false, so the parent only supplies layout params and attaching
    // happens by hand below. If attachToParent is true, parent must be non-null or addView throws
    // a NullPointerException.
    View root = inflater.inflate(R.layout.activity_app_process, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppProcessBinding bind(@NonNull View rootView) {
    // id always holds the id of the latest lookup, so after a break it names the view that failed.
    // Lookups run in the order written, so only the first missing id is reported.
    int id;
    missingId: {
      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // Runs before the layout_title lookup, so anything AnimationLayoutBinding.bind throws
      // surfaces before later ids are checked.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.pb_ram_used;
      ProgressBar pbRamUsed = (ProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbRamUsed == null) {
        break missingId;
      }

      // rl_progress must be present even though no field keeps it; a missing one fails bind like
      // the stored views do.
      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      id = R.id.rv_app;
      RecyclerView rvApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      id = R.id.tv_memory;
      TextView tvMemory = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMemory == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The same required-presence rule covers tv_ram_used, tv_running_background_apps and
      // tv_unit.
      id = R.id.tv_ram_used;
      TextView tvRamUsed = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRamUsed == null) {
        break missingId;
      }

      id = R.id.tv_running_background_apps;
      TextView tvRunningBackgroundApps = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRunningBackgroundApps == null) {
        break missingId;
      }

      id = R.id.tv_skip;
      TextView tvSkip = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvSkip == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout only after every child was found; a layout with another
      // root type throws ClassCastException here.
      return new AppProcessBinding((ConstraintLayout) rootView, binding_layoutAnimation,
          binding_layoutTitle, pbRamUsed, rvApp, tvMemory, tvProgress, tvSkip);
    }
    // Reached only through a break. The numeric id becomes its resource name in package:type/entry
    // form, so a missing tv_skip produces a message ending in id/tv_skip.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
