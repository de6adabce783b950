/*
 * Binds one language row, holding its root, the name text and the icon. inflate creates the row
 * from its layout and passes the root to bind, which finds name, then icon, and throws if either
 * is absent. The constructor only stores what bind found.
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
 * Binding for item_language, a row of the language list.
 */
public final class LanguageItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView name;

  @NonNull
  public final ImageView icon;

  public LanguageItemBinding(@NonNull LinearLayout rootView, @NonNull TextView name, @NonNull ImageView icon) {
    this.rootView = rootView;
    this.name = name;
    this.icon = icon;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout attributes are not turned into layout params until a
    // parent adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageItemBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    // Not attached at inflate time, so the returned view is the row itself; inside a RecyclerView
    // adapter the flag must stay false, since the list adds rows itself.
    View root = inflater.inflate(R.layout.item_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageItemBinding bind(@NonNull View rootView) {
    int id;
    // If name is missing, id still holds its id when the block is left, so the error names name
    // rather than icon.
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

      // The root must be a LinearLayout.
      return new LanguageItemBinding((LinearLayout) rootView, name, icon);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
