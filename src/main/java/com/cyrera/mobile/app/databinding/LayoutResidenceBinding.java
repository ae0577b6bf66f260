/*
 * Binds the layout_residence layout to a LinearLayout root and two child LinearLayouts found by
 * ID. bind looks up apartmentLayout and villaLayout and throws a NullPointerException naming the
 * first absent one. residenceLayout is not searched for but set to the root itself.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class LayoutResidenceBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as residenceLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout apartmentLayout;

  /**
   * Equals the root, not a child; see bind.
   */
  @NonNull
  public final LinearLayout residenceLayout;

  @NonNull
  public final LinearLayout villaLayout;

  private LayoutResidenceBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout apartmentLayout, @NonNull LinearLayout residenceLayout,
      @NonNull LinearLayout villaLayout) {
    this.rootView = rootView;
    this.apartmentLayout = apartmentLayout;
    this.residenceLayout = residenceLayout;
    this.villaLayout = villaLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutResidenceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutResidenceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates unattached so the new root is returned, then attaches below if asked.
    View root = inflater.inflate(R.layout.layout_residence, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutResidenceBinding bind(@NonNull View rootView) {
    // id is not reassigned for residenceLayout, since that step has no lookup that can fail.
    int id;
    missingId: {
      id = R.id.apartmentLayout;
      LinearLayout apartmentLayout = ViewBindings.findChildViewById(rootView, id);
      if (apartmentLayout == null) {
        break missingId;
      }

      // Taken from the root by cast instead of findChildViewById, which searches the root's
      // children. Throws ClassCastException if the root is not a LinearLayout.
      LinearLayout residenceLayout = (LinearLayout) rootView;

      id = R.id.villaLayout;
      LinearLayout villaLayout = ViewBindings.findChildViewById(rootView, id);
      if (villaLayout == null) {
        break missingId;
      }

      return new LayoutResidenceBinding((LinearLayout) rootView, apartmentLayout, residenceLayout,
          villaLayout);
    }
    // Names the missing view; only apartmentLayout or villaLayout can lead here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
