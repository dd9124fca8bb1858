/*
 * Binds the activity_payment layout, a ConstraintLayout root with thirty-four required children,
 * into one immutable object with a public typed field per child. The two inflate overloads build
 * the tree and end in bind, and bind can also wrap a tree inflated elsewhere. bind finds every
 * child by id in a fixed sequence, and the first one absent aborts the whole binding with an
 * exception naming it. The constructor runs only after all lookups succeed, so no field is ever
 * null. The views mix platform widgets, AppCompat and CardView containers, and an ExpandableLayout
 * from a third-party library, and each must match its declared type.
 */
package com.garbetra.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.garbetra.R;

import net.cachapa.expandablelayout.ExpandableLayout;

/**
 * Holds references only and adds no behaviour. Listeners, text and visibility are left to whatever
 * code receives the instance.
 */
public final class ActivityPaymentBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView back;

  @NonNull
  public final TextView cancelTxt;

  @NonNull
  public final CardView cardKeyboard;

  @NonNull
  public final TextView ethEdt;

  @NonNull
  public final TextView ethTxt;

  /**
   * Comes from the net.cachapa library, so the layout must declare this id with that exact class,
   * or the assignment from findChildViewById fails with a ClassCastException.
   */
  @NonNull
  public final ExpandableLayout expandableLayout;

  @NonNull
  public final TextView gasAmountTxt;

  /**
   * Typed as LinearLayout even though its name says card. The XML element must be a LinearLayout
   * or a subclass of it.
   */
  @NonNull
  public final LinearLayout gasCard;

  /**
   * The gas fields form low, medium and high sets, each with an AmountTxt and a PerTxt TextView,
   * plus the matching lowLinear, mediumLinear and highLinear containers and the unprefixed
   * gasAmountTxt and gasPerTxt.
   */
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

  /**
   * id0 through id9 and point are all Buttons, so any of them can be used interchangeably where a
   * Button or View is expected.
   */
  @NonNull
  public final Button id0;

  @NonNull
  public final TextView id01;

  /**
   * Uses the AppCompat LinearLayoutCompat rather than the platform LinearLayout, so the two
   * container types here are not interchangeable.
   */
  @NonNull
  public final LinearLayoutCompat id02;

  /**
   * Declared as plain View, so the layout may use any element type for this id, but callers need a
   * cast for anything beyond View methods.
   */
  @NonNull
  public final View id07;

  @NonNull
  public final Button id1;

  @NonNull
  public final Button id2;

  @NonNull
  public final Button id3;

  @NonNull
  public final Button id4;

  @NonNull
  public final Button id5;

  @NonNull
  public final Button id6;

  @NonNull
  public final Button id7;

  @NonNull
  public final Button id8;

  @NonNull
  public final Button id9;

  @NonNull
  public final LinearLayout lowLinear;

  @NonNull
  public final LinearLayout mediumLinear;

  @NonNull
  public final Button point;

  @NonNull
  public final ImageView sendTxt;

  /**
   * Thirty-five parameters in exactly the order bind passes them. Many neighbours share a type
   * (TextView, Button, LinearLayout), so swapping two arguments would still compile and silently
   * wire fields to the wrong views.
   */
  private ActivityPaymentBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView back,
      @NonNull TextView cancelTxt, @NonNull CardView cardKeyboard, @NonNull TextView ethEdt,
      @NonNull TextView ethTxt, @NonNull ExpandableLayout expandableLayout,
      @NonNull TextView gasAmountTxt, @NonNull LinearLayout gasCard,
      @NonNull TextView gasHighAmountTxt, @NonNull TextView gasHighPerTxt,
      @NonNull TextView gasLowAmountTxt, @NonNull TextView gasLowPerTxt,
      @NonNull TextView gasMediumAmountTxt, @NonNull TextView gasMediumPerTxt,
      @NonNull TextView gasNameTxt, @NonNull TextView gasPerTxt, @NonNull LinearLayout highLinear,
      @NonNull Button id0, @NonNull TextView id01, @NonNull LinearLayoutCompat id02,
      @NonNull View id07, @NonNull Button id1, @NonNull Button id2, @NonNull Button id3,
      @NonNull Button id4, @NonNull Button id5, @NonNull Button id6, @NonNull Button id7,
      @NonNull Button id8, @NonNull Button id9, @NonNull LinearLayout lowLinear,
      @NonNull LinearLayout mediumLinear, @NonNull Button point, @NonNull ImageView sendTxt) {
    this.rootView = rootView;
    this.back = back;
    this.cancelTxt = cancelTxt;
    this.cardKeyboard = cardKeyboard;
    this.ethEdt = ethEdt;
    this.ethTxt = ethTxt;
    this.expandableLayout = expandableLayout;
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
    this.id0 = id0;
    this.id01 = id01;
    this.id02 = id02;
    this.id07 = id07;
    this.id1 = id1;
    this.id2 = id2;
    this.id3 = id3;
    this.id4 = id4;
    this.id5 = id5;
    this.id6 = id6;
    this.id7 = id7;
    this.id8 = id8;
    this.id9 = id9;
    this.lowLinear = lowLinear;
    this.mediumLinear = mediumLinear;
    this.point = point;
    this.sendTxt = sendTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root keeps no parent-derived layout
    // parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by hand below rather than by the inflater. Passing parent still lets the
    // root get matching layout parameters. A true attachToParent with a null parent fails at
    // addView.
    View root = inflater.inflate(R.layout.activity_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any addView, so the view is already attached when its children are looked
    // up.
    return bind(root);
  }

  @NonNull
  public static ActivityPaymentBinding bind(@NonNull View rootView) {
    // The first missing view breaks out of the block; its id names it in the exception.
    int id;
    // Lookups follow field order. If several views are missing, only the earliest one in this
    // sequence is reported.
    missingId: {
      id = R.id.back;
      ImageView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.cancelTxt;
      TextView cancelTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelTxt == null) {
        break missingId;
      }

      id = R.id.cardKeyboard;
      CardView cardKeyboard = ViewBindings.findChildViewById(rootView, id);
      if (cardKeyboard == null) {
        break missingId;
      }

      id = R.id.ethEdt;
      TextView ethEdt = ViewBindings.findChildViewById(rootView, id);
      if (ethEdt == null) {
        break missingId;
      }

      id = R.id.ethTxt;
      TextView ethTxt = ViewBindings.findChildViewById(rootView, id);
      if (ethTxt == null) {
        break missingId;
      }

      // The resource id is expandable_layout in snake case while most ids here are camelCase. The
      // id string must match the XML exactly, whatever the Java field is called.
      id = R.id.expandable_layout;
      ExpandableLayout expandableLayout = ViewBindings.findChildViewById(rootView, id);
      if (expandableLayout == null) {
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

      id = R.id.id0;
      Button id0 = ViewBindings.findChildViewById(rootView, id);
      if (id0 == null) {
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

      // A View lookup cannot fail on type, only on absence, since every element is a View.
      id = R.id.id07;
      View id07 = ViewBindings.findChildViewById(rootView, id);
      if (id07 == null) {
        break missingId;
      }

      id = R.id.id1;
      Button id1 = ViewBindings.findChildViewById(rootView, id);
      if (id1 == null) {
        break missingId;
      }

      id = R.id.id2;
      Button id2 = ViewBindings.findChildViewById(rootView, id);
      if (id2 == null) {
        break missingId;
      }

      id = R.id.id3;
      Button id3 = ViewBindings.findChildViewById(rootView, id);
      if (id3 == null) {
        break missingId;
      }

      id = R.id.id4;
      Button id4 = ViewBindings.findChildViewById(rootView, id);
      if (id4 == null) {
        break missingId;
      }

      id = R.id.id5;
      Button id5 = ViewBindings.findChildViewById(rootView, id);
      if (id5 == null) {
        break missingId;
      }

      id = R.id.id6;
      Button id6 = ViewBindings.findChildViewById(rootView, id);
      if (id6 == null) {
        break missingId;
      }

      id = R.id.id7;
      Button id7 = ViewBindings.findChildViewById(rootView, id);
      if (id7 == null) {
        break missingId;
      }

      id = R.id.id8;
      Button id8 = ViewBindings.findChildViewById(rootView, id);
      if (id8 == null) {
        break missingId;
      }

      id = R.id.id9;
      Button id9 = ViewBindings.findChildViewById(rootView, id);
      if (id9 == null) {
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

      id = R.id.point;
      Button point = ViewBindings.findChildViewById(rootView, id);
      if (point == null) {
        break missingId;
      }

      id = R.id.sendTxt;
      ImageView sendTxt = ViewBindings.findChildViewById(rootView, id);
      if (sendTxt == null) {
        break missingId;
      }

      // Reached only after all thirty-four child lookups succeeded. Casting rootView throws
      // ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityPaymentBinding((ConstraintLayout) rootView, back, cancelTxt, cardKeyboard,
          ethEdt, ethTxt, expandableLayout, gasAmountTxt, gasCard, gasHighAmountTxt, gasHighPerTxt,
          gasLowAmountTxt, gasLowPerTxt, gasMediumAmountTxt, gasMediumPerTxt, gasNameTxt, gasPerTxt,
          highLinear, id0, id01, id02, id07, id1, id2, id3, id4, id5, id6, id7, id8, id9, lowLinear,
          mediumLinear, point, sendTxt);
    }
    // Example: with back, cancelTxt and cardKeyboard present but ethEdt absent, id last held
    // R.id.ethEdt, so getResourceName yields package:id/ethEdt and that string follows the fixed
    // prefix in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
