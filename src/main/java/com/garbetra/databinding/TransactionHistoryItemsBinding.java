/*
 * Wraps the transaction_history_items row layout and exposes its five child views as final typed
 * fields under a LinearLayout root. Either inflate overload builds the tree from the layout
 * resource and hands it to bind. bind looks up each child by ID in a fixed order and either
 * returns the filled wrapper or throws naming the first view not found. Because the fields are set
 * once in the private constructor, a wrapper always refers to the views it was bound to.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class TransactionHistoryItemsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountTxt;

  @NonNull
  public final TextView dateTxt;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView rejectedTxt;

  @NonNull
  public final TextView toPublicKeyTxt;

  private TransactionHistoryItemsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountTxt, @NonNull TextView dateTxt, @NonNull ImageView img,
      @NonNull TextView rejectedTxt, @NonNull TextView toPublicKeyTxt) {
    this.rootView = rootView;
    this.amountTxt = amountTxt;
    this.dateTxt = dateTxt;
    this.img = img;
    this.rejectedTxt = rejectedTxt;
    this.toPublicKeyTxt = toPublicKeyTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionHistoryItemsBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, so the caller must add getRoot() to a container
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionHistoryItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for layout params while inflating; attaching is deferred to the
    // check below, so a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.transaction_history_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionHistoryItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, used in the error message.
    int id;
    // Each lookup overwrites id before searching. If amountTxt is found but dateTxt is absent, the
    // break leaves id at R.id.dateTxt, so the error names dateTxt. Lookups after the first failure
    // are skipped.
    missingId: {
      id = R.id.amountTxt;
      TextView amountTxt = ViewBindings.findChildViewById(rootView, id);
      if (amountTxt == null) {
        break missingId;
      }

      id = R.id.dateTxt;
      TextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.rejectedTxt;
      TextView rejectedTxt = ViewBindings.findChildViewById(rootView, id);
      if (rejectedTxt == null) {
        break missingId;
      }

      id = R.id.toPublicKeyTxt;
      TextView toPublicKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (toPublicKeyTxt == null) {
        break missingId;
      }

      return new TransactionHistoryItemsBinding((LinearLayout) rootView, amountTxt, dateTxt, img,
          rejectedTxt, toPublicKeyTxt);
    }
    // getResourceName turns the numeric ID into its full resource name for the message. A missing
    // view is reported as a NullPointerException rather than a lookup error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
