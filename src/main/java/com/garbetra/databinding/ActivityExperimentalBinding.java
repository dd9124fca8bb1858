/*
 * Gives typed access to the views of the activity_experimental layout, a ScrollView root plus five
 * required children. The inflate overloads create the tree and hand it to bind. bind finds each
 * child by id and either returns a binding holding all of them or throws with the name of the
 * first one missing. The binding keeps no other state.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityExperimentalBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id2;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ConstraintLayout timelockConst;

  private ActivityExperimentalBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull CardView id2, @NonNull CardView id20,
      @NonNull ConstraintLayout timelockConst) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
    this.timelockConst = timelockConst;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityExperimentalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityExperimentalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the layout's root rather than parent.
    View root = inflater.inflate(R.layout.activity_experimental, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // All lookups happen in bind, which is also public, so a view tree inflated elsewhere can be
    // bound directly.
    return bind(root);
  }

  @NonNull
  public static ActivityExperimentalBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block lets any failed lookup jump straight to the error below, with id still set
    // to the id being searched.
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
      CardView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id20;
      CardView id20 = ViewBindings.findChildViewById(rootView, id);
      if (id20 == null) {
        break missingId;
      }

      id = R.id.timelock_const;
      // This ConstraintLayout is found by id like the other children, not taken from the root, so
      // the tree must contain it below the root.
      ConstraintLayout timelockConst = ViewBindings.findChildViewById(rootView, id);
      if (timelockConst == null) {
        break missingId;
      }

      // Needs a ScrollView root; any other root type throws ClassCastException on this cast.
      return new ActivityExperimentalBinding((ScrollView) rootView, backIv, id19, id2, id20,
          timelockConst);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
