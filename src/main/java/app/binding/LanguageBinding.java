/*
 * Binds the activity_language layout to a title sub-binding and the language RecyclerView. inflate
 * creates the tree and passes its root to bind, which checks both ids in order before calling the
 * constructor. A missing view ends in a NullPointerException that names it.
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


public final class LanguageBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final RecyclerView rvLanguage;

  public LanguageBinding(@NonNull ConstraintLayout rootView,
      @NonNull LayoutTitleBinding layoutTitle, @NonNull RecyclerView rvLanguage) {
    this.rootView = rootView;
    this.layoutTitle = layoutTitle;
    this.rvLanguage = rvLanguage;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not passed to inflate; a true flag instead triggers addView, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LanguageBinding bind(@NonNull View rootView) {
    // Holds whichever id is being searched for, so the error path reports the one that failed.
    int id;
    missingId: {
      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Built before rv_language is searched for; if layout_title is missing, the RecyclerView is
      // never looked up.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.rv_language;
      RecyclerView rvLanguage = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (rvLanguage == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a ConstraintLayout.
      return new LanguageBinding((ConstraintLayout) rootView, binding_layoutTitle, rvLanguage);
    }
    // Only a break reaches this line, and it reports just the first absent id, for example
    // package:id/rv_language.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
