/*
 * Gives typed access to the views of the activity_gdrive_sample layout, a ConstraintLayout root
 * holding a LinearLayout, two EditText fields and four buttons. Inflating goes through the
 * three-argument inflate, which passes the new tree to bind. bind finds all seven children by id,
 * then either builds the binding or throws naming the first missing one. The binding adds no
 * behaviour beyond holding these references.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

public final class ActivityGdriveSampleBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnLayout;

  @NonNull
  public final Button createBtn;

  @NonNull
  public final EditText docContentEdittext;

  @NonNull
  public final EditText fileTitleEdittext;

  @NonNull
  public final Button openBtn;

  @NonNull
  public final Button queryBtn;

  @NonNull
  public final Button saveBtn;

  /**
   * Stores the references as given; bind calls it only after checking that none of the seven is
   * null.
   */
  private ActivityGdriveSampleBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout btnLayout, @NonNull Button createBtn,
      @NonNull EditText docContentEdittext, @NonNull EditText fileTitleEdittext,
      @NonNull Button openBtn, @NonNull Button queryBtn, @NonNull Button saveBtn) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.createBtn = createBtn;
    this.docContentEdittext = docContentEdittext;
    this.fileTitleEdittext = fileTitleEdittext;
    this.openBtn = openBtn;
    this.queryBtn = queryBtn;
    this.saveBtn = saveBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityGdriveSampleBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the root gets no layout params from a parent and is never attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityGdriveSampleBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes inflate return the layout's root even when parent is given; the root is attached
    // by hand below if requested.
    View root = inflater.inflate(R.layout.activity_gdrive_sample, parent, false);
    if (attachToParent) {
      // parent must be non-null whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityGdriveSampleBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below with its id.
    int id;
    // Searches go in field order, and each stores its id before searching, so a break leaves id
    // naming the first view not found and the rest are not searched.
    missingId: {
      id = R.id.btn_layout;
      LinearLayout btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.create_btn;
      Button createBtn = ViewBindings.findChildViewById(rootView, id);
      if (createBtn == null) {
        break missingId;
      }

      id = R.id.doc_content_edittext;
      EditText docContentEdittext = ViewBindings.findChildViewById(rootView, id);
      if (docContentEdittext == null) {
        break missingId;
      }

      id = R.id.file_title_edittext;
      EditText fileTitleEdittext = ViewBindings.findChildViewById(rootView, id);
      if (fileTitleEdittext == null) {
        break missingId;
      }

      id = R.id.open_btn;
      Button openBtn = ViewBindings.findChildViewById(rootView, id);
      if (openBtn == null) {
        break missingId;
      }

      id = R.id.query_btn;
      Button queryBtn = ViewBindings.findChildViewById(rootView, id);
      if (queryBtn == null) {
        break missingId;
      }

      id = R.id.save_btn;
      Button saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      // A root that is not a ConstraintLayout makes this cast throw ClassCastException.
      return new ActivityGdriveSampleBinding((ConstraintLayout) rootView, btnLayout, createBtn,
          docContentEdittext, fileTitleEdittext, openBtn, queryBtn, saveBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
