/*
 * Binds the activity_photo_compression layout into one object. It holds a NativeView, two nested
 * bindings for included layouts, a TabLayout and a ViewPager2. inflate produces the root and
 * passes it to bind. bind resolves each ID in order and builds AnimationLayoutBinding and
 * LayoutTitleBinding from the include roots it finds. Construction happens only once every lookup
 * succeeds; otherwise a NullPointerException names the missing resource.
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
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.tool.clean_planner.widget.NativeView;
import com.utils.cleaner.total.qwer.R;


public final class PhotoCompressionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final NativeView adNative;

  @NonNull
  public final AnimationLayoutBinding layoutAnimation;

  @NonNull
  public final LayoutTitleBinding layoutTitle;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPager2 viewPager;

  /**
   * Stores the given views and nested bindings as they are; callers that skip bind take on the job
   * of passing matching views.
   */
  public PhotoCompressionBinding(@NonNull ConstraintLayout rootView, @NonNull NativeView adNative,
      @NonNull AnimationLayoutBinding layoutAnimation, @NonNull LayoutTitleBinding layoutTitle,
      @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.adNative = adNative;
    this.layoutAnimation = layoutAnimation;
    this.layoutTitle = layoutTitle;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhotoCompressionBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut that inflates with a null parent and no attach, so the root has no layout params
    // from any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhotoCompressionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while attachToRoot stays false; attaching is a separate
    // step so bind always receives the inflated root itself.
    View root = inflater.inflate(R.layout.activity_photo_compression, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhotoCompressionBinding bind(@NonNull View rootView) {
    // Required child views are looked up in turn; the first missing one ends in the exception below.
    int id;
    missingId: {
      id = R.id.ad_native;
      // The view at ad_native must be a NativeView for the cast to work; a different widget type
      // throws ClassCastException rather than the missing-view exception.
      NativeView adNative = (NativeView) ViewBindings.findChildViewById(rootView, id);
      if (adNative == null) {
        break missingId;
      }

      id = R.id.layout_animation;
      View layoutAnimation = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnimation == null) {
        break missingId;
      }
      // Only the include's root is found here; the nested binding resolves that included layout's
      // own children.
      AnimationLayoutBinding binding_layoutAnimation = AnimationLayoutBinding.bind(layoutAnimation);

      id = R.id.layout_title;
      View layoutTitle = ViewBindings.findChildViewById(rootView, id);
      if (layoutTitle == null) {
        break missingId;
      }
      // Title include is bound the same way; its binding object, not the raw view, is what the
      // layoutTitle field holds.
      LayoutTitleBinding binding_layoutTitle = LayoutTitleBinding.bind(layoutTitle);

      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) ViewBindings.findChildViewById(rootView, id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      ViewPager2 viewPager = (ViewPager2) ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // All five required IDs have been found by this point, so every field is non-null; the root
      // cast assumes a ConstraintLayout.
      return new PhotoCompressionBinding((ConstraintLayout) rootView, adNative,
          binding_layoutAnimation, binding_layoutTitle, tabLayout, viewPager);
    }
    // The message names whichever ID was assigned last before the break, which is the first one
    // missing in lookup order.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
