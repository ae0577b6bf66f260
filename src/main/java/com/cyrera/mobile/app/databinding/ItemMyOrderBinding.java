/*
 * Exposes an order row whose root is the app's SwipeLayout: a plain View bottomLine, a dragItem
 * text, a status image, a RelativeLayout, a LinearLayout and six more MaterialTextViews. inflate
 * builds the row and hands the root to bind. bind looks up eleven children in a fixed order, casts
 * the root twice, and returns a holder whose fields never change. Any missing child makes it throw
 * a NullPointerException naming that child.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.cyrera.mobile.app.utils.SwipeLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ItemMyOrderBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  /**
   * Typed only as View, so the layout may use any view class for this id without a cast failing.
   */
  @NonNull
  public final View bottomLine;

  /**
   * Looked up with the id drag_item, not dragItem.
   */
  @NonNull
  public final MaterialTextView dragItem;

  @NonNull
  public final ImageView imageStatus;

  @NonNull
  public final RelativeLayout leftView;

  @NonNull
  public final LinearLayout mainOrderStatus;

  @NonNull
  public final MaterialTextView orderId;

  @NonNull
  public final MaterialTextView orderStatus;

  /**
   * serviceDate and serviceMultiVisitDate are separate views. The binding sets neither and only
   * hands both out.
   */
  @NonNull
  public final MaterialTextView serviceDate;

  @NonNull
  public final MaterialTextView serviceMultiVisitDate;

  @NonNull
  public final MaterialTextView serviceNameTxt;

  @NonNull
  public final MaterialTextView servicePrice;

  /**
   * Same object as rootView, both cast from the root in bind.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  private ItemMyOrderBinding(@NonNull SwipeLayout rootView, @NonNull View bottomLine,
      @NonNull MaterialTextView dragItem, @NonNull ImageView imageStatus,
      @NonNull RelativeLayout leftView, @NonNull LinearLayout mainOrderStatus,
      @NonNull MaterialTextView orderId, @NonNull MaterialTextView orderStatus,
      @NonNull MaterialTextView serviceDate, @NonNull MaterialTextView serviceMultiVisitDate,
      @NonNull MaterialTextView serviceNameTxt, @NonNull MaterialTextView servicePrice,
      @NonNull SwipeLayout swipeLayout) {
    this.rootView = rootView;
    this.bottomLine = bottomLine;
    this.dragItem = dragItem;
    this.imageStatus = imageStatus;
    this.leftView = leftView;
    this.mainOrderStatus = mainOrderStatus;
    this.orderId = orderId;
    this.orderStatus = orderStatus;
    this.serviceDate = serviceDate;
    this.serviceMultiVisitDate = serviceMultiVisitDate;
    this.serviceNameTxt = serviceNameTxt;
    this.servicePrice = servicePrice;
    this.swipeLayout = swipeLayout;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false keeps the SwipeLayout itself as the return value for bind to cast. With
    // attachToParent true, parent must not be null.
    View root = inflater.inflate(R.layout.item_my_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyOrderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Checks follow the field order. If orderStatus and servicePrice are both missing, the break
    // fires at orderStatus, so only it is named.
    missingId: {
      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.drag_item;
      // The generic lookup casts to the variable's type at this assignment. A view of the wrong
      // class under this id throws ClassCastException here, not a missing-view error.
      MaterialTextView dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      id = R.id.imageStatus;
      ImageView imageStatus = ViewBindings.findChildViewById(rootView, id);
      if (imageStatus == null) {
        break missingId;
      }

      id = R.id.leftView;
      RelativeLayout leftView = ViewBindings.findChildViewById(rootView, id);
      if (leftView == null) {
        break missingId;
      }

      id = R.id.mainOrderStatus;
      LinearLayout mainOrderStatus = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderStatus == null) {
        break missingId;
      }

      id = R.id.orderId;
      MaterialTextView orderId = ViewBindings.findChildViewById(rootView, id);
      if (orderId == null) {
        break missingId;
      }

      id = R.id.orderStatus;
      MaterialTextView orderStatus = ViewBindings.findChildViewById(rootView, id);
      if (orderStatus == null) {
        break missingId;
      }

      id = R.id.serviceDate;
      MaterialTextView serviceDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceDate == null) {
        break missingId;
      }

      id = R.id.serviceMultiVisitDate;
      MaterialTextView serviceMultiVisitDate = ViewBindings.findChildViewById(rootView, id);
      if (serviceMultiVisitDate == null) {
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

      // The root is cast only after all eleven lookups succeed, so a missing child is reported
      // before a wrong root type.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

      return new ItemMyOrderBinding((SwipeLayout) rootView, bottomLine, dragItem, imageStatus,
          leftView, mainOrderStatus, orderId, orderStatus, serviceDate, serviceMultiVisitDate,
          serviceNameTxt, servicePrice, swipeLayout);
    }
    // The name lookup throws Resources.NotFoundException instead if these resources do not know
    // the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
