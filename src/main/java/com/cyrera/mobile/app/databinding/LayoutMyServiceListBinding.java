/*
 * Binds the layout_my_service_list layout to typed references for a RelativeLayout root and four
 * MaterialTextViews. inflate creates the tree and hands it to bind, which looks up each text view
 * by ID in order and throws a NullPointerException naming the first missing ID. The class has the
 * same field names, view types and lookup order as LayoutServiceListBinding but binds a different
 * layout resource.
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

public final class LayoutMyServiceListBinding implements ViewBinding {
  /**
   * Root view, returned by getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView serviceCount;

  @NonNull
  public final MaterialTextView serviceNameTxt;

  @NonNull
  public final MaterialTextView servicePrice;

  @NonNull
  public final MaterialTextView serviceRate;

  /**
   * Only bind builds instances, after checking each child for null.
   */
  private LayoutMyServiceListBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView serviceCount, @NonNull MaterialTextView serviceNameTxt,
      @NonNull MaterialTextView servicePrice, @NonNull MaterialTextView serviceRate) {
    this.rootView = rootView;
    this.serviceCount = serviceCount;
    this.serviceNameTxt = serviceNameTxt;
    this.servicePrice = servicePrice;
    this.serviceRate = serviceRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutMyServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutMyServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the result is the new root; attachment happens below when
    // requested.
    View root = inflater.inflate(R.layout.layout_my_service_list, parent, false);
    if (attachToParent) {
      // parent must be non-null when attachToParent is true, or addView throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutMyServiceListBinding bind(@NonNull View rootView) {
    // Holds the ID being searched so the error path can name it.
    int id;
    missingId: {
      id = R.id.serviceCount;
      MaterialTextView serviceCount = ViewBindings.findChildViewById(rootView, id);
      if (serviceCount == null) {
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

      // Throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutMyServiceListBinding((RelativeLayout) rootView, serviceCount, serviceNameTxt,
          servicePrice, serviceRate);
    }
    // Only reached by a break; the message carries the resource name of the first missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
