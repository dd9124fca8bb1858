/*
 * Wraps the mnemonic_items layout so callers reach its one TextView through a typed field instead
 * of looking it up by ID each time. Both inflate overloads build the view tree and pass it to
 * bind. bind finds the child and returns the wrapper, or throws with the name of the missing ID.
 * getRoot exposes the top ConstraintLayout for placing the row in a parent.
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

import com.garbetra.R;

public final class MnemonicItemsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final TextView name;

  private MnemonicItemsBinding(@NonNull ConstraintLayout rootView, @NonNull TextView name) {
    this.rootView = rootView;
    this.name = name;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MnemonicItemsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MnemonicItemsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation passes false so it never attaches on its own. Attaching happens below only when
    // asked, so parent must be non-null whenever attachToParent is true, or addView fails.
    View root = inflater.inflate(R.layout.mnemonic_items, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MnemonicItemsBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view, used in the error message.
    int id;
    missingId: {
      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      // The cast assumes the root is the layout's ConstraintLayout; any other view type throws
      // ClassCastException here.
      return new MnemonicItemsBinding((ConstraintLayout) rootView, name);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
