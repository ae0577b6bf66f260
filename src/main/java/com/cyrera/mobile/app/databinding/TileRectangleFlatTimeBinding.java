/*
 * Binds the flat rectangle time tile layout, a LinearLayout root with a single dayTime text view.
 * bind searches for dayTime by ID and reuses the root as tileMainLayout. The private constructor
 * then stores both. The inflate overloads end in the same bind call.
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

public final class TileRectangleFlatTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found by ID below the root, unlike tileMainLayout, which is the root itself.
   */
  @NonNull
  public final MaterialTextView dayTime;

  @NonNull
  public final LinearLayout tileMainLayout;

  private TileRectangleFlatTimeBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView dayTime, @NonNull LinearLayout tileMainLayout) {
    this.rootView = rootView;
    this.dayTime = dayTime;
    this.tileMainLayout = tileMainLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileRectangleFlatTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because addView is called on it
   * directly.
   */
  @NonNull
  public static TileRectangleFlatTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_rectangle_flat_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileRectangleFlatTimeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.dayTime;
      MaterialTextView dayTime = ViewBindings.findChildViewById(rootView, id);
      if (dayTime == null) {
        break missingId;
      }

      LinearLayout tileMainLayout = (LinearLayout) rootView;

      return new TileRectangleFlatTimeBinding((LinearLayout) rootView, dayTime, tileMainLayout);
    }
    // With only one lookup, a missing-view message from this class always names dayTime.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
