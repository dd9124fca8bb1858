/*
 * Binds the activity_restore_wallet layout into one immutable object whose root is a ScrollView
 * and whose public fields reference twenty required children. The inflate overloads inflate the
 * tree and hand it to bind, and bind can also be called directly on an inflated tree. bind
 * resolves each child by id in a fixed order, and the constructor runs only when all are present,
 * otherwise the first absent id is turned into its resource name and thrown in a
 * NullPointerException. Several fields use Material text input classes, so the layout must declare
 * those exact types.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.garbetra.R;

/**
 * All fields are final and set once by the private constructor, so callers obtain instances only
 * through bind or inflate.
 */
public final class ActivityRestoreWalletBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  /**
   * confirmPasswordEdt, passwordEdt and usernameEdt are Material TextInputEditText fields, while
   * mnemonicsEdt is a plain platform EditText.
   */
  @NonNull
  public final TextInputEditText confirmPasswordEdt;

  @NonNull
  public final CardView gDriveCard;

  @NonNull
  public final LinearLayout gDriveLinear;

  @NonNull
  public final TextView id0;

  @NonNull
  public final TextView id19;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final CardView id20;

  @NonNull
  public final CardView id22;

  @NonNull
  public final CardView id23;

  @NonNull
  public final CardView id24;

  @NonNull
  public final TextView id27;

  @NonNull
  public final EditText mnemonicsEdt;

  @NonNull
  public final TextInputEditText passwordEdt;

  /**
   * The platform android.widget.Switch, not a Material or AppCompat switch. The XML element must
   * be that class or a subclass.
   */
  @NonNull
  public final Switch phassphraseSwitch;

  @NonNull
  public final CardView usernameCard;

  @NonNull
  public final TextInputEditText usernameEdt;

  /**
   * A Material TextInputLayout, the container type, kept separately from the TextInputEditText in
   * usernameEdt.
   */
  @NonNull
  public final TextInputLayout usernameLayout;

  @NonNull
  public final ImageView usernameStatusIV;

  /**
   * Parameter order must match the call in bind. Neighbours such as the four CardViews id20 to
   * id24 share a type, so a swap would compile unnoticed.
   */
  private ActivityRestoreWalletBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextInputEditText confirmPasswordEdt, @NonNull CardView gDriveCard,
      @NonNull LinearLayout gDriveLinear, @NonNull TextView id0, @NonNull TextView id19,
      @NonNull ImageView id2, @NonNull CardView id20, @NonNull CardView id22,
      @NonNull CardView id23, @NonNull CardView id24, @NonNull TextView id27,
      @NonNull EditText mnemonicsEdt, @NonNull TextInputEditText passwordEdt,
      @NonNull Switch phassphraseSwitch, @NonNull CardView usernameCard,
      @NonNull TextInputEditText usernameEdt, @NonNull TextInputLayout usernameLayout,
      @NonNull ImageView usernameStatusIV) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.confirmPasswordEdt = confirmPasswordEdt;
    this.gDriveCard = gDriveCard;
    this.gDriveLinear = gDriveLinear;
    this.id0 = id0;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
    this.id22 = id22;
    this.id23 = id23;
    this.id24 = id24;
    this.id27 = id27;
    this.mnemonicsEdt = mnemonicsEdt;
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
  public static ActivityRestoreWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRestoreWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches. Passing parent only supplies layout parameters, and attaching
    // happens through addView when requested, which requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_restore_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRestoreWalletBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    // Twenty lookups in field order. When several views are absent, the error names only the first
    // in this sequence.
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

      id = R.id.gDriveCard;
      CardView gDriveCard = ViewBindings.findChildViewById(rootView, id);
      if (gDriveCard == null) {
        break missingId;
      }

      id = R.id.gDriveLinear;
      LinearLayout gDriveLinear = ViewBindings.findChildViewById(rootView, id);
      if (gDriveLinear == null) {
        break missingId;
      }

      id = R.id.id0;
      TextView id0 = ViewBindings.findChildViewById(rootView, id);
      if (id0 == null) {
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

      id = R.id.id27;
      TextView id27 = ViewBindings.findChildViewById(rootView, id);
      if (id27 == null) {
        break missingId;
      }

      // The ids mix snake case (back_iv, mnemonics_edt, phassphrase_switch, username_card) and
      // camelCase. Each must match the XML id spelling exactly.
      id = R.id.mnemonics_edt;
      EditText mnemonicsEdt = ViewBindings.findChildViewById(rootView, id);
      if (mnemonicsEdt == null) {
        break missingId;
      }

      id = R.id.passwordEdt;
      TextInputEditText passwordEdt = ViewBindings.findChildViewById(rootView, id);
      if (passwordEdt == null) {
        break missingId;
      }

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

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the
      // inflated root is not a ScrollView.
      return new ActivityRestoreWalletBinding((ScrollView) rootView, backIv, confirmPasswordEdt,
          gDriveCard, gDriveLinear, id0, id19, id2, id20, id22, id23, id24, id27, mnemonicsEdt,
          passwordEdt, phassphraseSwitch, usernameCard, usernameEdt, usernameLayout,
          usernameStatusIV);
    }
    // Example: if everything up to id27 is found but mnemonics_edt is not, id still holds
    // R.id.mnemonics_edt, and the message ends with package:id/mnemonics_edt.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
