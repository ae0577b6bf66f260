/*
 * Binds a sub-city row with one TextView under a RelativeLayout root. inflate builds the row and
 * passes the root to bind, which finds the text view or throws.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class ItemSelectSubCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView cityName;

  /**
   * Same object as rootView_, which getRoot returns; both come from one cast in bind.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemSelectSubCityBinding(@NonNull RelativeLayout rootView_, @NonNull TextView cityName,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.cityName = cityName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSelectSubCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSelectSubCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached returns the row itself. addView runs only for a true flag and then
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.item_select_sub_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSelectSubCityBinding bind(@NonNull View rootView) {
    // With a single required child no labelled block is needed: a miss throws at once, e.g.
    // "Missing required view with ID: <package>:id/cityName".
    int id = R.id.cityName;
    TextView cityName = ViewBindings.findChildViewById(rootView, id);
    if (cityName == null) {
      throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }

    // A root that is not a RelativeLayout throws ClassCastException here, after the text view has
    // been found.
    RelativeLayout rootView_ = (RelativeLayout) rootView;

    return new ItemSelectSubCityBinding(rootView_, cityName, (RelativeLayout) rootView);
  }
}
