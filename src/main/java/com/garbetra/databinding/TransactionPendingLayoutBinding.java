/*
 * Wraps the transaction_pending_layout, which holds a Lottie animation view and a message TextView
 * under a ConstraintLayout root. inflate builds the tree and hands it to bind. bind finds both
 * children by ID, lottie_img first and then pending_msg, and returns the wrapper or throws naming
 * the first one absent. Callers use lottieImg and pendingMsg directly and getRoot to show the
 * layout.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garbetra.R;

public final class TransactionPendingLayoutBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieImg;

  @NonNull
  public final TextView pendingMsg;

  private TransactionPendingLayoutBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieImg, @NonNull TextView pendingMsg) {
    this.rootView = rootView;
    this.lottieImg = lottieImg;
    this.pendingMsg = pendingMsg;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TransactionPendingLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the inflated root is left detached for the caller to add.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TransactionPendingLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to the check below, so parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.transaction_pending_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TransactionPendingLayoutBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, used in the error message.
    int id;
    // If lottie_img is found but pending_msg is not, id holds R.id.pending_msg at the break, so
    // the exception message names pending_msg.
    missingId: {
      id = R.id.lottie_img;
      LottieAnimationView lottieImg = ViewBindings.findChildViewById(rootView, id);
      if (lottieImg == null) {
        break missingId;
      }

      id = R.id.pending_msg;
      TextView pendingMsg = ViewBindings.findChildViewById(rootView, id);
      if (pendingMsg == null) {
        break missingId;
      }

      // The cast assumes the root view is a ConstraintLayout; any other type throws
      // ClassCastException.
      return new TransactionPendingLayoutBinding((ConstraintLayout) rootView, lottieImg,
          pendingMsg);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
