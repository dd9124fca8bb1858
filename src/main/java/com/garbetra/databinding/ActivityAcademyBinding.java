/*
 * Connects the activity_academy layout to four typed, non-null fields plus its ScrollView root.
 * inflate produces the tree and delegates to bind, which looks up back_iv, id19, id2 and id20 in
 * that order. bind constructs the binding only when all four exist; otherwise it throws, naming
 * the first one missing.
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

public final class ActivityAcademyBinding implements ViewBinding {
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

  private ActivityAcademyBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull CardView id2, @NonNull CardView id20) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id2 = id2;
    this.id20 = id20;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityAcademyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAcademyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attach false the inflater returns the layout root itself, which bind requires. When a
    // parent is given, it only contributes layout params, unless attachToParent adds the view
    // afterwards.
    View root = inflater.inflate(R.layout.activity_academy, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAcademyBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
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

      // Reached only after all four lookups succeed. The ScrollView cast fails with
      // ClassCastException if the layout root is another type.
      return new ActivityAcademyBinding((ScrollView) rootView, backIv, id19, id2, id20);
    }
    // If id2 is missing, id still equals R.id.id2 here, and the thrown message ends with
    // com.garbetra:id/id2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
