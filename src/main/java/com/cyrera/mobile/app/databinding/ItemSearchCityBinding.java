/*
 * Binds a city search row: a RelativeLayout root holding city and district text views. inflate
 * builds the row and hands the root to bind, which finds both texts or throws naming the first one
 * missing.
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

public final class ItemSearchCityBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView cityName;

  @NonNull
  public final TextView districtName;

  /**
   * Public field for the root's own id. bind stores the same RelativeLayout here and in rootView_.
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemSearchCityBinding(@NonNull RelativeLayout rootView_, @NonNull TextView cityName,
      @NonNull TextView districtName, @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.cityName = cityName;
    this.districtName = districtName;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSearchCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false returns the row's own root for bind to cast. addView then needs parent to be
    // non-null.
    View root = inflater.inflate(R.layout.item_search_city, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSearchCityBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // cityName is checked first, so when both texts are absent the message names cityName.
    missingId: {
      id = R.id.cityName;
      TextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      // findChildViewById does not match the root itself, so both root fields come from this cast.
      // Any other root type throws ClassCastException.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemSearchCityBinding(rootView_, cityName, districtName,
          (RelativeLayout) rootView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
