/*
 * Wraps one inflated layout whose only needed view is its root, so bind does no child lookups and
 * just checks and casts the view.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.utils.cleaner.total.qwer.R;


/**
 * Binding for the included layout_empty, the empty state of the photo lists (no views looked up).
 */
public final class EmptyLayoutBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  public EmptyLayoutBinding(@NonNull LinearLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static EmptyLayoutBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // The parent only supplies layout params here; the view is added to it only when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.layout_empty, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static EmptyLayoutBinding bind(@NonNull View rootView) {
    // A null view fails here with a named exception rather than later, wherever the root is first
    // used.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }
    // The root view must be a LinearLayout.
    return new EmptyLayoutBinding((LinearLayout) rootView);
  }
}
