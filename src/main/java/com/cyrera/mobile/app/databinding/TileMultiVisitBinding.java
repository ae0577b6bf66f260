/*
 * Binds the multi-visit tile layout, whose LinearLayout root also serves as tileMainLayout. bind
 * resolves priceRate and titleTxt by ID and reuses the root for the layout field, so only the two
 * text views can be reported missing.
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

public final class TileMultiVisitBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView priceRate;

  /**
   * Same object as rootView, exposed publicly under its layout name.
   */
  @NonNull
  public final LinearLayout tileMainLayout;

  @NonNull
  public final MaterialTextView titleTxt;

  private TileMultiVisitBinding(@NonNull LinearLayout rootView, @NonNull MaterialTextView priceRate,
      @NonNull LinearLayout tileMainLayout, @NonNull MaterialTextView titleTxt) {
    this.rootView = rootView;
    this.priceRate = priceRate;
    this.tileMainLayout = tileMainLayout;
    this.titleTxt = titleTxt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TileMultiVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileMultiVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_multi_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileMultiVisitBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.priceRate;
      MaterialTextView priceRate = ViewBindings.findChildViewById(rootView, id);
      if (priceRate == null) {
        break missingId;
      }

      // The root is itself the view with this name, so no search is made and this step can never
      // break out. id keeps the priceRate ID until titleTxt is searched.
      LinearLayout tileMainLayout = (LinearLayout) rootView;

      id = R.id.titleTxt;
      // Searched after the root cast, so a root that is not a LinearLayout throws
      // ClassCastException before titleTxt is checked.
      MaterialTextView titleTxt = ViewBindings.findChildViewById(rootView, id);
      if (titleTxt == null) {
        break missingId;
      }

      return new TileMultiVisitBinding((LinearLayout) rootView, priceRate, tileMainLayout,
          titleTxt);
    }
    // Reached only through a break; id then names whichever of the two lookups failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
