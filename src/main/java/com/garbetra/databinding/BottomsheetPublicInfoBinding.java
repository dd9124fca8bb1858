/*
 * Gives typed access to the two views of the bottomsheet_public_info layout, a text view and an
 * image view, under a ConstraintLayout root. inflate inflates the layout and calls bind. bind
 * resolves both children and throws a NullPointerException naming whichever is missing first.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class BottomsheetPublicInfoBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView publicKeyTxt;

  @NonNull
  public final ImageView qrcode;

  /**
   * Private, so every instance comes from bind, after both views were found.
   */
  private BottomsheetPublicInfoBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView publicKeyTxt, @NonNull ImageView qrcode) {
    this.rootView = rootView;
    this.publicKeyTxt = publicKeyTxt;
    this.qrcode = qrcode;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomsheetPublicInfoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomsheetPublicInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's root, not parent, is returned here because attachToRoot is false. Attaching is
    // done by hand only when asked.
    View root = inflater.inflate(R.layout.bottomsheet_public_info, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomsheetPublicInfoBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    missingId: {
      // publicKeyTxt is checked before qrcode, so if both are missing the error names
      // publicKeyTxt.
      id = R.id.publicKeyTxt;
      TextView publicKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyTxt == null) {
        break missingId;
      }

      id = R.id.qrcode;
      ImageView qrcode = ViewBindings.findChildViewById(rootView, id);
      if (qrcode == null) {
        break missingId;
      }

      // Fails with ClassCastException if the root is not a ConstraintLayout, even when both
      // children exist.
      return new BottomsheetPublicInfoBinding((ConstraintLayout) rootView, publicKeyTxt, qrcode);
    }
    // id holds whichever of the two lookups returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
