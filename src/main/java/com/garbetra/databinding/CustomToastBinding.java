/*
 * Binds the custom_toast layout, whose root is a RelativeLayout, to typed fields for its border,
 * card, click area, button container and text. inflate builds the tree unattached, adds it to a
 * parent only on request, and passes the root to bind. bind finds five children by ID in a fixed
 * order and throws on the first one missing. The root is also exposed as toastContainer.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class CustomToastBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final FrameLayout buttonAccentBorder;

  @NonNull
  public final CardView buttonCardParent;

  @NonNull
  public final RelativeLayout buttonClickParent;

  @NonNull
  public final RelativeLayout buttonParent;

  /**
   * Refers to the same object as rootView, so getRoot and toastContainer are interchangeable.
   */
  @NonNull
  public final RelativeLayout toastContainer;

  @NonNull
  public final TextView toastText;

  private CustomToastBinding(@NonNull RelativeLayout rootView,
      @NonNull FrameLayout buttonAccentBorder, @NonNull CardView buttonCardParent,
      @NonNull RelativeLayout buttonClickParent, @NonNull RelativeLayout buttonParent,
      @NonNull RelativeLayout toastContainer, @NonNull TextView toastText) {
    this.rootView = rootView;
    this.buttonAccentBorder = buttonAccentBorder;
    this.buttonCardParent = buttonCardParent;
    this.buttonClickParent = buttonClickParent;
    this.buttonParent = buttonParent;
    this.toastContainer = toastContainer;
    this.toastText = toastText;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CustomToastBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.custom_toast, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must be non-null, or this line throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CustomToastBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each lookup, so a break here leaves it naming the absent view.
    missingId: {
      id = R.id.button_accent_border;
      FrameLayout buttonAccentBorder = ViewBindings.findChildViewById(rootView, id);
      if (buttonAccentBorder == null) {
        break missingId;
      }

      id = R.id.button_card_parent;
      CardView buttonCardParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonCardParent == null) {
        break missingId;
      }

      id = R.id.button_click_parent;
      RelativeLayout buttonClickParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonClickParent == null) {
        break missingId;
      }

      id = R.id.button_parent;
      RelativeLayout buttonParent = ViewBindings.findChildViewById(rootView, id);
      if (buttonParent == null) {
        break missingId;
      }

      // The container is the root itself. findChildViewById searches only below the root, so the
      // root is obtained by a cast instead. That is why this step has no null check and does not
      // update id.
      RelativeLayout toastContainer = (RelativeLayout) rootView;

      id = R.id.toast_text;
      TextView toastText = ViewBindings.findChildViewById(rootView, id);
      if (toastText == null) {
        break missingId;
      }

      // Both the rootView argument and toastContainer come from the same root, so a root that is
      // not a RelativeLayout already fails at the earlier cast.
      return new CustomToastBinding((RelativeLayout) rootView, buttonAccentBorder, buttonCardParent,
          buttonClickParent, buttonParent, toastContainer, toastText);
    }
    // Names the first absent view in lookup order, for example "com.garbetra:id/toast_text".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
