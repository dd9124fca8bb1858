/*
 * Binds the accounts_item layout to typed fields. inflate builds the view tree and passes its root
 * to bind, which finds each required child by ID and hands them all to the private constructor.
 * The resulting object only holds references: getRoot returns the ConstraintLayout root, and bind
 * has already checked that each public field is non-null. If any of the three IDs is absent, bind
 * throws rather than returning a partial binding.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class AccountsItemBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView more;

  @NonNull
  public final TextView pubKeyTxt;

  @NonNull
  public final RadioButton selectedRb;

  private AccountsItemBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView more,
      @NonNull TextView pubKeyTxt, @NonNull RadioButton selectedRb) {
    this.rootView = rootView;
    this.more = more;
    this.pubKeyTxt = pubKeyTxt;
    this.selectedRb = selectedRb;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountsItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false makes inflate return the layout's own root instead of the
    // parent, which bind needs. The parent still supplies layout params, and the view is attached
    // by hand below only when requested.
    View root = inflater.inflate(R.layout.accounts_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountsItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.more;
      ImageView more = ViewBindings.findChildViewById(rootView, id);
      if (more == null) {
        break missingId;
      }

      id = R.id.pubKeyTxt;
      TextView pubKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (pubKeyTxt == null) {
        break missingId;
      }

      id = R.id.selected_rb;
      RadioButton selectedRb = ViewBindings.findChildViewById(rootView, id);
      if (selectedRb == null) {
        break missingId;
      }

      return new AccountsItemBinding((ConstraintLayout) rootView, more, pubKeyTxt, selectedRb);
    }
    // This line is reached only through a break, so id still holds the first ID that was not
    // found. For example, if more exists but pubKeyTxt does not, the message ends with
    // com.garbetra:id/pubKeyTxt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
