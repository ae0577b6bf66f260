/*
 * Holds typed references to the views of the activity_order_complete layout. The inflate methods
 * inflate the layout and pass its root to bind, and bind also works on a tree that is already
 * inflated. bind resolves each required child by id in a fixed order and throws, naming the first
 * one that is missing. Otherwise it stores all of them in final, non-null fields, and getRoot
 * returns the top RelativeLayout.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityOrderCompleteBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView cancelationTxt;

  @NonNull
  public final MaterialTextView getTouchTxt;

  /**
   * Typed as the androidx appcompat Toolbar, so the view with this id must be that class or a
   * subclass of it. Otherwise the lookup in bind throws ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView txtHomePage;

  @NonNull
  public final MaterialTextView txtMyOrders;

  @NonNull
  public final MaterialTextView txtOrderId;

  @NonNull
  public final MaterialTextView userName;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after checking that it
   * is non-null.
   */
  private ActivityOrderCompleteBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView cancelationTxt, @NonNull MaterialTextView getTouchTxt,
      @NonNull Toolbar toolbar, @NonNull MaterialTextView txtHomePage,
      @NonNull MaterialTextView txtMyOrders, @NonNull MaterialTextView txtOrderId,
      @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.cancelationTxt = cancelationTxt;
    this.getTouchTxt = getTouchTxt;
    this.toolbar = toolbar;
    this.txtHomePage = txtHomePage;
    this.txtMyOrders = txtMyOrders;
    this.txtOrderId = txtOrderId;
    this.userName = userName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOrderCompleteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params while the inflater returns the layout's own
    // root for bind. A true attachToParent needs a non-null parent, because addView is called on
    // it.
    View root = inflater.inflate(R.layout.activity_order_complete, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOrderCompleteBinding bind(@NonNull View rootView) {
    int id;
    // The id is set before each lookup, so a break leaves it holding the id that failed.
    // findChildViewById searches only beneath rootView.
    missingId: {
      id = R.id.cancelationTxt;
      MaterialTextView cancelationTxt = ViewBindings.findChildViewById(rootView, id);
      if (cancelationTxt == null) {
        break missingId;
      }

      id = R.id.getTouchTxt;
      MaterialTextView getTouchTxt = ViewBindings.findChildViewById(rootView, id);
      if (getTouchTxt == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.txtHomePage;
      MaterialTextView txtHomePage = ViewBindings.findChildViewById(rootView, id);
      if (txtHomePage == null) {
        break missingId;
      }

      id = R.id.txtMyOrders;
      MaterialTextView txtMyOrders = ViewBindings.findChildViewById(rootView, id);
      if (txtMyOrders == null) {
        break missingId;
      }

      id = R.id.txtOrderId;
      MaterialTextView txtOrderId = ViewBindings.findChildViewById(rootView, id);
      if (txtOrderId == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      return new ActivityOrderCompleteBinding((RelativeLayout) rootView, cancelationTxt,
          getTouchTxt, toolbar, txtHomePage, txtMyOrders, txtOrderId, userName);
    }
    // Reached only through a break. For example, if txtOrderId is absent, the message ends with
    // the resource name for R.id.txtOrderId in package:id/txtOrderId form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
