/*
 * Gives typed access to the views of the activity_gdrive layout, a ConstraintLayout root holding a
 * button, an image and four text views. The inflate overloads create the tree and pass it to bind.
 * bind finds all six by id in a fixed order, then either returns a binding over them or throws
 * naming the first id it cannot find. Fields are final, so a binding never changes after
 * construction.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityGdriveBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button connectTODrive;

  @NonNull
  public final TextView id12;

  @NonNull
  public final ImageView img;

  @NonNull
  public final TextView skip;

  @NonNull
  public final TextView specialwords;

  @NonNull
  public final TextView txt;

  /**
   * Only bind calls this, after all six lookups have returned non-null views.
   */
  private ActivityGdriveBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button connectTODrive, @NonNull TextView id12, @NonNull ImageView img,
      @NonNull TextView skip, @NonNull TextView specialwords, @NonNull TextView txt) {
    this.rootView = rootView;
    this.connectTODrive = connectTODrive;
    this.id12 = id12;
    this.img = img;
    this.skip = skip;
    this.specialwords = specialwords;
    this.txt = txt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdriveBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdriveBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to addView below so that the value returned here is the layout's root,
    // which bind expects, rather than parent.
    View root = inflater.inflate(R.layout.activity_gdrive, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdriveBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // On a miss, id already holds the id of the view just searched, which is what the error below
    // reports; later views are not searched.
    missingId: {
      id = R.id.connectTODrive;
      Button connectTODrive = ViewBindings.findChildViewById(rootView, id);
      if (connectTODrive == null) {
        break missingId;
      }

      id = R.id.id12;
      TextView id12 = ViewBindings.findChildViewById(rootView, id);
      if (id12 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.skip;
      TextView skip = ViewBindings.findChildViewById(rootView, id);
      if (skip == null) {
        break missingId;
      }

      id = R.id.specialwords;
      TextView specialwords = ViewBindings.findChildViewById(rootView, id);
      if (specialwords == null) {
        break missingId;
      }

      id = R.id.txt;
      TextView txt = ViewBindings.findChildViewById(rootView, id);
      if (txt == null) {
        break missingId;
      }

      return new ActivityGdriveBinding((ConstraintLayout) rootView, connectTODrive, id12, img, skip,
          specialwords, txt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view is reported as a NullPointerException whose message ends with the resource
    // name from the line above.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
