/*
 * Binds the rectangle time tile layout: two text views, dayTime and dayTxt, under a LinearLayout
 * root that is also exposed as tileMainLayout. bind resolves dayTime and then dayTxt by ID, and
 * only after both succeed does it cast the root and build the binding.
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
import com.google.android.material.textview.MaterialTextView;

public final class TileRectangleTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * dayTime and dayTxt are distinct children, found under different IDs.
   */
  @NonNull
  public final MaterialTextView dayTime;

  @NonNull
  public final MaterialTextView dayTxt;

  @NonNull
  public final LinearLayout tileMainLayout;

  private TileRectangleTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dayTime, @NonNull MaterialTextView dayTxt,
      @NonNull LinearLayout tileMainLayout) {
    this.rootView = rootView;
    this.dayTime = dayTime;
    this.dayTxt = dayTxt;
    this.tileMainLayout = tileMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileRectangleTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileRectangleTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_rectangle_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Order matters for error reporting. If both views are absent, the exception names dayTime,
   * because that lookup runs and fails first.
   */
  @NonNull
  public static TileRectangleTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTime;
      MaterialTextView dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      id = R.id.dayTxt;
      MaterialTextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      // No lookup is made for this field: the root is reused, so tileMainLayout and getRoot return
      // the same LinearLayout.
      LinearLayout tileMainLayout = (LinearLayout) rootView;

      return new TileRectangleTimeBinding((LinearLayout) rootView, dayTime, dayTxt, tileMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
