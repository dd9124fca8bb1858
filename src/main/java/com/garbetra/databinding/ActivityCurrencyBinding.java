/*
 * Gives typed access to the views of the activity_currency layout, whose root must be a
 * ScrollView. The inflate overloads build the view tree and pass it to bind. bind looks up eight
 * required children by id in a fixed order, then either builds the binding or throws naming the
 * first one it cannot find. All fields are final and set once by the private constructor, which
 * only bind calls.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityCurrencyBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id19;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id21;

  @NonNull
  public final TextView id25;

  @NonNull
  public final ImageView id26;

  @NonNull
  public final ImageView id27;

  private ActivityCurrencyBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull ImageView id2, @NonNull CardView id20,
      @NonNull ImageView id21, @NonNull TextView id25, @NonNull ImageView id26,
      @NonNull ImageView id27) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
    this.id21 = id21;
    this.id25 = id25;
    this.id26 = id26;
    this.id27 = id27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent, so the root gets no layout params from a parent and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCurrencyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, and parent only supplies layout params; attaching
    // is done separately so that bind always receives the layout's own root.
    View root = inflater.inflate(R.layout.activity_currency, parent, false);
    // A null parent with attachToParent true makes addView throw a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCurrencyBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Each lookup assigns id first, so after a break id holds the missing view's id; no later view
    // is searched once one is missing.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.id19;
      TextView id19 = ViewBindings.findChildViewById(rootView, id);
      if (id19 == null) {
        break missingId;
      }

      id = R.id.id2;
      ImageView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id20;
      CardView id20 = ViewBindings.findChildViewById(rootView, id);
      if (id20 == null) {
        break missingId;
      }

      id = R.id.id21;
      ImageView id21 = ViewBindings.findChildViewById(rootView, id);
      if (id21 == null) {
        break missingId;
      }

      id = R.id.id25;
      TextView id25 = ViewBindings.findChildViewById(rootView, id);
      if (id25 == null) {
        break missingId;
      }

      id = R.id.id26;
      ImageView id26 = ViewBindings.findChildViewById(rootView, id);
      if (id26 == null) {
        break missingId;
      }

      id = R.id.id27;
      ImageView id27 = ViewBindings.findChildViewById(rootView, id);
      if (id27 == null) {
        break missingId;
      }

      return new ActivityCurrencyBinding((ScrollView) rootView, backIv, id19, id2, id20, id21, id25,
          id26, id27);
    }
    // Turns the numeric id into its resource name so the message is readable; this runs only after
    // a break.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
