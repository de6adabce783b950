/*
 * Binds the activity_battery_info layout to typed, final fields: a semicircle progress view, the
 * nested animation and title bindings, and eight text views. The inflate overloads create the tree
 * and hand its root to bind. bind checks each required child in a fixed order and throws on the
 * first gap. Construction only copies references, so a successful bind is what guarantees every
 * field points at a real view of the expected class.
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

import com.tool.clean_planner.widget.SemiCircleProgressBar;
import com.utils.cleaner.total.qwer.R;


public final class BatteryInfoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Built by AnimationLayoutBinding.bind from the view with id layout_animation.
   */
  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  /**
   * Cast from the layout_semi_circle view; if the layout declares another class under
   * pb_semi_circle, bind throws ClassCastException rather than returning.
   */
  @NonNull
  public final SemiCircleProgressBar pbSemiCircle;

  @NonNull
  public final TextView tvCapacity;

  @NonNull
  public final TextView tvPower;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvStatus;

  @NonNull
  public final TextView tvTemperature;

  @NonNull
  public final TextView tvTime;

  @NonNull
  public final TextView tvType;

  @NonNull
  public final TextView tvVoltage;

  /**
   * Public, so code can build an instance around views it already holds without the presence
   * checks that bind performs.
   */
  public BatteryInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationLayoutBinding layoutAnimation, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull SemiCircleProgressBar pbSemiCircle, @NonNull TextView tvCapacity,
      @NonNull TextView tvPower, @NonNull TextView tvProgress, @NonNull TextView tvStatus,
      @NonNull TextView tvTemperature, @NonNull TextView tvTime, @NonNull TextView tvType,
      @NonNull TextView tvVoltage) {
    this.rootView = rootView;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.pbSemiCircle = pbSemiCircle;
    this.tvCapacity = tvCapacity;
    this.tvPower = tvPower;
    this.tvProgress = tvProgress;
    this.tvStatus = tvStatus;
    this.tvTemperature = tvTemperature;
    this.tvTime = tvTime;
    this.tvType = tvType;
    this.tvVoltage = tvVoltage;
  }

  /**
   * Returns the same ConstraintLayout that bind cast from its argument, not a copy or a new view.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and no attach, so the root has default layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BatteryInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to inflate; the parent only shapes layout params, and
    // addView below attaches when asked. A true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_battery_info, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BatteryInfoBinding bind(@NonNull View rootView) {
    // Tracks the id most recently searched for, which is the one reported if its view is not
    // found.
    int id;
    // Labeled block: every failed lookup breaks out of it to the shared error path at the end,
    // while full success returns from inside it.
    missingId: {
      // cl_battery_type, cl_time and the three iv_ views must exist even though no field keeps
      // them. Missing any of them aborts bind.
      id = R.id.cl_battery_type;
      ConstraintLayout clBatteryType = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clBatteryType == null) {
        break missingId;
      }

      id = R.id.cl_time;
      ConstraintLayout clTime = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTime == null) {
        break missingId;
      }

      id = R.id.iv_battery_capacity;
      ImageView ivBatteryCapacity = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryCapacity == null) {
        break missingId;
      }

      id = R.id.iv_battery_type;
      ImageView ivBatteryType = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBatteryType == null) {
        break missingId;
      }

      id = R.id.iv_time;
      ImageView ivTime = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivTime == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // Runs before the layout_title lookup, so a failure inside AnimationLayoutBinding.bind
      // surfaces ahead of any later missing id.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      // ll_info, rl_progress, tv_battery_status, tv_battery_system_information and tv_unit follow
      // the same required-only rule.
      id = R.id.ll_info;
      LinearLayout llInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llInfo == null) {
        break missingId;
      }

      id = R.id.pb_semi_circle;
      SemiCircleProgressBar pbSemiCircle = (SemiCircleProgressBar) ViewBindings.findChildViewById(rootView, id);
      if (pbSemiCircle == null) {
        break missingId;
      }

      id = R.id.rl_progress;
      RelativeLayout rlProgress = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlProgress == null) {
        break missingId;
      }

      // Order matters for diagnostics: if both tv_battery_status and tv_voltage are missing, only
      // tv_battery_status is named, because the first break ends the search.
      id = R.id.tv_battery_status;
      TextView tvBatteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatteryStatus == null) {
        break missingId;
      }

      id = R.id.tv_battery_system_information;
      TextView tvBatterySystemInformation = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvBatterySystemInformation == null) {
        break missingId;
      }

      id = R.id.tv_capacity;
      TextView tvCapacity = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCapacity == null) {
        break missingId;
      }

      id = R.id.tv_power;
      TextView tvPower = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPower == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      id = R.id.tv_status;
      TextView tvStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvStatus == null) {
        break missingId;
      }

      id = R.id.tv_temperature;
      TextView tvTemperature = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTemperature == null) {
        break missingId;
      }

      id = R.id.tv_time;
      TextView tvTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvTime == null) {
        break missingId;
      }

      id = R.id.tv_type;
      TextView tvType = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvType == null) {
        break missingId;
      }

      id = R.id.tv_unit;
      TextView tvUnit = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvUnit == null) {
        break missingId;
      }

      id = R.id.tv_voltage;
      TextView tvVoltage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvVoltage == null) {
        break missingId;
      }

      // Casts the root to ConstraintLayout after all children were found; any other root class
      // throws ClassCastException at this point.
      return new BatteryInfoBinding((ConstraintLayout) rootView, binding_layoutAnimation,
          binding_layoutTitle, pbSemiCircle, tvCapacity, tvPower, tvProgress, tvStatus,
          tvTemperature, tvTime, tvType, tvVoltage);
    }
    // getResourceName turns the numeric id into text such as package:id/tv_voltage, so the message
    // names the view that is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
