/*
 * Binds the activity_uninstall_apps layout: inflate builds the view tree, and bind finds two
 * included layouts and a RecyclerView by ID. bind wraps the includes in AnimationLayoutBinding and
 * LayoutTitleBinding and stores all three results with the root. Every ID looked up is stored, and
 * nothing is checked only for presence. A missing ID stops binding with a NullPointerException
 * that names it.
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
import androidx.recyclerview.widget.RecyclerView;

import com.utils.cleaner.total.qwer.R;


public final class UninstallAppsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvApp;

  /**
   * Keeps the given root, nested bindings and list view; no validation happens, so bind is the
   * path that guarantees they come from this layout.
   */
  public UninstallAppsBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimationLayoutBinding layoutAnimation, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull RecyclerView rvApp) {
    this.rootView = rootView;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.rvApp = rvApp;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static UninstallAppsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without parent layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static UninstallAppsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent informs layout params while the view stays detached; attachment is done only by
    // the explicit addView when requested.
    View root = inflater.inflate(R.layout.activity_uninstall_apps, parent, false);
    if (attachToParent) {
      // parent must be non-null on this path or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static UninstallAppsBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.layout_animation;
      // layout_animation is looked up first, so it is the ID named if the whole layout is missing
      // its children.
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // The include's root View becomes an AnimationLayoutBinding; the field stores the binding,
      // not the View.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // The title include is bound before rv_app is checked, so if rv_app is missing this binding
      // is built and then discarded.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_app;
      RecyclerView rvApp = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvApp == null) {
        break missingId;
      }

      // All three lookups succeeded; the cast needs the layout's root to be a ConstraintLayout.
      return new UninstallAppsBinding((ConstraintLayout) rootView, binding_layoutAnimation,
          binding_layoutTitle, rvApp);
    }
    // Maps the ID that failed to its resource name, e.g. a missing rv_app yields the full resource
    // name of rv_app.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
