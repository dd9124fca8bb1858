/*
 * Wraps the view tree of the fragment_settings layout, whose root must be a ScrollView, and
 * exposes 28 required child views as typed public final fields. Both inflate overloads end in
 * bind. bind checks each ID in sequence, then either calls the private constructor or throws,
 * naming the first ID it could not find. Because the constructor is reached only after all checks
 * pass, every field of an instance refers to a view found under that root. getRoot gives back the
 * root with its ScrollView type.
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

/**
 * Holds references only and has no setters. A fresh inflate or bind call is the only way to get a
 * binding for another view tree.
 */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ConstraintLayout aboutConst;

  @NonNull
  public final ConstraintLayout academyConst;

  @NonNull
  public final ConstraintLayout appearanceConst;

  @NonNull
  public final ConstraintLayout currencyConst;

  @NonNull
  public final ConstraintLayout experimentalConst;

  @NonNull
  public final ConstraintLayout faqConst;

  /**
   * Its type, like that of each numbered field, comes from the variable bind assigns the lookup
   * into. A view of another class under R.id.id0 gives a ClassCastException inside bind.
   */
  @NonNull
  public final TextView id0;

  @NonNull
  public final ImageView id1;

  @NonNull
  public final CardView id10;

  @NonNull
  public final CardView id11;

  @NonNull
  public final ImageView id12;

  @NonNull
  public final ImageView id13;

  @NonNull
  public final CardView id14;

  @NonNull
  public final ImageView id15;

  @NonNull
  public final TextView id16;

  /**
   * Declared as plain View, so only View methods apply to it without a cast.
   */
  @NonNull
  public final View id17;

  @NonNull
  public final TextView id18;

  @NonNull
  public final ImageView id2;

  @NonNull
  public final CardView id3;

  @NonNull
  public final ImageView id4;

  @NonNull
  public final ImageView id5;

  @NonNull
  public final ImageView id6;

  @NonNull
  public final ImageView id7;

  @NonNull
  public final ImageView id8;

  @NonNull
  public final ImageView id9;

  @NonNull
  public final ConstraintLayout languageConst;

  @NonNull
  public final ConstraintLayout manageWalletConst;

  @NonNull
  public final ConstraintLayout restoreWalletConst;

  /**
   * Called only from bind, with arguments in the same sequence bind looks them up. That sequence
   * sorts id10 to id18 before id2.
   */
  private FragmentSettingsBinding(@NonNull ScrollView rootView,
      @NonNull ConstraintLayout aboutConst, @NonNull ConstraintLayout academyConst,
      @NonNull ConstraintLayout appearanceConst, @NonNull ConstraintLayout currencyConst,
      @NonNull ConstraintLayout experimentalConst, @NonNull ConstraintLayout faqConst,
      @NonNull TextView id0, @NonNull ImageView id1, @NonNull CardView id10, @NonNull CardView id11,
      @NonNull ImageView id12, @NonNull ImageView id13, @NonNull CardView id14,
      @NonNull ImageView id15, @NonNull TextView id16, @NonNull View id17, @NonNull TextView id18,
      @NonNull ImageView id2, @NonNull CardView id3, @NonNull ImageView id4, @NonNull ImageView id5,
      @NonNull ImageView id6, @NonNull ImageView id7, @NonNull ImageView id8,
      @NonNull ImageView id9, @NonNull ConstraintLayout languageConst,
      @NonNull ConstraintLayout manageWalletConst, @NonNull ConstraintLayout restoreWalletConst) {
    // Copies references and does no checks of its own; bind has already ensured none is null.
    this.rootView = rootView;
    this.aboutConst = aboutConst;
    this.academyConst = academyConst;
    this.appearanceConst = appearanceConst;
    this.currencyConst = currencyConst;
    this.experimentalConst = experimentalConst;
    this.faqConst = faqConst;
    this.id0 = id0;
    this.id1 = id1;
    this.id10 = id10;
    this.id11 = id11;
    this.id12 = id12;
    this.id13 = id13;
    this.id14 = id14;
    this.id15 = id15;
    this.id16 = id16;
    this.id17 = id17;
    this.id18 = id18;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.id6 = id6;
    this.id7 = id7;
    this.id8 = id8;
    this.id9 = id9;
    this.languageConst = languageConst;
    this.manageWalletConst = manageWalletConst;
    this.restoreWalletConst = restoreWalletConst;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the very view that was passed to bind.
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the root's XML layout_ attributes have no container to be turned into
    // LayoutParams, so the caller must supply them when adding the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here. The parent only supplies LayoutParams, and inflate then returns
    // the layout's root, which is what bind needs rather than the parent.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must not be null, or this throws NullPointerException
      // before binding.
      parent.addView(root);
    }
    // Binding follows the attach, so a missing view throws after the root has already joined the
    // parent.
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every lookup first stores its ID in id, then breaks out of this block on null. After any
    // break, id names the view that was missing, and the throw below reports it.
    missingId: {
      id = R.id.about_const;
      ConstraintLayout aboutConst = ViewBindings.findChildViewById(rootView, id);
      if (aboutConst == null) {
        break missingId;
      }

      id = R.id.academy_const;
      ConstraintLayout academyConst = ViewBindings.findChildViewById(rootView, id);
      if (academyConst == null) {
        break missingId;
      }

      id = R.id.appearance_const;
      ConstraintLayout appearanceConst = ViewBindings.findChildViewById(rootView, id);
      if (appearanceConst == null) {
        break missingId;
      }

      id = R.id.currency_const;
      ConstraintLayout currencyConst = ViewBindings.findChildViewById(rootView, id);
      if (currencyConst == null) {
        break missingId;
      }

      id = R.id.experimental_const;
      ConstraintLayout experimentalConst = ViewBindings.findChildViewById(rootView, id);
      if (experimentalConst == null) {
        break missingId;
      }

      id = R.id.faq_const;
      ConstraintLayout faqConst = ViewBindings.findChildViewById(rootView, id);
      if (faqConst == null) {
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

      // The order matters for which ID is reported. If id10 and id2 were both absent, id10 is
      // checked first here, so the message names id10 and id2 is never reached.
      id = R.id.id10;
      CardView id10 = ViewBindings.findChildViewById(rootView, id);
      if (id10 == null) {
        break missingId;
      }

      id = R.id.id11;
      CardView id11 = ViewBindings.findChildViewById(rootView, id);
      if (id11 == null) {
        break missingId;
      }

      id = R.id.id12;
      ImageView id12 = ViewBindings.findChildViewById(rootView, id);
      if (id12 == null) {
        break missingId;
      }

      id = R.id.id13;
      ImageView id13 = ViewBindings.findChildViewById(rootView, id);
      if (id13 == null) {
        break missingId;
      }

      id = R.id.id14;
      CardView id14 = ViewBindings.findChildViewById(rootView, id);
      if (id14 == null) {
        break missingId;
      }

      id = R.id.id15;
      ImageView id15 = ViewBindings.findChildViewById(rootView, id);
      if (id15 == null) {
        break missingId;
      }

      id = R.id.id16;
      TextView id16 = ViewBindings.findChildViewById(rootView, id);
      if (id16 == null) {
        break missingId;
      }

      id = R.id.id17;
      View id17 = ViewBindings.findChildViewById(rootView, id);
      if (id17 == null) {
        break missingId;
      }

      id = R.id.id18;
      TextView id18 = ViewBindings.findChildViewById(rootView, id);
      if (id18 == null) {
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

      id = R.id.id4;
      ImageView id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.id5;
      ImageView id5 = ViewBindings.findChildViewById(rootView, id);
      if (id5 == null) {
        break missingId;
      }

      id = R.id.id6;
      ImageView id6 = ViewBindings.findChildViewById(rootView, id);
      if (id6 == null) {
        break missingId;
      }

      id = R.id.id7;
      ImageView id7 = ViewBindings.findChildViewById(rootView, id);
      if (id7 == null) {
        break missingId;
      }

      id = R.id.id8;
      ImageView id8 = ViewBindings.findChildViewById(rootView, id);
      if (id8 == null) {
        break missingId;
      }

      id = R.id.id9;
      ImageView id9 = ViewBindings.findChildViewById(rootView, id);
      if (id9 == null) {
        break missingId;
      }

      id = R.id.language_const;
      ConstraintLayout languageConst = ViewBindings.findChildViewById(rootView, id);
      if (languageConst == null) {
        break missingId;
      }

      id = R.id.manage_wallet_const;
      ConstraintLayout manageWalletConst = ViewBindings.findChildViewById(rootView, id);
      if (manageWalletConst == null) {
        break missingId;
      }

      id = R.id.restore_wallet_const;
      ConstraintLayout restoreWalletConst = ViewBindings.findChildViewById(rootView, id);
      if (restoreWalletConst == null) {
        break missingId;
      }

      // Runs only once all lookups have passed. The cast throws ClassCastException if the view
      // given to bind is not a ScrollView.
      return new FragmentSettingsBinding((ScrollView) rootView, aboutConst, academyConst,
          appearanceConst, currencyConst, experimentalConst, faqConst, id0, id1, id10, id11, id12,
          id13, id14, id15, id16, id17, id18, id2, id3, id4, id5, id6, id7, id8, id9, languageConst,
          manageWalletConst, restoreWalletConst);
    }
    // Gives a readable name such as "com.garbetra:id/about_const" for the exception message.
    String resourceName = rootView.getResources().getResourceName(id);
    // bind never returns a binding with null fields; a missing view always ends in this exception.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
