/*
 * Binds the activity_biomatric layout, whose root is a ConstraintLayout, to five typed view
 * fields, one of them a LottieAnimationView from the Lottie library. inflate creates the tree and
 * forwards it to bind, which resolves lottie_img, skip, success_msg, tryagain_btn and txt in turn.
 * bind builds the binding only if every one of them is present. A missing view makes bind throw
 * with the resource name of the first absent ID.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.airbnb.lottie.LottieAnimationView;
import com.garbetra.R;

public final class ActivityBiomatricBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LottieAnimationView lottieImg;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView successMsg;

  @NonNull
  public final Button tryagainBtn;

  @NonNull
  public final TextView txt;

  /**
   * Private, so instances come only from bind, after all five references are confirmed non-null.
   */
  private ActivityBiomatricBinding(@NonNull ConstraintLayout rootView,
      @NonNull LottieAnimationView lottieImg, @NonNull TextView skip,
      @NonNull TextView successMsg, @NonNull Button tryagainBtn, @NonNull TextView txt) {
    this.rootView = rootView;
    this.lottieImg = lottieImg;
    this.skip = skip;
    this.successMsg = successMsg;
    this.tryagainBtn = tryagainBtn;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBiomatricBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBiomatricBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the layout root itself rather than the parent, and bind
    // relies on this. A requested attach is done afterwards with addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.activity_biomatric, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBiomatricBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.lottie_img;
      LottieAnimationView lottieImg = ViewBindings.findChildViewById(rootView, id);
      if (lottieImg == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.success_msg;
      TextView successMsg = ViewBindings.findChildViewById(rootView, id);
      if (successMsg == null) {
        break missingId;
      }

      id = R.id.tryagain_btn;
      Button tryagainBtn = ViewBindings.findChildViewById(rootView, id);
      if (tryagainBtn == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      // The cast expects a ConstraintLayout at the layout root; any other root type throws
      // ClassCastException here.
      return new ActivityBiomatricBinding((ConstraintLayout) rootView, lottieImg, skip, successMsg,
          tryagainBtn, txt);
    }
    // Example: if lottie_img and skip exist but success_msg does not, id holds R.id.success_msg
    // and the message ends with com.garbetra:id/success_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
