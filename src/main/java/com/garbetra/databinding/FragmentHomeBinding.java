/*
 * Inflates or wraps the view tree of the fragment_home layout and exposes each required child view
 * as a typed public final field, so callers use views without repeated lookups and casts. Control
 * passes from either inflate overload into bind. bind looks up every child ID under the root in a
 * fixed order and either builds the binding or throws, naming the first absent ID. The private
 * constructor only copies references, so bind is the single place where presence is checked, and
 * no field of a built instance is null. getRoot returns the root, which must be a
 * ConstraintLayout.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

/**
 * Instances never change after construction. To point at a different view tree, a new binding must
 * be made through inflate or bind.
 */
public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each field's declared type is fixed by the local variable bind assigns the lookup into. A
   * layout entry of another class under the same ID fails at that assignment with a
   * ClassCastException, not at first use.
   */
  @NonNull
  public final LinearLayout balanceLinear;

  @NonNull
  public final TextView balanceTxt;

  @NonNull
  public final ConstraintLayout constranthaveAccount;

  @NonNull
  public final TextView createBtnIfNoAccount;

  @NonNull
  public final TextView id01;

  @NonNull
  public final LinearLayoutCompat id02;

  @NonNull
  public final ImageView id03;

  @NonNull
  public final CardView id05;

  @NonNull
  public final LinearLayoutCompat id06;

  /**
   * Typed as plain View, like view1 and view2, so only View methods are available on it without a
   * cast.
   */
  @NonNull
  public final View id07;

  @NonNull
  public final LinearLayoutCompat ifPendingTransactionExistLinear;

  @NonNull
  public final LinearLayoutCompat ifTransactionHistoryExistLinear;

  @NonNull
  public final TextView keyTxt;

  @NonNull
  public final LinearLayout linearNoAccount;

  @NonNull
  public final LinearLayoutCompat listLinearBtn;

  @NonNull
  public final SwipeRefreshLayout mSwipeRefreshLayout;

  @NonNull
  public final LinearLayoutCompat notFoundLinear;

  @NonNull
  public final RecyclerView pendingTransactionRv;

  @NonNull
  public final TextView pendingTxt;

  @NonNull
  public final LinearLayoutCompat receiveLinear;

  @NonNull
  public final LinearLayoutCompat sendLinear;

  @NonNull
  public final TextView sentTxt;

  @NonNull
  public final RecyclerView transactionRv;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * Private, so bind is the only caller, and every argument has passed a non-null check before it
   * is stored. The arguments follow the same order bind uses to look them up.
   */
  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout balanceLinear, @NonNull TextView balanceTxt,
      @NonNull ConstraintLayout constranthaveAccount, @NonNull TextView createBtnIfNoAccount,
      @NonNull TextView id01, @NonNull LinearLayoutCompat id02, @NonNull ImageView id03,
      @NonNull CardView id05, @NonNull LinearLayoutCompat id06, @NonNull View id07,
      @NonNull LinearLayoutCompat ifPendingTransactionExistLinear,
      @NonNull LinearLayoutCompat ifTransactionHistoryExistLinear, @NonNull TextView keyTxt,
      @NonNull LinearLayout linearNoAccount, @NonNull LinearLayoutCompat listLinearBtn,
      @NonNull SwipeRefreshLayout mSwipeRefreshLayout, @NonNull LinearLayoutCompat notFoundLinear,
      @NonNull RecyclerView pendingTransactionRv, @NonNull TextView pendingTxt,
      @NonNull LinearLayoutCompat receiveLinear, @NonNull LinearLayoutCompat sendLinear,
      @NonNull TextView sentTxt, @NonNull RecyclerView transactionRv, @NonNull View view1,
      @NonNull View view2) {
    // Stores references only; the views stay part of the root's hierarchy and are kept reachable
    // for as long as this binding is.
    this.rootView = rootView;
    this.balanceLinear = balanceLinear;
    this.balanceTxt = balanceTxt;
    this.constranthaveAccount = constranthaveAccount;
    this.createBtnIfNoAccount = createBtnIfNoAccount;
    this.id01 = id01;
    this.id02 = id02;
    this.id03 = id03;
    this.id05 = id05;
    this.id06 = id06;
    this.id07 = id07;
    this.ifPendingTransactionExistLinear = ifPendingTransactionExistLinear;
    this.ifTransactionHistoryExistLinear = ifTransactionHistoryExistLinear;
    this.keyTxt = keyTxt;
    this.linearNoAccount = linearNoAccount;
    this.listLinearBtn = listLinearBtn;
    this.mSwipeRefreshLayout = mSwipeRefreshLayout;
    this.notFoundLinear = notFoundLinear;
    this.pendingTransactionRv = pendingTransactionRv;
    this.pendingTxt = pendingTxt;
    this.receiveLinear = receiveLinear;
    this.sendLinear = sendLinear;
    this.sentTxt = sentTxt;
    this.transactionRv = transactionRv;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the exact object that was given to bind, narrowed through the covariant override of
    // ViewBinding.getRoot.
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so LayoutInflater has no container to build layout params from and the
    // root's XML layout_ attributes are not applied until the caller places the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates with attach false, even when the caller asked to attach. The parent is still
    // passed so the root gets LayoutParams of the parent's type, and inflate returns the layout's
    // own root rather than the parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      // Precondition: when attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException before any view is bound.
      parent.addView(root);
    }
    // Binding happens after attaching, so if a view is missing, the root is already inside the
    // parent when the exception is thrown.
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // The labelled block is the single exit for failures: each null check breaks out, skipping the
    // return, and falls through to the throw. Because id is assigned before each lookup, after a
    // break it holds exactly the ID that was not found.
    missingId: {
      // Lookups run in this order and stop at the first miss. For example, if both balanceTxt and
      // view2 were absent, the break after balanceTxt fires first and only balanceTxt is named.
      id = R.id.balanceLinear;
      LinearLayout balanceLinear = ViewBindings.findChildViewById(rootView, id);
      if (balanceLinear == null) {
        break missingId;
      }

      id = R.id.balanceTxt;
      TextView balanceTxt = ViewBindings.findChildViewById(rootView, id);
      if (balanceTxt == null) {
        break missingId;
      }

      id = R.id.constranthaveAccount;
      ConstraintLayout constranthaveAccount = ViewBindings.findChildViewById(rootView, id);
      if (constranthaveAccount == null) {
        break missingId;
      }

      id = R.id.createBtnIfNoAccount;
      TextView createBtnIfNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (createBtnIfNoAccount == null) {
        break missingId;
      }

      id = R.id.id01;
      TextView id01 = ViewBindings.findChildViewById(rootView, id);
      if (id01 == null) {
        break missingId;
      }

      id = R.id.id02;
      LinearLayoutCompat id02 = ViewBindings.findChildViewById(rootView, id);
      if (id02 == null) {
        break missingId;
      }

      id = R.id.id03;
      ImageView id03 = ViewBindings.findChildViewById(rootView, id);
      if (id03 == null) {
        break missingId;
      }

      id = R.id.id05;
      CardView id05 = ViewBindings.findChildViewById(rootView, id);
      if (id05 == null) {
        break missingId;
      }

      id = R.id.id06;
      LinearLayoutCompat id06 = ViewBindings.findChildViewById(rootView, id);
      if (id06 == null) {
        break missingId;
      }

      id = R.id.id07;
      View id07 = ViewBindings.findChildViewById(rootView, id);
      if (id07 == null) {
        break missingId;
      }

      id = R.id.ifPendingTransactionExistLinear;
      LinearLayoutCompat ifPendingTransactionExistLinear = ViewBindings.findChildViewById(rootView, id);
      if (ifPendingTransactionExistLinear == null) {
        break missingId;
      }

      id = R.id.ifTransactionHistoryExistLinear;
      LinearLayoutCompat ifTransactionHistoryExistLinear = ViewBindings.findChildViewById(rootView, id);
      if (ifTransactionHistoryExistLinear == null) {
        break missingId;
      }

      id = R.id.keyTxt;
      TextView keyTxt = ViewBindings.findChildViewById(rootView, id);
      if (keyTxt == null) {
        break missingId;
      }

      id = R.id.linearNoAccount;
      LinearLayout linearNoAccount = ViewBindings.findChildViewById(rootView, id);
      if (linearNoAccount == null) {
        break missingId;
      }

      id = R.id.listLinearBtn;
      LinearLayoutCompat listLinearBtn = ViewBindings.findChildViewById(rootView, id);
      if (listLinearBtn == null) {
        break missingId;
      }

      id = R.id.mSwipeRefreshLayout;
      SwipeRefreshLayout mSwipeRefreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (mSwipeRefreshLayout == null) {
        break missingId;
      }

      id = R.id.notFoundLinear;
      LinearLayoutCompat notFoundLinear = ViewBindings.findChildViewById(rootView, id);
      if (notFoundLinear == null) {
        break missingId;
      }

      id = R.id.pendingTransactionRv;
      RecyclerView pendingTransactionRv = ViewBindings.findChildViewById(rootView, id);
      if (pendingTransactionRv == null) {
        break missingId;
      }

      id = R.id.pendingTxt;
      TextView pendingTxt = ViewBindings.findChildViewById(rootView, id);
      if (pendingTxt == null) {
        break missingId;
      }

      id = R.id.receiveLinear;
      LinearLayoutCompat receiveLinear = ViewBindings.findChildViewById(rootView, id);
      if (receiveLinear == null) {
        break missingId;
      }

      id = R.id.sendLinear;
      LinearLayoutCompat sendLinear = ViewBindings.findChildViewById(rootView, id);
      if (sendLinear == null) {
        break missingId;
      }

      id = R.id.sentTxt;
      TextView sentTxt = ViewBindings.findChildViewById(rootView, id);
      if (sentTxt == null) {
        break missingId;
      }

      id = R.id.transactionRv;
      RecyclerView transactionRv = ViewBindings.findChildViewById(rootView, id);
      if (transactionRv == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. The cast throws ClassCastException if the view
      // passed to bind is not a ConstraintLayout.
      return new FragmentHomeBinding((ConstraintLayout) rootView, balanceLinear, balanceTxt,
          constranthaveAccount, createBtnIfNoAccount, id01, id02, id03, id05, id06, id07,
          ifPendingTransactionExistLinear, ifTransactionHistoryExistLinear, keyTxt, linearNoAccount,
          listLinearBtn, mSwipeRefreshLayout, notFoundLinear, pendingTransactionRv, pendingTxt,
          receiveLinear, sendLinear, sentTxt, transactionRv, view1, view2);
    }
    // Turns the int ID into its full resource name, e.g. "com.garbetra:id/balanceTxt", so the
    // message points at the layout entry.
    String resourceName = rootView.getResources().getResourceName(id);
    // Thrown here so a missing view fails when bind is called rather than later through a null
    // field; no partly filled binding is ever returned.
    throw new NullPointerException("Missing required view with ID: ".concat(resourceName));
  }
}
