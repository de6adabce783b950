/*
 * Wraps one inflated row: the constructor stores the root and three children, and the static
 * factories create instances. inflate builds the view from the row layout, then bind finds name,
 * icon and action_button in that order and throws if any is absent.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.utils.cleaner.total.qwer.R;


/**
 * Binding for item_app, a row of the app process and uninstall lists.
 */
public final class AppItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView actionButton;

  public AppItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView icon, @NonNull TextView actionButton) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
    this.actionButton = actionButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater) {
    // For callers with no parent at hand, e.g. when the caller attaches the root itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Inflating against the parent without attaching lets the parent supply layout params; inside
    // a RecyclerView adapter the attach flag must stay false, since the list adds the row itself.
    View root = inflater.inflate(R.layout.item_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AppItemBinding bind(@NonNull View rootView) {
    int id;
    // Lookups stop at the first missing view; id then holds that view's id for the error message.
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.icon;
      ImageView icon = ViewBindings.findChildViewById(rootView, id);
      if (icon == null) {
        break missingId;
      }

      id = R.id.action_button;
      TextView actionButton = ViewBindings.findChildViewById(rootView, id);
      if (actionButton == null) {
        break missingId;
      }

      // The root must be a LinearLayout or the cast throws.
      return new AppItemBinding((LinearLayout) rootView, name, icon, actionButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // getResourceName turns the int id into a readable name, so the exception points at the layout
    // entry to check.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
