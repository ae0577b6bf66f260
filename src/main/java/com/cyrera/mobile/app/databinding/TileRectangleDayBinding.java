/*
 * Binds the rectangle day tile layout: one text view, dayTxt, inside a LinearLayout root that the
 * binding also exposes as tileMainLayout. bind checks dayTxt by ID, casts the root for the layout
 * field and returns through the private constructor.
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

public final class TileRectangleDayBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView dayTxt;

  /**
   * Alias for the root view. It is never looked up by ID, so it cannot cause a missing-view error.
   */
  @NonNull
  public final LinearLayout tileMainLayout;

  private TileRectangleDayBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView dayTxt,
      @NonNull LinearLayout tileMainLayout) {
    this.rootView = rootView;
    this.dayTxt = dayTxt;
    this.tileMainLayout = tileMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileRectangleDayBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileRectangleDayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_rectangle_day, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileRectangleDayBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTxt;
      // This is the only lookup in bind, so a failure here is the only way to reach the exception
      // below.
      MaterialTextView dayTxt = ViewBindings.findChildViewById(rootView, id);
      if (dayTxt == null) {
        break missingId;
      }

      // A root that is not a LinearLayout throws ClassCastException at this cast.
      LinearLayout tileMainLayout = (LinearLayout) rootView;

      return new TileRectangleDayBinding((LinearLayout) rootView, dayTxt, tileMainLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
