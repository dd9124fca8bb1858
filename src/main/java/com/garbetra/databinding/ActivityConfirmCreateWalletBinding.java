/*
 * Gives typed, non-null access to the eighteen child views of the activity_confirm_create_wallet
 * layout and to its ScrollView root. The views span several widget types: Material
 * TextInputEditText and TextInputLayout, a RecyclerView, a Switch, CardViews, ImageViews and
 * TextViews. Both inflate overloads create the tree and pass its root to bind, which searches for
 * each ID in a fixed order. bind stops and throws at the first ID missing, and otherwise hands
 * every view to the private constructor. All fields are final, so a binding always refers to the
 * one tree it was built from.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garbetra.R;

public final class ActivityConfirmCreateWalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextInputEditText confirmPasswordEdt;

  @NonNull
  public final TextView createTxt;

  @NonNull
  public final TextView id16;

  @NonNull
  public final TextView id19;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id21;

  @NonNull
  public final CardView id22;

  @NonNull
  public final CardView id23;

  @NonNull
  public final CardView id24;

  @NonNull
  public final RecyclerView mnemonicsRv;

  @NonNull
  public final TextInputEditText passwordEdt;

  @NonNull
  public final Switch phassphraseSwitch;

  @NonNull
  public final CardView usernameCard;

  @NonNull
  public final TextInputEditText usernameEdt;

  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final ImageView usernameStatusIV;

  /**
   * Private, so every instance is built by bind with all eighteen views already checked for null.
   * The argument order must match the call in bind exactly, because several parameters share a
   * type and a swap would still compile.
   */
  private ActivityConfirmCreateWalletBinding(@NonNull ScrollView rootView,
      @NonNull ImageView backIv, @NonNull TextInputEditText confirmPasswordEdt,
      @NonNull TextView createTxt, @NonNull TextView id16, @NonNull TextView id19,
      @NonNull ImageView id2, @NonNull CardView id20, @NonNull ImageView id21,
      @NonNull CardView id22, @NonNull CardView id23, @NonNull CardView id24,
      @NonNull RecyclerView mnemonicsRv, @NonNull TextInputEditText passwordEdt,
      @NonNull Switch phassphraseSwitch, @NonNull CardView usernameCard,
      @NonNull TextInputEditText usernameEdt, @NonNull TextInputLayout usernameLayout,
      @NonNull ImageView usernameStatusIV) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.createTxt = createTxt;
    this.id16 = id16;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
    this.id21 = id21;
    this.id22 = id22;
    this.id23 = id23;
    this.id24 = id24;
    this.mnemonicsRv = mnemonicsRv;
    this.passwordEdt = passwordEdt;
    this.phassphraseSwitch = phassphraseSwitch;
    this.usernameCard = usernameCard;
    this.usernameEdt = usernameEdt;
    this.usernameLayout = usernameLayout;
    this.usernameStatusIV = usernameStatusIV;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityConfirmCreateWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the tree stays detached until the caller adds
    // getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityConfirmCreateWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false makes inflate return the layout's own root, which bind needs. A true
    // attachToParent requires a non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_confirm_create_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityConfirmCreateWalletBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path with id already set
    // to the ID being searched, so no separate tracking is needed.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.confirmPasswordEdt;
      TextInputEditText confirmPasswordEdt = ViewBindings.findChildViewById(rootView, id);
      if (confirmPasswordEdt == null) {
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

      id = R.id.id22;
      CardView id22 = ViewBindings.findChildViewById(rootView, id);
      if (id22 == null) {
        break missingId;
      }

      id = R.id.id23;
      CardView id23 = ViewBindings.findChildViewById(rootView, id);
      if (id23 == null) {
        break missingId;
      }

      id = R.id.id24;
      CardView id24 = ViewBindings.findChildViewById(rootView, id);
      if (id24 == null) {
        break missingId;
      }

      // Found like the other views; the binding only supplies the RecyclerView reference and sets
      // no adapter or layout manager on it.
      id = R.id.mnemonics_rv;
      RecyclerView mnemonicsRv = ViewBindings.findChildViewById(rootView, id);
      if (mnemonicsRv == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      TextInputEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

      // Uses android.widget.Switch, so the element with ID phassphrase_switch must be that type or
      // a subclass. findChildViewById returns a generic type, so a view of a different type
      // surfaces as a ClassCastException at this assignment.
      id = R.id.phassphrase_switch;
      Switch phassphraseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phassphraseSwitch == null) {
        break missingId;
      }

      id = R.id.username_card;
      CardView usernameCard = ViewBindings.findChildViewById(rootView, id);
      if (usernameCard == null) {
        break missingId;
      }

      id = R.id.usernameEdt;
      TextInputEditText usernameEdt = ViewBindings.findChildViewById(rootView, id);
      if (usernameEdt == null) {
        break missingId;
      }

      id = R.id.usernameLayout;
      TextInputLayout usernameLayout = ViewBindings.findChildViewById(rootView, id);
      if (usernameLayout == null) {
        break missingId;
      }

      id = R.id.usernameStatusIV;
      ImageView usernameStatusIV = ViewBindings.findChildViewById(rootView, id);
      if (usernameStatusIV == null) {
        break missingId;
      }

      // All eighteen lookups succeeded; the root cast requires the layout's top element to be a
      // ScrollView.
      return new ActivityConfirmCreateWalletBinding((ScrollView) rootView, backIv,
          confirmPasswordEdt, createTxt, id16, id19, id2, id20, id21, id22, id23, id24, mnemonicsRv,
          passwordEdt, phassphraseSwitch, usernameCard, usernameEdt, usernameLayout,
          usernameStatusIV);
    }
    // Example: if every view up to mnemonics_rv is present but passwordEdt is missing, id equals
    // R.id.passwordEdt and the message ends with com.garbetra:id/passwordEdt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
