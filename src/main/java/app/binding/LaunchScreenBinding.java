/*
 * Binds the activity_launch_screen layout to an agreement image, its container, a MyProgressBar
 * and four text views. inflate creates the tree and passes its root to bind. bind checks ten ids
 * in a fixed order and stops at the first one it cannot find. gl_line, ll_bottom and tv_app_name
 * must be present, but no field exposes them.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;

import com.tool.clean_planner.widget.MyProgressBar;
import com.utils.cleaner.total.qwer.R;


public final class LaunchScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAgreement;

  /**
   * Declared as a RelativeLayout despite its name; bind casts the ll_agreement view to
   * RelativeLayout, so the layout must use that class under this id.
   */
  @NonNull
  public final RelativeLayout llAgreement;

  /**
   * Cast from the pb_load view to MyProgressBar; any other class under that id throws
   * ClassCastException in bind.
   */
  @NonNull
  public final MyProgressBar pbLoad;

  @NonNull
  public final TextView tvAgreement;

  @NonNull
  public final TextView tvLoad;

  @NonNull
  public final TextView tvLoadTips;

  @NonNull
  public final TextView tvStart;

  /**
   * Copies references only; a successful bind is what ensures that each one is a real, found view.
   */
  public LaunchScreenBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAgreement,
      @NonNull RelativeLayout llAgreement, @NonNull MyProgressBar pbLoad,
      @NonNull TextView tvAgreement, @NonNull TextView tvLoad, @NonNull TextView tvLoadTips,
      @NonNull TextView tvStart) {
    this.rootView = rootView;
    this.ivAgreement = ivAgreement;
    this.llAgreement = llAgreement;
    this.pbLoad = pbLoad;
    this.tvAgreement = tvAgreement;
    this.tvLoad = tvLoad;
    this.tvLoadTips = tvLoadTips;
    this.tvStart = tvStart;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent with attach off, so the root is returned detached with default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LaunchScreenBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps attaching out of inflate. A true attachToParent calls addView on parent
    // directly, so parent must be non-null in that case.
    View root = inflater.inflate(R.layout.activity_launch_screen, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LaunchScreenBinding bind(@NonNull View rootView) {
    // Set before each lookup; if the block is left by a break, it names the view that was absent.
    int id;
    missingId: {
      // A Guideline is a View, so it is found by id like the others. It is required even though no
      // field keeps it.
      id = R.id.gl_line;
      Guideline glLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.iv_agreement;
      ImageView ivAgreement = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAgreement == null) {
        break missingId;
      }

      id = R.id.ll_agreement;
      RelativeLayout llAgreement = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llAgreement == null) {
        break missingId;
      }

      // ll_bottom is checked for presence only; missing it stops bind before pb_load is searched
      // for.
      id = R.id.ll_bottom;
      LinearLayout llBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottom == null) {
        break missingId;
      }

      id = R.id.pb_load;
      MyProgressBar pbLoad = (MyProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbLoad == null) {
        break missingId;
      }

      id = R.id.tv_agreement;
      TextView tvAgreement = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAgreement == null) {
        break missingId;
      }

      // tv_app_name is also required-only and is not passed to the constructor.
      id = R.id.tv_app_name;
      TextView tvAppName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAppName == null) {
        break missingId;
      }

      id = R.id.tv_load;
      TextView tvLoad = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoad == null) {
        break missingId;
      }

      id = R.id.tv_load_tips;
      TextView tvLoadTips = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvLoadTips == null) {
        break missingId;
      }

      id = R.id.tv_start;
      TextView tvStart = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStart == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all lookups succeed; another root class throws
      // ClassCastException here.
      return new LaunchScreenBinding((ConstraintLayout) rootView, ivAgreement, llAgreement, pbLoad,
          tvAgreement, tvLoad, tvLoadTips, tvStart);
    }
    // Only a break reaches this line; getResourceName yields text such as package:id/tv_start for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
