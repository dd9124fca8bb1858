/*
 * Wraps the activity_about_us layout so callers reach its views through typed, non-null fields
 * rather than repeated lookups. Either inflate overload creates the tree and forwards its root to
 * bind. bind checks sixteen child IDs in a fixed sequence and builds the binding through the
 * private constructor only when all of them are found. The root must be a ScrollView, which
 * getRoot exposes, and the other fields mix ImageView, TextView and CardView references. All
 * fields are final, so a binding stays tied to the single inflated tree it was built from.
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

public final class ActivityAboutUsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id0;

  @NonNull
  public final TextView id01;

  @NonNull
  public final ImageView id05;

  @NonNull
  public final ImageView id06;

  @NonNull
  public final ImageView id07;

  @NonNull
  public final CardView id1;

  @NonNull
  public final CardView id10;

  @NonNull
  public final CardView id11;

  @NonNull
  public final ImageView id12;

  @NonNull
  public final ImageView id13;

  @NonNull
  public final ImageView id14;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id26;

  @NonNull
  public final ImageView logo;

  /**
   * Private, so every instance comes from bind, which has already checked that none of the sixteen
   * views is null.
   */
  private ActivityAboutUsBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id0, @NonNull TextView id01, @NonNull ImageView id05,
      @NonNull ImageView id06, @NonNull ImageView id07, @NonNull CardView id1,
      @NonNull CardView id10, @NonNull CardView id11, @NonNull ImageView id12,
      @NonNull ImageView id13, @NonNull ImageView id14, @NonNull TextView id19,
      @NonNull CardView id20, @NonNull ImageView id26, @NonNull ImageView logo) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id0 = id0;
    this.id01 = id01;
    this.id05 = id05;
    this.id06 = id06;
    this.id07 = id07;
    this.id1 = id1;
    this.id10 = id10;
    this.id11 = id11;
    this.id12 = id12;
    this.id13 = id13;
    this.id14 = id14;
    this.id19 = id19;
    this.id20 = id20;
    this.id26 = id26;
    this.logo = logo;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and does no attaching, so the returned tree stays detached until the caller
    // adds getRoot somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAboutUsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing attach false keeps the returned view as the layout root rather than the parent, and
    // bind depends on that. If attachToParent is true, the parent must be non-null, because
    // addView is then called on it.
    View root = inflater.inflate(R.layout.activity_about_us, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAboutUsBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each lookup sets id before searching, so a break leaves id naming exactly the view that was
    // missing. The order of lookups matters because only the first absent ID is reported, even
    // when several are gone.
    missingId: {
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
        break missingId;
      }

      id = R.id.id0;
      TextView id0 = ViewBindings.findChildViewById(rootView, id);
      if (id0 == null) {
        break missingId;
      }

      id = R.id.id01;
      TextView id01 = ViewBindings.findChildViewById(rootView, id);
      if (id01 == null) {
        break missingId;
      }

      id = R.id.id05;
      ImageView id05 = ViewBindings.findChildViewById(rootView, id);
      if (id05 == null) {
        break missingId;
      }

      id = R.id.id06;
      ImageView id06 = ViewBindings.findChildViewById(rootView, id);
      if (id06 == null) {
        break missingId;
      }

      id = R.id.id07;
      ImageView id07 = ViewBindings.findChildViewById(rootView, id);
      if (id07 == null) {
        break missingId;
      }

      id = R.id.id1;
      CardView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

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
      ImageView id14 = ViewBindings.findChildViewById(rootView, id);
      if (id14 == null) {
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

      id = R.id.id26;
      ImageView id26 = ViewBindings.findChildViewById(rootView, id);
      if (id26 == null) {
        break missingId;
      }

      id = R.id.logo;
      ImageView logo = ViewBindings.findChildViewById(rootView, id);
      if (logo == null) {
        break missingId;
      }

      // The cast assumes the layout's root element is a ScrollView; any other root type fails here
      // with ClassCastException.
      return new ActivityAboutUsBinding((ScrollView) rootView, backIv, id0, id01, id05, id06, id07,
          id1, id10, id11, id12, id13, id14, id19, id20, id26, logo);
    }
    // Example: if back_iv and id0 are found but id01 is not, id equals R.id.id01 at the break, and
    // the message ends with com.garbetra:id/id01.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
