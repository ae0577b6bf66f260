/*
 * Binds the rectangle date tile layout: three text views for date, day and month inside a
 * LinearLayout root that doubles as tileMainLayout. bind finds the three text views by ID in
 * order, then casts the root. The private constructor stores all of them.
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

public final class TileRectangleDateBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dateTxt;

  @NonNull
  public final MaterialTextView dayTxt;

  @NonNull
  public final MaterialTextView monthTxt;

  /**
   * Refers to the root itself, not to a child, so this field and getRoot return the same view.
   */
  @NonNull
  public final LinearLayout tileMainLayout;

  private TileRectangleDateBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dateTxt,
      @NonNull MaterialTextView dayTxt, @NonNull MaterialTextView monthTxt,
      @NonNull LinearLayout tileMainLayout) {
    this.rootView = rootView;
    this.dateTxt = dateTxt;
    this.dayTxt = dayTxt;
    this.monthTxt = monthTxt;
    this.tileMainLayout = tileMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileRectangleDateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileRectangleDateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_rectangle_date, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Lookups run in the order dateTxt, dayTxt, monthTxt. If dayTxt is absent, monthTxt is never
   * searched and the message names dayTxt.
   */
  @NonNull
  public static TileRectangleDateBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dateTxt;
      MaterialTextView dateTxt = ViewBindings.findChildViewById(rootView, id);
      if (dateTxt == null) {
        break missingId;
      }

      id = R.id.dayTxt;
      MaterialTextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      id = R.id.monthTxt;
      MaterialTextView monthTxt = ViewBindings.findChildViewById(rootView, id);
      if (monthTxt == null) {
        break missingId;
      }

      // The cast comes after all lookups, so a root of the wrong type is only detected once the
      // three text views have been found.
      LinearLayout tileMainLayout = (LinearLayout) rootView;

      return new TileRectangleDateBinding((LinearLayout) rootView, dateTxt, dayTxt, monthTxt,
          tileMainLayout);
    }
    // The name is resolved through the Resources of rootView's context, then appended to the fixed
    // message prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
