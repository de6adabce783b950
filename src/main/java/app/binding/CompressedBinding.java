/*
 * Inflates the fragment_compressed layout, or binds an already inflated root, and exposes its
 * views as final fields. Both inflate overloads end in bind, which walks the required IDs in a
 * fixed order. bind binds the included empty layout with EmptyLayoutBinding and builds the object
 * only when every lookup succeeds. The view set and lookup order match AllPhotosBinding; only the
 * layout resource differs.
 */
package app.binding;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class CompressedBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final EmptyLayoutBinding layoutEmpty;

  @NonNull
  public final RecyclerView rvPhoto;

  /**
   * Plain field assignment with no validation; bind is the path that guarantees the views exist.
   */
  public CompressedBinding(@NonNull ConstraintLayout rootView,
      @NonNull EmptyLayoutBinding layoutEmpty, @NonNull RecyclerView rvPhoto) {
    this.rootView = rootView;
    this.layoutEmpty = layoutEmpty;
    this.rvPhoto = rvPhoto;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CompressedBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CompressedBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent while passing false lets it derive layout params from that
    // parent; attaching is done separately below.
    View root = inflater.inflate(R.layout.fragment_compressed, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, and parent must then be non-null or addView
      // fails.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CompressedBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.gl_line;
      // The guideline is required but not kept, so deleting gl_line from the layout breaks binding
      // even though no field uses it.
      Guideline glLine = (Guideline) ViewBindings.findChildViewById(rootView, id);
      if (glLine == null) {
        break missingId;
      }

      id = R.id.layout_empty;
      View layoutEmpty = ViewBindings.findChildViewById(rootView, id);
      if (layoutEmpty == null) {
        break missingId;
      }
      // The nested binding is built from the include's root before rv_photo is checked, so a later
      // failure discards it.
      EmptyLayoutBinding binding_layoutEmpty = EmptyLayoutBinding.bind(layoutEmpty);

      id = R.id.rv_photo;
      RecyclerView rvPhoto = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvPhoto == null) {
        break missingId;
      }

      // Reached only after all three lookups succeed; the root must be a ConstraintLayout for this
      // cast to work.
      return new CompressedBinding((ConstraintLayout) rootView, binding_layoutEmpty, rvPhoto);
    }
    // Converts the numeric ID left over from the failed step into its resource name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
