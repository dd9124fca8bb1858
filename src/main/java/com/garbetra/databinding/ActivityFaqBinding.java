/*
 * Gives typed access to the views of the activity_faq layout, a ScrollView root with three
 * required children. inflate builds the tree and calls bind. bind looks up each child by id and
 * throws with the name of the first one it cannot find; otherwise it returns a binding holding all
 * three.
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

public final class ActivityFaqBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id20;

  private ActivityFaqBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull CardView id20) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id20 = id20;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFaqBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the return value the layout's root; parent, when given, only contributes layout
    // params.
    View root = inflater.inflate(R.layout.activity_faq, parent, false);
    // Requires a non-null parent; null here makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFaqBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Lookups run in the order back_iv, id19, id20, and the first that returns null ends the block
    // with id set to it.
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

      id = R.id.id20;
      CardView id20 = ViewBindings.findChildViewById(rootView, id);
      if (id20 == null) {
        break missingId;
      }

      // The root must be a ScrollView, or this cast throws.
      return new ActivityFaqBinding((ScrollView) rootView, backIv, id19, id20);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
