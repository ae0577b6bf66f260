/*
 * Binds the service variants tile layout: a LinearLayout root, exposed as tileMainLayout, with one
 * tileTitle text view inside. bind casts the root first and then looks up tileTitle. A wrongly
 * typed root therefore fails with ClassCastException before the title is searched.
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

public final class TileServiceVariantsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same view as rootView, kept under the layout's own name for callers.
   */
  @NonNull
  public final LinearLayout tileMainLayout;

  @NonNull
  public final MaterialTextView tileTitle;

  private TileServiceVariantsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout tileMainLayout, @NonNull MaterialTextView tileTitle) {
    this.rootView = rootView;
    this.tileMainLayout = tileMainLayout;
    this.tileTitle = tileTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileServiceVariantsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileServiceVariantsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_service_variants, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileServiceVariantsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The cast comes before any ID is assigned. That still works, because only the tileTitle
      // lookup can break out, and id is set just before it.
      LinearLayout tileMainLayout = (LinearLayout) rootView;

      id = R.id.tileTitle;
      MaterialTextView tileTitle = ViewBindings.findChildViewById(rootView, id);
      if (tileTitle == null) {
        break missingId;
      }

      return new TileServiceVariantsBinding((LinearLayout) rootView, tileMainLayout, tileTitle);
    }
    // Only the tileTitle lookup can lead here, so the message always names that ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
