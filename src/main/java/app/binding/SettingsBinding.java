/*
 * Binds the activity_settings layout. inflate creates the view tree and bind checks fifteen
 * required IDs in a fixed order. bind keeps nine of them, four ImageViews, three LinearLayouts and
 * two TextViews, in final fields. The other six are checked for presence only and then dropped.
 * Because those six are still required, removing any of them from the layout breaks binding even
 * though no field refers to them.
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

import com.utils.cleaner.total.qwer.R;


public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivNotificationMessage;

  @NonNull
  public final ImageView ivNotificationPermissions;

  @NonNull
  public final ImageView ivNotificationToolbar;

  @NonNull
  public final LinearLayout llLanguage;

  @NonNull
  public final LinearLayout llPrivacyPolicy;

  @NonNull
  public final LinearLayout llScore;

  @NonNull
  public final TextView tvAllNotificationMessage;

  @NonNull
  public final TextView tvNotificationToolbar;

  /**
   * Receives only the nine kept views; the six presence-only views from bind never reach the
   * constructor.
   */
  public SettingsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivBack,
      @NonNull ImageView ivNotificationMessage, @NonNull ImageView ivNotificationPermissions,
      @NonNull ImageView ivNotificationToolbar, @NonNull LinearLayout llLanguage,
      @NonNull LinearLayout llPrivacyPolicy, @NonNull LinearLayout llScore,
      @NonNull TextView tvAllNotificationMessage, @NonNull TextView tvNotificationToolbar) {
    this.rootView = rootView;
    this.ivBack = ivBack;
    this.ivNotificationMessage = ivNotificationMessage;
    this.ivNotificationPermissions = ivNotificationPermissions;
    this.ivNotificationToolbar = ivNotificationToolbar;
    this.llLanguage = llLanguage;
    this.llPrivacyPolicy = llPrivacyPolicy;
    this.llScore = llScore;
    this.tvAllNotificationMessage = tvAllNotificationMessage;
    this.tvNotificationToolbar = tvNotificationToolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller then adds getRoot to a container if
    // needed.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Passing the parent lets the inflater build matching layout params while attachToRoot false
    // keeps the view detached until the optional addView.
    View root = inflater.inflate(R.layout.activity_settings, parent, false);
    if (attachToParent) {
      // A null parent here fails when attachToParent is true, so callers asking for attach must
      // pass a container.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.cl_title;
      // cl_title is required but only checked, then discarded.
      ConstraintLayout clTitle = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (clTitle == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_notification;
      // iv_notification is one of the six presence-only views; it is distinct from the kept
      // iv_notification_message, iv_notification_permissions and iv_notification_toolbar.
      ImageView ivNotification = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotification == null) {
        break missingId;
      }

      id = R.id.iv_notification_message;
      ImageView ivNotificationMessage = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationMessage == null) {
        break missingId;
      }

      id = R.id.iv_notification_permissions;
      ImageView ivNotificationPermissions = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.iv_notification_toolbar;
      ImageView ivNotificationToolbar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.ll_language;
      LinearLayout llLanguage = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llLanguage == null) {
        break missingId;
      }

      id = R.id.ll_notification;
      // ll_notification is cast to ConstraintLayout and ll_notification_permissions below to
      // RelativeLayout; these casts follow the widget types in the layout, not the ID prefixes,
      // and must change with them.
      ConstraintLayout llNotification = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotification == null) {
        break missingId;
      }

      id = R.id.ll_notification_permissions;
      RelativeLayout llNotificationPermissions =
          (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.ll_privacy_policy;
      LinearLayout llPrivacyPolicy = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.ll_score;
      LinearLayout llScore = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llScore == null) {
        break missingId;
      }

      id = R.id.rl_notification_toolbar;
      // rl_notification_toolbar is checked and dropped; only the icon and text inside that row are
      // stored.
      RelativeLayout rlNotificationToolbar = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlNotificationToolbar == null) {
        break missingId;
      }

      id = R.id.tv_all_notification_message;
      TextView tvAllNotificationMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvAllNotificationMessage == null) {
        break missingId;
      }

      id = R.id.tv_notification_permissions;
      // tv_notification_permissions must exist but is not kept, unlike tv_notification_toolbar
      // which follows.
      TextView tvNotificationPermissions = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationPermissions == null) {
        break missingId;
      }

      id = R.id.tv_notification_toolbar;
      TextView tvNotificationToolbar = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNotificationToolbar == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups pass; the root cast assumes a ConstraintLayout.
      return new SettingsBinding((ConstraintLayout) rootView, ivBack, ivNotificationMessage,
          ivNotificationPermissions, ivNotificationToolbar, llLanguage, llPrivacyPolicy, llScore,
          tvAllNotificationMessage, tvNotificationToolbar);
    }
    // With fifteen checks in sequence, the reported ID is the earliest missing one in the order
    // above; for example, if both iv_back and ll_score are absent, only iv_back is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
