/*
 * Binds the confirm_transaction_layout resource to typed, final fields. The two inflate methods
 * build the view tree without attaching it, add it to a parent only on request, and pass the root
 * to bind. bind looks up each of the twenty-eight required children by resource ID in a fixed
 * order, and builds the holder only when every lookup succeeds. A caller therefore gets either a
 * holder whose fields are all non-null or a NullPointerException naming the first child that is
 * absent. The layout root must be a ScrollView, and getRoot returns it with that narrower type.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

import net.cachapa.expandablelayout.ExpandableLayout;

public final class ConfirmTransactionLayoutBinding implements ViewBinding {
  /**
   * Kept private and reached only through getRoot, which narrows the View return type of
   * ViewBinding to ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final CardView gas;

  @NonNull
  public final TextView gasAmountTxt;

  @NonNull
  public final LinearLayout gasCard;

  @NonNull
  public final TextView gasHighAmountTxt;

  @NonNull
  public final TextView gasHighPerTxt;

  @NonNull
  public final TextView gasLowAmountTxt;

  @NonNull
  public final TextView gasLowPerTxt;

  @NonNull
  public final TextView gasMediumAmountTxt;

  @NonNull
  public final TextView gasMediumPerTxt;

  @NonNull
  public final TextView gasNameTxt;

  @NonNull
  public final TextView gasPerTxt;

  @NonNull
  public final LinearLayout highLinear;

  @NonNull
  public final TextView id1;

  @NonNull
  public final TextView id2;

  @NonNull
  public final TextView id3;

  @NonNull
  public final TextView id4;

  @NonNull
  public final ImageView img;

  @NonNull
  public final LinearLayout lowLinear;

  @NonNull
  public final LinearLayout mediumLinear;

  @NonNull
  public final TextView payBill;

  @NonNull
  public final LinearLayoutCompat payNowBtn;

  @NonNull
  public final TextView receiverAmountTxt;

  @NonNull
  public final TextView receiverPublicKeyTxt;

  @NonNull
  public final TextView senderPublicKeyTxt;

  /**
   * view, view1 and view2 are typed as plain View, so a widget of any class carrying these IDs
   * passes bind without a type check.
   */
  @NonNull
  public final View view;

  @NonNull
  public final View view1;

  @NonNull
  public final View view2;

  /**
   * The constructor is private, so bind is the only way to create an instance, and it passes a
   * value only after that value has been checked for null.
   */
  private ConfirmTransactionLayoutBinding(@NonNull ScrollView rootView,
      @NonNull ExpandableLayout expandableLayout, @NonNull CardView gas,
      @NonNull TextView gasAmountTxt, @NonNull LinearLayout gasCard,
      @NonNull TextView gasHighAmountTxt, @NonNull TextView gasHighPerTxt,
      @NonNull TextView gasLowAmountTxt, @NonNull TextView gasLowPerTxt,
      @NonNull TextView gasMediumAmountTxt, @NonNull TextView gasMediumPerTxt,
      @NonNull TextView gasNameTxt, @NonNull TextView gasPerTxt, @NonNull LinearLayout highLinear,
      @NonNull TextView id1, @NonNull TextView id2, @NonNull TextView id3, @NonNull TextView id4,
      @NonNull ImageView img, @NonNull LinearLayout lowLinear, @NonNull LinearLayout mediumLinear,
      @NonNull TextView payBill, @NonNull LinearLayoutCompat payNowBtn,
      @NonNull TextView receiverAmountTxt, @NonNull TextView receiverPublicKeyTxt,
      @NonNull TextView senderPublicKeyTxt, @NonNull View view, @NonNull View view1,
      @NonNull View view2) {
    this.rootView = rootView;
    this.expandableLayout = expandableLayout;
    this.gas = gas;
    this.gasAmountTxt = gasAmountTxt;
    this.gasCard = gasCard;
    this.gasHighAmountTxt = gasHighAmountTxt;
    this.gasHighPerTxt = gasHighPerTxt;
    this.gasLowAmountTxt = gasLowAmountTxt;
    this.gasLowPerTxt = gasLowPerTxt;
    this.gasMediumAmountTxt = gasMediumAmountTxt;
    this.gasMediumPerTxt = gasMediumPerTxt;
    this.gasNameTxt = gasNameTxt;
    this.gasPerTxt = gasPerTxt;
    this.highLinear = highLinear;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.img = img;
    this.lowLinear = lowLinear;
    this.mediumLinear = mediumLinear;
    this.payBill = payBill;
    this.payNowBtn = payNowBtn;
    this.receiverAmountTxt = receiverAmountTxt;
    this.receiverPublicKeyTxt = receiverPublicKeyTxt;
    this.senderPublicKeyTxt = senderPublicKeyTxt;
    this.view = view;
    this.view1 = view1;
    this.view2 = view2;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    // Returns the same root on every call; the binding never replaces it.
    return rootView;
  }

  @NonNull
  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no LayoutParams for the root, so the layout_
    // attributes on the root element have no effect until some container adds the view.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ConfirmTransactionLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always passed false, even when attachToParent is true. The parent here only
    // supplies LayoutParams for the root, and inflate returns the layout root itself rather than
    // the parent. bind needs that layout root to find the children.
    View root = inflater.inflate(R.layout.confirm_transaction_layout, parent, false);
    if (attachToParent) {
      // If attachToParent is true, parent must not be null, or this line throws before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ConfirmTransactionLayoutBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup most recently tried, so after a break it identifies the view that
    // was not found.
    int id;
    // Any break out of this labelled block skips construction and falls through to the exception
    // below.
    missingId: {
      id = R.id.expandable_layout;
      // findChildViewById returns null when no descendant has the ID. Its result is cast to the
      // declared type, so a view of a different class with this ID throws ClassCastException here
      // instead of reaching the missing-view path.
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
        break missingId;
      }

      // The checks run in field order and stop at the first null. If both gas and img are absent,
      // only gas is reported, because the block exits before img is tried.
      id = R.id.gas;
      CardView gas = ViewBindings.findChildViewById(rootView, id);
      if (gas == null) {
        break missingId;
      }

      id = R.id.gasAmountTxt;
      TextView gasAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasAmountTxt == null) {
        break missingId;
      }

      id = R.id.gasCard;
      LinearLayout gasCard = ViewBindings.findChildViewById(rootView, id);
      if (gasCard == null) {
        break missingId;
      }

      id = R.id.gasHighAmountTxt;
      TextView gasHighAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasHighAmountTxt == null) {
        break missingId;
      }

      id = R.id.gasHighPerTxt;
      TextView gasHighPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasHighPerTxt == null) {
        break missingId;
      }

      id = R.id.gasLowAmountTxt;
      TextView gasLowAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasLowAmountTxt == null) {
        break missingId;
      }

      id = R.id.gasLowPerTxt;
      TextView gasLowPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasLowPerTxt == null) {
        break missingId;
      }

      id = R.id.gasMediumAmountTxt;
      TextView gasMediumAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasMediumAmountTxt == null) {
        break missingId;
      }

      id = R.id.gasMediumPerTxt;
      TextView gasMediumPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasMediumPerTxt == null) {
        break missingId;
      }

      id = R.id.gasNameTxt;
      TextView gasNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasNameTxt == null) {
        break missingId;
      }

      id = R.id.gasPerTxt;
      TextView gasPerTxt = ViewBindings.findChildViewById(rootView, id);
      if (gasPerTxt == null) {
        break missingId;
      }

      id = R.id.highLinear;
      LinearLayout highLinear = ViewBindings.findChildViewById(rootView, id);
      if (highLinear == null) {
        break missingId;
      }

      id = R.id.id1;
      TextView id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      TextView id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      TextView id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id4;
      TextView id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.img;
      ImageView img = ViewBindings.findChildViewById(rootView, id);
      if (img == null) {
        break missingId;
      }

      id = R.id.lowLinear;
      LinearLayout lowLinear = ViewBindings.findChildViewById(rootView, id);
      if (lowLinear == null) {
        break missingId;
      }

      id = R.id.mediumLinear;
      LinearLayout mediumLinear = ViewBindings.findChildViewById(rootView, id);
      if (mediumLinear == null) {
        break missingId;
      }

      id = R.id.payBill;
      TextView payBill = ViewBindings.findChildViewById(rootView, id);
      if (payBill == null) {
        break missingId;
      }

      id = R.id.payNowBtn;
      LinearLayoutCompat payNowBtn = ViewBindings.findChildViewById(rootView, id);
      if (payNowBtn == null) {
        break missingId;
      }

      id = R.id.receiverAmountTxt;
      TextView receiverAmountTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiverAmountTxt == null) {
        break missingId;
      }

      id = R.id.receiverPublicKeyTxt;
      TextView receiverPublicKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (receiverPublicKeyTxt == null) {
        break missingId;
      }

      id = R.id.senderPublicKeyTxt;
      TextView senderPublicKeyTxt = ViewBindings.findChildViewById(rootView, id);
      if (senderPublicKeyTxt == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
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

      // The root is cast only after every child lookup has succeeded. A root that is not a
      // ScrollView then throws ClassCastException here.
      return new ConfirmTransactionLayoutBinding((ScrollView) rootView, expandableLayout, gas,
          gasAmountTxt, gasCard, gasHighAmountTxt, gasHighPerTxt, gasLowAmountTxt, gasLowPerTxt,
          gasMediumAmountTxt, gasMediumPerTxt, gasNameTxt, gasPerTxt, highLinear, id1, id2, id3,
          id4, img, lowLinear, mediumLinear, payBill, payNowBtn, receiverAmountTxt,
          receiverPublicKeyTxt, senderPublicKeyTxt, view, view1, view2);
    }
    // getResourceName returns "package:type/entry", so a missing gas view gives "Missing required
    // view with ID: com.garbetra:id/gas".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
