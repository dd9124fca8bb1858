/*
 * Binds the views of the activity_manage layout into one object whose public final fields give
 * typed access to each required child view, so callers avoid repeated lookups and casts. Both
 * inflate overloads build the view tree and pass it to bind, while bind alone can wrap a tree
 * inflated elsewhere. bind looks up each child by id in a fixed order and calls the private
 * constructor only after every lookup succeeds, so a returned instance never holds a null view.
 * The root must be a ConstraintLayout, because bind casts it to that type.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

/**
 * Instances are immutable. Each field is assigned once in the private constructor, and callers can
 * get an instance only through bind or the inflate methods that end in it.
 */
public final class ActivityManageBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView accountsRv;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final ConstraintLayout createConst;

  @NonNull
  public final TextView id0;

  @NonNull
  public final ImageView id1;

  @NonNull
  public final TextView id16;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final CardView id3;

  @NonNull
  public final ConstraintLayout restoreWalletConst;

  @NonNull
  public final CardView rvCard;

  private ActivityManageBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView accountsRv, @NonNull ImageView backIv,
      @NonNull ConstraintLayout createConst, @NonNull TextView id0, @NonNull ImageView id1,
      @NonNull TextView id16, @NonNull ImageView id2, @NonNull CardView id3,
      @NonNull ConstraintLayout restoreWalletConst, @NonNull CardView rvCard) {
    this.rootView = rootView;
    this.accountsRv = accountsRv;
    this.backIv = backIv;
    this.createConst = createConst;
    this.id0 = id0;
    this.id1 = id1;
    this.id16 = id16;
    this.id2 = id2;
    this.id3 = id3;
    this.restoreWalletConst = restoreWalletConst;
    this.rvCard = rvCard;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater has no container to build layout parameters from, so the
    // root's layout_* attributes from XML are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityManageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and attaching is done with addView below. The
    // parent is still passed so the root gets layout parameters generated from it. When
    // attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_manage, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityManageBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    missingId: {
      id = R.id.accounts_rv;
      RecyclerView accountsRv = ViewBindings.findChildViewById(rootView, id);
      if (accountsRv == null) {
        break missingId;
      }

      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.create_const;
      ConstraintLayout createConst = ViewBindings.findChildViewById(rootView, id);
      if (createConst == null) {
        break missingId;
      }

      id = R.id.id0;
      TextView id0 = ViewBindings.findChildViewById(rootView, id);
      if (id0 == null) {
        break missingId;
      }

      id = R.id.id1;
      ImageView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id16;
      TextView id16 = ViewBindings.findChildViewById(rootView, id);
      if (id16 == null) {
        break missingId;
      }

      id = R.id.id2;
      ImageView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      CardView id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.restore_wallet_const;
      ConstraintLayout restoreWalletConst = ViewBindings.findChildViewById(rootView, id);
      if (restoreWalletConst == null) {
        break missingId;
      }

      id = R.id.rv_card;
      CardView rvCard = ViewBindings.findChildViewById(rootView, id);
      if (rvCard == null) {
        break missingId;
      }

      // Reached only when all ten lookups returned non-null. The cast throws ClassCastException if
      // rootView is not a ConstraintLayout.
      return new ActivityManageBinding((ConstraintLayout) rootView, accountsRv, backIv,
          createConst, id0, id1, id16, id2, id3, restoreWalletConst, rvCard);
    }
    // Example: if accounts_rv and back_iv are found but create_const is not, id still holds
    // R.id.create_const here. The message then ends with that id's full resource name, in the form
    // package:id/create_const.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
