/*
 * Gives typed access to the views of the activity_create_wallet layout. Either inflate overload
 * builds the view tree and passes it to bind. bind looks up each required child by id, then either
 * builds the binding or throws naming the first id it cannot find. Every field is final and set
 * once in the private constructor, so a binding always holds all nine views, and getRoot returns
 * the very view handed to bind.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityCreateWalletBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView createTxt;

  @NonNull
  public final TextView id16;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id21;

  @NonNull
  public final ScrollView mainscroll;

  @NonNull
  public final RecyclerView mnemonicsRv;

  @NonNull
  public final TextView wordsTxt;

  private ActivityCreateWalletBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView backIv,
      @NonNull TextView createTxt, @NonNull TextView id16, @NonNull TextView id19,
      @NonNull CardView id20, @NonNull ImageView id21, @NonNull ScrollView mainscroll,
      @NonNull RecyclerView mnemonicsRv, @NonNull TextView wordsTxt) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.createTxt = createTxt;
    this.id16 = id16;
    this.id19 = id19;
    this.id20 = id20;
    this.id21 = id21;
    this.mainscroll = mainscroll;
    this.mnemonicsRv = mnemonicsRv;
    this.wordsTxt = wordsTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attaching, so the root is inflated without layout params taken from a
    // parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with false gives the root layout params from parent without adding
    // it, and the attach, if asked for, is done by hand below.
    View root = inflater.inflate(R.layout.activity_create_wallet, parent, false);
    // parent must be non-null when attachToParent is true, or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityCreateWalletBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // id is set before each search, so on a break it still names the view that was not found;
    // checks run in field order and stop at the first miss, so only that one is reported.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.createTxt;
      TextView createTxt = ViewBindings.findChildViewById(rootView, id);
      if (createTxt == null) {
        break missingId;
      }

      id = R.id.id16;
      TextView id16 = ViewBindings.findChildViewById(rootView, id);
      if (id16 == null) {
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

      id = R.id.id21;
      ImageView id21 = ViewBindings.findChildViewById(rootView, id);
      if (id21 == null) {
        break missingId;
      }

      id = R.id.mainscroll;
      ScrollView mainscroll = ViewBindings.findChildViewById(rootView, id);
      if (mainscroll == null) {
        break missingId;
      }

      id = R.id.mnemonics_rv;
      RecyclerView mnemonicsRv = ViewBindings.findChildViewById(rootView, id);
      if (mnemonicsRv == null) {
        break missingId;
      }

      id = R.id.words_txt;
      TextView wordsTxt = ViewBindings.findChildViewById(rootView, id);
      if (wordsTxt == null) {
        break missingId;
      }

      // Reached only when all nine lookups succeeded; a root that is not a ConstraintLayout throws
      // ClassCastException here.
      return new ActivityCreateWalletBinding((ConstraintLayout) rootView, backIv, createTxt, id16,
          id19, id20, id21, mainscroll, mnemonicsRv, wordsTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
