/*
 * Gives typed access to the views of layout_subservice_item. inflate builds the tree, and bind
 * checks that the price and subServiceName text views exist under the root, then stores them with
 * the root. The root RelativeLayout is stored twice: once privately for getRoot and once as the
 * public subServiceCardLayout.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

@SuppressWarnings("UnnecessaryLocalVariable")
public final class LayoutSubserviceItemBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView price;

  /**
   * Aliases the root view rather than holding a separate child.
   */
  @NonNull
  public final RelativeLayout subServiceCardLayout;

  @NonNull
  public final MaterialTextView subServiceName;

  private LayoutSubserviceItemBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView price, @NonNull RelativeLayout subServiceCardLayout,
      @NonNull MaterialTextView subServiceName) {
    this.rootView = rootView;
    this.price = price;
    this.subServiceCardLayout = subServiceCardLayout;
    this.subServiceName = subServiceName;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubserviceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubserviceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; addView does the attaching and needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_subservice_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubserviceItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.price;
      MaterialTextView price = ViewBindings.findChildViewById(rootView, id);
      if (price == null) {
        break missingId;
      }

      // Taken by cast from the root between the two lookups. This step cannot fail over a missing
      // ID, only with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout subServiceCardLayout = (RelativeLayout) rootView;

      id = R.id.subServiceName;
      MaterialTextView subServiceName = ViewBindings.findChildViewById(rootView, id);
      if (subServiceName == null) {
        break missingId;
      }

      return new LayoutSubserviceItemBinding((RelativeLayout) rootView, price,
          subServiceCardLayout, subServiceName);
    }
    // id still holds the ID tried last, so the message names price or subServiceName, whichever
    // lookup came back null first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
