/*
 * Binds a country-code list row, a MaterialCardView holding an image and two text views. inflate
 * creates the row from its layout and passes the root to bind. bind looks up the three children in
 * order and returns the holder, or throws naming the first one that is missing.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class ItemCountryCodeBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView countryImage;

  /**
   * countryName and phoneCode are both plain TextViews, so swapping them would still compile; only
   * the ids keep them apart.
   */
  @NonNull
  public final TextView countryName;

  @NonNull
  public final TextView phoneCode;

  private ItemCountryCodeBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView countryImage, @NonNull TextView countryName, @NonNull TextView phoneCode) {
    this.rootView = rootView;
    this.countryImage = countryImage;
    this.countryName = countryName;
    this.phoneCode = phoneCode;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCountryCodeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root comes back from inflate unattached, and parent, if given, only supplies layout
    // params until addView runs.
    View root = inflater.inflate(R.layout.item_country_code, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCountryCodeBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups run countryImage, countryName, phoneCode in that order. If countryName is absent, id
    // equals R.id.countryName when the break reaches the throw.
    missingId: {
      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.phoneCode;
      TextView phoneCode = ViewBindings.findChildViewById(rootView, id);
      if (phoneCode == null) {
        break missingId;
      }

      // The root must be a MaterialCardView, or the cast throws ClassCastException.
      return new ItemCountryCodeBinding((MaterialCardView) rootView, countryImage, countryName,
          phoneCode);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
