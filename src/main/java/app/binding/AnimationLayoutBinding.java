/*
 * Holds typed references to the root and two children of one inflated layout, so the overlay code
 * reaches its image and percent text without repeated lookups. inflate builds the view tree and
 * bind looks up the children, failing at once when one is absent.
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
 * Binding for the included layout_animation, the loading overlay BaseActivity.showLoading runs.
 */
public final class AnimationLayoutBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivAnimation;

  @NonNull
  public final TextView tvProgress;

  public AnimationLayoutBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView ivAnimation, @NonNull TextView tvProgress) {
    this.rootView = rootView;
    this.ivAnimation = ivAnimation;
    this.tvProgress = tvProgress;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnimationLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes from XML are not turned into layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AnimationLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The inflater never attaches here, and addView follows only when asked; attachToParent true
    // therefore needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_animation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AnimationLayoutBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break out with id still naming the view that was
    // not found.
    missingId: {
      id = R.id.iv_animation;
      ImageView ivAnimation = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimation == null) {
        break missingId;
      }

      id = R.id.tv_progress;
      TextView tvProgress = ViewBindings.findChildViewById(rootView, id);
      if (tvProgress == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a ConstraintLayout.
      return new AnimationLayoutBinding((ConstraintLayout) rootView, ivAnimation, tvProgress);
    }
    // If tv_progress is absent, for example, the message ends with its full resource name, such as
    // "…:id/tv_progress".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
