/*
 * Exposes the views of the activity_appearance layout as typed fields fixed at construction.
 * inflate builds the tree, then bind resolves nine child IDs one by one against the root. bind
 * passes them, with the root cast to ScrollView, to the private constructor, and getRoot returns
 * that ScrollView. A missing ID stops bind at the first gap and becomes a NullPointerException
 * carrying the resource name, so no binding with null fields is ever built.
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

public final class ActivityAppearanceBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id21;

  @NonNull
  public final TextView id22;

  @NonNull
  public final CardView id23;

  @NonNull
  public final TextView id25;

  @NonNull
  public final ImageView id26;

  @NonNull
  public final ImageView id27;

  private ActivityAppearanceBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull CardView id20, @NonNull ImageView id21,
      @NonNull TextView id22, @NonNull CardView id23, @NonNull TextView id25,
      @NonNull ImageView id26, @NonNull ImageView id27) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id20 = id20;
    this.id21 = id21;
    this.id22 = id22;
    this.id23 = id23;
    this.id25 = id25;
    this.id26 = id26;
    this.id27 = id27;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAppearanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps inflate's return value as the layout root, which bind needs. When
    // attachToParent is true, the parent must be non-null, because addView is called on it next.
    View root = inflater.inflate(R.layout.activity_appearance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAppearanceBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is updated before each search so that, on break, it names the view that failed. IDs are
    // checked in the order listed, which also decides which one the error reports when several are
    // absent.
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

      id = R.id.id21;
      ImageView id21 = ViewBindings.findChildViewById(rootView, id);
      if (id21 == null) {
        break missingId;
      }

      id = R.id.id22;
      TextView id22 = ViewBindings.findChildViewById(rootView, id);
      if (id22 == null) {
        break missingId;
      }

      id = R.id.id23;
      CardView id23 = ViewBindings.findChildViewById(rootView, id);
      if (id23 == null) {
        break missingId;
      }

      id = R.id.id25;
      TextView id25 = ViewBindings.findChildViewById(rootView, id);
      if (id25 == null) {
        break missingId;
      }

      id = R.id.id26;
      ImageView id26 = ViewBindings.findChildViewById(rootView, id);
      if (id26 == null) {
        break missingId;
      }

      id = R.id.id27;
      ImageView id27 = ViewBindings.findChildViewById(rootView, id);
      if (id27 == null) {
        break missingId;
      }

      // Reachable only when all nine lookups returned views; the cast requires the layout root to
      // be a ScrollView.
      return new ActivityAppearanceBinding((ScrollView) rootView, backIv, id19, id20, id21, id22,
          id23, id25, id26, id27);
    }
    // Example: if back_iv, id19 and id20 are found but id21 is missing, id is left as R.id.id21,
    // giving a message ending with com.garbetra:id/id21.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
