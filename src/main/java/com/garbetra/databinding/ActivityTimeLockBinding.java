/*
 * Gives typed access to the views of the activity_time_lock layout, whose top view is a
 * ScrollView. inflate inflates the layout, attaches it to a parent only on request, and hands the
 * root to bind. bind looks up the seven required children in a fixed order and either builds the
 * binding or throws a NullPointerException naming the first missing id.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityTimeLockBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the passed root to ScrollView, so the layout must have a
   * ScrollView at its top.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView backIv;

  @NonNull
  public final TextView id16;

  @NonNull
  public final TextView id19;

  @NonNull
  public final CardView id22;

  @NonNull
  public final CardView id23;

  @NonNull
  public final CardView id24;

  @NonNull
  public final Switch phassphraseSwitch;

  /**
   * Private, so every instance comes from bind, with all seven views already known to be non-null.
   */
  private ActivityTimeLockBinding(@NonNull ScrollView rootView, @NonNull ImageView backIv,
      @NonNull TextView id16, @NonNull TextView id19, @NonNull CardView id22,
      @NonNull CardView id23, @NonNull CardView id24, @NonNull Switch phassphraseSwitch) {
    this.rootView = rootView;
    this.backIv = backIv;
    this.id16 = id16;
    this.id19 = id19;
    this.id22 = id22;
    this.id23 = id23;
    this.id24 = id24;
    this.phassphraseSwitch = phassphraseSwitch;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTimeLockBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTimeLockBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view equal to the layout root even when a parent is given, so bind
    // receives the ScrollView and not the parent.
    View root = inflater.inflate(R.layout.activity_time_lock, parent, false);
    // A true flag with a null parent fails on addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTimeLockBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // The labeled block always returns, so the throw after it runs only after a break.
    missingId: {
      // Lookups use the layout's resource ids, which can differ in spelling from the field names,
      // as back_iv does from backIv.
      id = R.id.back_iv;
      ImageView backIv = ViewBindings.findChildViewById(rootView, id);
      if (backIv == null) {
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

      id = R.id.phassphrase_switch;
      Switch phassphraseSwitch = ViewBindings.findChildViewById(rootView, id);
      if (phassphraseSwitch == null) {
        break missingId;
      }

      // The ScrollView cast runs only after every child was found, so a wrong root type shows up
      // as ClassCastException, not as a missing id.
      return new ActivityTimeLockBinding((ScrollView) rootView, backIv, id16, id19, id22, id23, id24,
          phassphraseSwitch);
    }
    // id still holds the resource that failed, for example the value of R.id.phassphrase_switch
    // when that switch is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
