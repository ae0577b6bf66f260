/*
 * Binds the layout_service_list layout to a RelativeLayout root and four MaterialTextViews.
 * inflate builds the view tree and passes it to bind, which finds the four views by ID in order.
 * At the first one not found, bind throws a NullPointerException with that ID's resource name. Its
 * shape matches LayoutMyServiceListBinding, differing only in the layout it inflates.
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

public final class LayoutServiceListBinding implements ViewBinding {
  /**
   * Root view, exposed through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Public fields are set once from bind's lookups.
   */
  @NonNull
  public final MaterialTextView serviceCount;

  @NonNull
  public final MaterialTextView serviceNameTxt;

  @NonNull
  public final MaterialTextView servicePrice;

  @NonNull
  public final MaterialTextView serviceRate;

  /**
   * Private; reached only after all four lookups have succeeded.
   */
  private LayoutServiceListBinding(@NonNull RelativeLayout rootView,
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
  public static LayoutServiceListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutServiceListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attached during inflation, so the returned view is the new root.
    View root = inflater.inflate(R.layout.layout_service_list, parent, false);
    if (attachToParent) {
      // attachToParent with a null parent throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutServiceListBinding bind(@NonNull View rootView) {
    // Assigned before each lookup so a break leaves it holding the missing view's ID.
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

      // The cast throws ClassCastException if the root is not a RelativeLayout.
      return new LayoutServiceListBinding((RelativeLayout) rootView, serviceCount, serviceNameTxt,
          servicePrice, serviceRate);
    }
    // Resolves the ID to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
