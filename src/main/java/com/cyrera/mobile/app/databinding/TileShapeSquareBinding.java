/*
 * Binds the square tile layout, whose root is a single AppCompatButton with no children. bind
 * checks the root for null and casts it twice, once as the root and once as tileTxt, so both
 * fields point to the same button.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;

import com.cyrera.mobile.app.R;

public final class TileShapeSquareBinding implements ViewBinding {
  @NonNull
  private final AppCompatButton rootView;

  @NonNull
  public final AppCompatButton tileTxt;

  private TileShapeSquareBinding(@NonNull AppCompatButton rootView,
      @NonNull AppCompatButton tileTxt) {
    this.rootView = rootView;
    this.tileTxt = tileTxt;
  }

  @Override
  @NonNull
  public AppCompatButton getRoot() {
    return rootView;
  }

  @NonNull
  public static TileShapeSquareBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TileShapeSquareBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.tile_shape_square, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TileShapeSquareBinding bind(@NonNull View rootView) {
    // An explicit check is needed because no child lookup runs; without it, a null root would pass
    // the casts and be stored.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No ID search: the root button itself is the tile text view. A root of another type throws
    // ClassCastException here.
    AppCompatButton tileTxt = (AppCompatButton) rootView;

    return new TileShapeSquareBinding((AppCompatButton) rootView, tileTxt);
  }
}
