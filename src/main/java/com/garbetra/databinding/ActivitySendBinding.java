/*
 * Gives typed access to the views of the activity_send layout, so callers don't have to look each
 * one up. Both inflate overloads inflate the layout and then call bind. Callers that already have
 * an inflated root can call bind directly. bind checks every required child under the root and
 * throws a NullPointerException naming the first absent id, so a binding, once built, never holds
 * a null view. All fields are final and are set once by the private constructor.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivitySendBinding implements ViewBinding {
  /**
   * The top view of the layout, returned by getRoot. bind casts whatever root it receives to
   * ConstraintLayout, so the layout's top element must be of that type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final TextView id01;

  @NonNull
  public final LinearLayoutCompat id02;

  @NonNull
  public final ImageView id03;

  @NonNull
  public final LinearLayoutCompat id04;

  @NonNull
  public final LinearLayoutCompat id05;

  @NonNull
  public final View id07;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button nextBtn;

  @NonNull
  public final EditText publicKeyEdt;

  @NonNull
  public final TextView publicKeyTxt;

  @NonNull
  public final LinearLayoutCompat sendLinear;

  @NonNull
  public final TextView usernameTxt;

  @NonNull
  public final View view1;

  /**
   * Private so that the only way to get an instance is through bind, after every child has been
   * checked for null.
   */
  private ActivitySendBinding(@NonNull ConstraintLayout rootView, @NonNull TextView cancelTxt,
      @NonNull TextView id01, @NonNull LinearLayoutCompat id02, @NonNull ImageView id03,
      @NonNull LinearLayoutCompat id04, @NonNull LinearLayoutCompat id05, @NonNull View id07,
      @NonNull ImageView imageView, @NonNull Button nextBtn, @NonNull EditText publicKeyEdt,
      @NonNull TextView publicKeyTxt, @NonNull LinearLayoutCompat sendLinear,
      @NonNull TextView usernameTxt, @NonNull View view1) {
    this.rootView = rootView;
    this.cancelTxt = cancelTxt;
    this.id01 = id01;
    this.id02 = id02;
    this.id03 = id03;
    this.id04 = id04;
    this.id05 = id05;
    this.id07 = id07;
    this.imageView = imageView;
    this.nextBtn = nextBtn;
    this.publicKeyEdt = publicKeyEdt;
    this.publicKeyTxt = publicKeyTxt;
    this.sendLinear = sendLinear;
    this.usernameTxt = usernameTxt;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root gets no layout parameters from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySendBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout's own root rather than parent, which is
    // what bind needs. Parent can still supply layout parameters, and attaching is done separately
    // below.
    View root = inflater.inflate(R.layout.activity_send, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySendBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The block always ends in a return, so the code after it runs only after a break, with id set
    // to the resource that was not found.
    missingId: {
      // The lookup order decides which id is reported. If both cancelTxt and view1 are absent, the
      // error names cancelTxt.
      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.id01;
      TextView id01 = ViewBindings.findChildViewById(rootView, id);
      if (id01 == null) {
        break missingId;
      }

      id = R.id.id02;
      LinearLayoutCompat id02 = ViewBindings.findChildViewById(rootView, id);
      if (id02 == null) {
        break missingId;
      }

      id = R.id.id03;
      ImageView id03 = ViewBindings.findChildViewById(rootView, id);
      if (id03 == null) {
        break missingId;
      }

      id = R.id.id04;
      LinearLayoutCompat id04 = ViewBindings.findChildViewById(rootView, id);
      if (id04 == null) {
        break missingId;
      }

      id = R.id.id05;
      LinearLayoutCompat id05 = ViewBindings.findChildViewById(rootView, id);
      if (id05 == null) {
        break missingId;
      }

      id = R.id.id07;
      View id07 = ViewBindings.findChildViewById(rootView, id);
      if (id07 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      Button nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.publicKeyEdt;
      EditText publicKeyEdt = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyEdt == null) {
        break missingId;
      }

      id = R.id.publicKeyTxt;
      TextView publicKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (publicKeyTxt == null) {
        break missingId;
      }

      id = R.id.sendLinear;
      LinearLayoutCompat sendLinear = ViewBindings.findChildViewById(rootView, id);
      if (sendLinear == null) {
        break missingId;
      }

      id = R.id.usernameTxt;
      TextView usernameTxt = ViewBindings.findChildViewById(rootView, id);
      if (usernameTxt == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // This cast assumes the root is a ConstraintLayout. Any other root type fails here with
      // ClassCastException, even when every child was found.
      return new ActivitySendBinding((ConstraintLayout) rootView, cancelTxt, id01, id02, id03, id04,
          id05, id07, imageView, nextBtn, publicKeyEdt, publicKeyTxt, sendLinear, usernameTxt,
          view1);
    }
    // getResourceName returns the package:type/entry form, so a missing cancelTxt is reported as
    // com.garbetra:id/cancelTxt.
    String missingId = rootView.getResources().getResourceName(id);
    // Because bind throws instead of returning null, callers of bind and inflate get either a
    // complete binding or an exception.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
