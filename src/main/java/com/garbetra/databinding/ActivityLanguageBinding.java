/*
 * Gives typed access to the views of the activity_language layout, a ScrollView root with four
 * required children. The inflate overloads create the tree and pass it to bind. bind finds each
 * child by id, then either returns a binding holding all four or throws naming the first id it
 * cannot find.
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

public final class ActivityLanguageBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id20;

  @NonNull
  public final ImageView id26;

  private ActivityLanguageBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id19, @NonNull CardView id20, @NonNull ImageView id26) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id19 = id19;
    this.id20 = id20;
    this.id26 = id26;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attaching is false, the returned view is the layout's root, not parent, which is
    // what bind must receive.
    View root = inflater.inflate(R.layout.activity_language, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLanguageBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // The labeled block is left early on the first null lookup, and id then holds that view's id,
    // so the message names exactly the one that failed.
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

      id = R.id.id26;
      ImageView id26 = ViewBindings.findChildViewById(rootView, id);
      if (id26 == null) {
        break missingId;
      }

      return new ActivityLanguageBinding((ScrollView) rootView, backIv, id19, id20, id26);
    }
    // getResourceName gives the full resource name of the id, used as the end of the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
