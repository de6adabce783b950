/*
 * Binds the activity_clean_result layout to a title sub-binding, a RecyclerView and one text view.
 * The inflate overloads inflate the layout and call bind. bind checks five ids in order and throws
 * on the first missing one. Only three of those views end up in fields; the rest must exist but
 * are not exposed.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class CleanResultBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Created by LayoutTitleBinding.bind from the view found under layout_title.
   */
  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvFeature;

  @NonNull
  public final TextView tvCleanedUp;

  /**
   * Copies references only; bind is the path that proves each view was found first.
   */
  public CleanResultBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvFeature,
      @NonNull TextView tvCleanedUp) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvFeature = rvFeature;
    this.tvCleanedUp = tvCleanedUp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CleanResultBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CleanResultBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is fixed at false here, so parent affects only layout params and attaching is done
    // explicitly below.
    View root = inflater.inflate(R.layout.activity_clean_result, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CleanResultBinding bind(@NonNull View rootView) {
    // Always set before each lookup, so after a break it identifies the view that was not found.
    int id;
    missingId: {
      // iv_complete and, further down, ll_cleaned_up are required but kept in no field.
      id = R.id.iv_complete;
      ImageView ivComplete = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivComplete == null) {
        break missingId;
      }

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.ll_cleaned_up;
      LinearLayout llCleanedUp = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llCleanedUp == null) {
        break missingId;
      }

      id = R.id.rv_feature;
      RecyclerView rvFeature = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvFeature == null) {
        break missingId;
      }

      id = R.id.tv_cleaned_up;
      TextView tvCleanedUp = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvCleanedUp == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout can throw ClassCastException if the layout's root is
      // another class.
      return new CleanResultBinding((ConstraintLayout) rootView, binding_layoutTitle, rvFeature,
          tvCleanedUp);
    }
    // Builds a message such as "Missing required view with ID: package:id/rv_feature" from the id
    // that caused the break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
