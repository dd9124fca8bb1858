/*
 * Gives typed access to the views of the activity_welcome layout, whose top view is a
 * RelativeLayout. inflate inflates the layout and passes its root to bind. bind resolves five
 * children by id and takes a sixth, rlCreateAccount, to be the root itself. A missing child ends
 * the search and is reported by name in a NullPointerException.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;
import com.garbetra.R;

public final class ActivityWelcomeBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * A RelativeLayout found under the root by id, not the root itself.
   */
  @NonNull
  public final RelativeLayout bottomNavigation;

  @NonNull
  public final Button btnNextStep;

  @NonNull
  public final TabLayout pageIndicator;

  /**
   * Refers to the same object as rootView, so getRoot and this field return one view.
   */
  @NonNull
  public final RelativeLayout rlCreateAccount;

  @NonNull
  public final AppCompatTextView textSkip;

  @NonNull
  public final ViewPager2 viewPager;

  private ActivityWelcomeBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout bottomNavigation, @NonNull Button btnNextStep,
      @NonNull TabLayout pageIndicator, @NonNull RelativeLayout rlCreateAccount,
      @NonNull AppCompatTextView textSkip, @NonNull ViewPager2 viewPager) {
    this.rootView = rootView;
    this.bottomNavigation = bottomNavigation;
    this.btnNextStep = btnNextStep;
    this.pageIndicator = pageIndicator;
    this.rlCreateAccount = rlCreateAccount;
    this.textSkip = textSkip;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWelcomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching during inflation keeps root as the layout's own RelativeLayout, which bind and
    // the rlCreateAccount field depend on.
    View root = inflater.inflate(R.layout.activity_welcome, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWelcomeBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // Lookups run in declaration order. If bottom_navigation and viewPager are both missing,
      // bottom_navigation is the one reported.
      id = R.id.bottom_navigation;
      RelativeLayout bottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (bottomNavigation == null) {
        break missingId;
      }

      id = R.id.btn_next_step;
      Button btnNextStep = ViewBindings.findChildViewById(rootView, id);
      if (btnNextStep == null) {
        break missingId;
      }

      id = R.id.pageIndicator;
      TabLayout pageIndicator = ViewBindings.findChildViewById(rootView, id);
      if (pageIndicator == null) {
        break missingId;
      }

      // Taken from the root with a cast instead of a lookup, because findChildViewById searches
      // only below the root. This cast also runs before text_skip and viewPager are checked, so a
      // non-RelativeLayout root fails with ClassCastException even if those are missing.
      RelativeLayout rlCreateAccount = (RelativeLayout) rootView;

      id = R.id.text_skip;
      AppCompatTextView textSkip = ViewBindings.findChildViewById(rootView, id);
      if (textSkip == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 viewPager = ViewBindings.findChildViewById(rootView, id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is passed twice, once as the root and once as rlCreateAccount.
      return new ActivityWelcomeBinding((RelativeLayout) rootView, bottomNavigation, btnNextStep,
          pageIndicator, rlCreateAccount, textSkip, viewPager);
    }
    // Reached only through a break. Resolving the id to its name makes the message show the
    // layout's id text rather than a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
