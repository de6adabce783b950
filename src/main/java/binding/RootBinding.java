package binding;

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
 * Binding for item_whatsapp_group, a group row of the WhatsApp cleaner: icon, name, total size,
 * expand arrow and the group's select mark.
 */
public final class RootBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final ImageView ivSelect;

  @NonNull
  public final ImageView ivUnfold;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvSize;

  public RootBinding(@NonNull ConstraintLayout root, @NonNull ImageView ivIcon,
      @NonNull ImageView ivSelect, @NonNull ImageView ivUnfold, @NonNull TextView tvName,
      @NonNull TextView tvSize) {
    this.root = root;
    this.ivIcon = ivIcon;
    this.ivSelect = ivSelect;
    this.ivUnfold = ivUnfold;
    this.tvName = tvName;
    this.tvSize = tvSize;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static RootBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent,
      boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_whatsapp_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RootBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }
      id = R.id.iv_select;
      ImageView ivSelect = ViewBindings.findChildViewById(rootView, id);
      if (ivSelect == null) {
        break missingId;
      }
      id = R.id.iv_unfold;
      ImageView ivUnfold = ViewBindings.findChildViewById(rootView, id);
      if (ivUnfold == null) {
        break missingId;
      }
      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }
      id = R.id.tv_size;
      TextView tvSize = ViewBindings.findChildViewById(rootView, id);
      if (tvSize == null) {
        break missingId;
      }
      return new RootBinding((ConstraintLayout) rootView, ivIcon, ivSelect, ivUnfold, tvName, tvSize);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
