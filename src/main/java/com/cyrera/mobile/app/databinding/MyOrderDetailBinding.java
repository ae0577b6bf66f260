/*
 * Holds typed references to the twenty-eight named views of the my_order_detail screen plus its
 * RelativeLayout root. inflate builds the tree from the layout resource and passes the root to
 * bind. bind looks up each required view by ID in field-name order and stops at the first one not
 * found, throwing with that resource's name. An instance is only created after every lookup
 * succeeds, so every public field is non-null once the object exists.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class MyOrderDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the same view that bind received, not the result of a lookup.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView activeOrderTxt;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final MaterialTextView cancelBtn;

  @NonNull
  public final NestedScrollView detailLayout;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialTextView paymentFee;

  @NonNull
  public final LinearLayout paymentFeeLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView promoCode;

  @NonNull
  public final MaterialTextView promoCodeDiscount;

  @NonNull
  public final LinearLayout promoCodeLayout;

  @NonNull
  public final AppBarLayout rootTopBarLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final MaterialTextView serviceNameTxt;

  @NonNull
  public final MaterialTextView servicePrice;

  @NonNull
  public final MaterialTextView serviceRate;

  @NonNull
  public final MaterialTextView serviceType;

  @NonNull
  public final MaterialTextView subTotal;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine2;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView vatPercent;

  @NonNull
  public final MaterialTextView vatPrice;

  @NonNull
  public final RecyclerView visitList;

  /**
   * Parameters follow the same order as the lookups in bind and the argument list at its end. When
   * adding a view, keep all three in step: several parameters share a type, so a swap would still
   * compile and bind the wrong views.
   */
  private MyOrderDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView activeOrderTxt, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLayoutBox, @NonNull MaterialTextView backTxt,
      @NonNull View bottomLine, @NonNull View bottomLine2, @NonNull MaterialTextView cancelBtn,
      @NonNull NestedScrollView detailLayout, @NonNull LinearLayout parentLayout,
      @NonNull MaterialTextView paymentFee, @NonNull LinearLayout paymentFeeLayout,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView promoCode,
      @NonNull MaterialTextView promoCodeDiscount, @NonNull LinearLayout promoCodeLayout,
      @NonNull AppBarLayout rootTopBarLayout, @NonNull LinearLayout serviceLayout,
      @NonNull MaterialTextView serviceNameTxt, @NonNull MaterialTextView servicePrice,
      @NonNull MaterialTextView serviceRate, @NonNull MaterialTextView serviceType,
      @NonNull MaterialTextView subTotal, @NonNull View topLine, @NonNull View topLine2,
      @NonNull MaterialTextView totalAmount, @NonNull MaterialTextView vatPercent,
      @NonNull MaterialTextView vatPrice, @NonNull RecyclerView visitList) {
    this.rootView = rootView;
    this.activeOrderTxt = activeOrderTxt;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.cancelBtn = cancelBtn;
    this.detailLayout = detailLayout;
    this.parentLayout = parentLayout;
    this.paymentFee = paymentFee;
    this.paymentFeeLayout = paymentFeeLayout;
    this.progressBar = progressBar;
    this.promoCode = promoCode;
    this.promoCodeDiscount = promoCodeDiscount;
    this.promoCodeLayout = promoCodeLayout;
    this.rootTopBarLayout = rootTopBarLayout;
    this.serviceLayout = serviceLayout;
    this.serviceNameTxt = serviceNameTxt;
    this.servicePrice = servicePrice;
    this.serviceRate = serviceRate;
    this.serviceType = serviceType;
    this.subTotal = subTotal;
    this.topLine = topLine;
    this.topLine2 = topLine2;
    this.totalAmount = totalAmount;
    this.vatPercent = vatPercent;
    this.vatPrice = vatPrice;
    this.visitList = visitList;
  }

  /**
   * Narrows the ViewBinding return type to RelativeLayout, so callers get the root without a cast,
   * e.g. to pass it to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MyOrderDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes have no parent to build params
    // from until the view is added somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MyOrderDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only to build layout params; attaching is left to addView below, which
    // requires a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.my_order_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MyOrderDetailBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so that, after any break, it still identifies the view that was
    // missing.
    int id;
    // Labeled block used as the single failure exit: each null check breaks out to the exception
    // code after it, and only full success reaches the return inside.
    missingId: {
      // If several views are absent, only the first in this order is reported; e.g. with both
      // backTxt and vatPrice missing, the message names backTxt.
      id = R.id.activeOrderTxt;
      MaterialTextView activeOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderTxt == null) {
        break missingId;
      }

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backLayoutBox;
      LinearLayout backLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBox == null) {
        break missingId;
      }

      id = R.id.backTxt;
      MaterialTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      // bottomLine, bottomLine2, topLine and topLine2 are bound as plain View, so the layout may
      // use any view class for them.
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.cancelBtn;
      MaterialTextView cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.detailLayout;
      // findChildViewById returns a generic type. A view of a different class under this ID
      // therefore fails with ClassCastException at this assignment, not at the null check.
      NestedScrollView detailLayout = ViewBindings.findChildViewById(rootView, id);
      if (detailLayout == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.paymentFee;
      MaterialTextView paymentFee = ViewBindings.findChildViewById(rootView, id);
      if (paymentFee == null) {
        break missingId;
      }

      id = R.id.paymentFeeLayout;
      LinearLayout paymentFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoCode;
      MaterialTextView promoCode = ViewBindings.findChildViewById(rootView, id);
      if (promoCode == null) {
        break missingId;
      }

      id = R.id.promoCodeDiscount;
      MaterialTextView promoCodeDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeDiscount == null) {
        break missingId;
      }

      id = R.id.promoCodeLayout;
      LinearLayout promoCodeLayout = ViewBindings.findChildViewById(rootView, id);
      if (promoCodeLayout == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      AppBarLayout rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceNameTxt;
      MaterialTextView serviceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTxt == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      MaterialTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.serviceRate;
      MaterialTextView serviceRate = ViewBindings.findChildViewById(rootView, id);
      if (serviceRate == null) {
        break missingId;
      }

      id = R.id.serviceType;
      MaterialTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.subTotal;
      MaterialTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topLine2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      MaterialTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.vatPercent;
      MaterialTextView vatPercent = ViewBindings.findChildViewById(rootView, id);
      if (vatPercent == null) {
        break missingId;
      }

      id = R.id.vatPrice;
      MaterialTextView vatPrice = ViewBindings.findChildViewById(rootView, id);
      if (vatPrice == null) {
        break missingId;
      }

      id = R.id.visitList;
      // Binding only locates the RecyclerView; it shows no rows until an adapter and a layout
      // manager are attached to it elsewhere.
      RecyclerView visitList = ViewBindings.findChildViewById(rootView, id);
      if (visitList == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has succeeded; a root of
      // another class throws ClassCastException here.
      return new MyOrderDetailBinding((RelativeLayout) rootView, activeOrderTxt, backBtn,
          backLayoutBox, backTxt, bottomLine, bottomLine2, cancelBtn, detailLayout, parentLayout,
          paymentFee, paymentFeeLayout, progressBar, promoCode, promoCodeDiscount, promoCodeLayout,
          rootTopBarLayout, serviceLayout, serviceNameTxt, servicePrice, serviceRate, serviceType,
          subTotal, topLine, topLine2, totalAmount, vatPercent, vatPrice, visitList);
    }
    // getResourceName turns the stored ID into its full package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
