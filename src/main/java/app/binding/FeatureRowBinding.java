/*
 * Binds one tool row: the root and four children, content, icon, text and title, are found once
 * and kept as final fields for the row's code. inflate creates the view and calls bind, which
 * checks the ids in field order and names the first missing one in a NullPointerException.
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

import com.utils.cleaner.total.qwer.R;


/**
 * Binding for item_feature_row, a tool row of the result screen.
 */
public final class FeatureRowBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView content;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView title;

  /**
   * All four children must be non-null; bind calls this only after every lookup has succeeded.
   */
  public FeatureRowBinding(@NonNull LinearLayout rootView, @NonNull TextView content, @NonNull ImageView icon, @NonNull TextView text, @NonNull TextView title) {
    this.rootView = rootView;
    this.content = content;
    this.icon = icon;
    this.text = text;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FeatureRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FeatureRowBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflated without attaching so that the returned view is the row's root, which bind requires;
    // adding it to the parent is a separate step.
    View root = inflater.inflate(R.layout.item_feature_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FeatureRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Lookup order decides which id is reported when several are absent: content is checked
      // first, so a layout missing both content and title reports content.
      id = R.id.content;
      TextView content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.title;
      TextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The row's root must be a LinearLayout.
      return new FeatureRowBinding((LinearLayout) rootView, content, icon, text, title);
    }
    // Reached only through a break, so id is always the last id assigned before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
