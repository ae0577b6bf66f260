/*
 * Holds typed references to the views of the activity_select_city layout, which are looked up by
 * id once, when the object is built. Both inflate overloads parse that layout and pass its root to
 * bind. bind finds each required child and only then calls the private constructor, so an instance
 * exists only when every view was found. The top bar is stored as a nested TopInnerBarBinding
 * rather than as a plain view. getRoot hands back the ConstraintLayout that bind received.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class ActivitySelectCityBinding implements ViewBinding {
  /**
   * Private and reached only through getRoot, whose return type is narrowed from View to
   * ConstraintLayout; bind casts its argument to this type before storing it.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView cityList;

  @NonNull
  public final LinearLayout cityMainLayout;

  @NonNull
  public final TextView cityNameText;

  @NonNull
  public final RecyclerView countryList;

  @NonNull
  public final LinearLayout countryMainLayout;

  @NonNull
  public final TextView countryName;

  @NonNull
  public final RecyclerView districtList;

  @NonNull
  public final LinearLayout districtMainLayout;

  @NonNull
  public final TextView districtName;

  @NonNull
  public final RelativeLayout headerCityLayout;

  @NonNull
  public final RelativeLayout headerCountryLayout;

  @NonNull
  public final RelativeLayout headerDistrictLayout;

  @NonNull
  public final ImageView icArrowDownCity;

  @NonNull
  public final ImageView icArrowDownCountry;

  @NonNull
  public final ImageView icArrowDownDis;

  @NonNull
  public final ImageView icMapCity;

  @NonNull
  public final ImageView icMapCountry;

  @NonNull
  public final ImageView icMapDistrict;

  /**
   * A nested binding, not a view: the top bar's own children are reached through this object,
   * which bind builds from the view with id rootTopBarLayout.
   */
  @NonNull
  public final TopInnerBarBinding rootTopBarLayout;

  @NonNull
  public final RecyclerView searchList;

  @NonNull
  public final LinearLayout topLayout;

  private ActivitySelectCityBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView cityList, @NonNull LinearLayout cityMainLayout,
      @NonNull TextView cityNameText, @NonNull RecyclerView countryList,
      @NonNull LinearLayout countryMainLayout, @NonNull TextView countryName,
      @NonNull RecyclerView districtList, @NonNull LinearLayout districtMainLayout,
      @NonNull TextView districtName, @NonNull RelativeLayout headerCityLayout,
      @NonNull RelativeLayout headerCountryLayout, @NonNull RelativeLayout headerDistrictLayout,
      @NonNull ImageView icArrowDownCity, @NonNull ImageView icArrowDownCountry,
      @NonNull ImageView icArrowDownDis, @NonNull ImageView icMapCity,
      @NonNull ImageView icMapCountry, @NonNull ImageView icMapDistrict,
      @NonNull TopInnerBarBinding rootTopBarLayout, @NonNull RecyclerView searchList,
      @NonNull LinearLayout topLayout) {
    this.rootView = rootView;
    this.cityList = cityList;
    this.cityMainLayout = cityMainLayout;
    this.cityNameText = cityNameText;
    this.countryList = countryList;
    this.countryMainLayout = countryMainLayout;
    this.countryName = countryName;
    this.districtList = districtList;
    this.districtMainLayout = districtMainLayout;
    this.districtName = districtName;
    this.headerCityLayout = headerCityLayout;
    this.headerCountryLayout = headerCountryLayout;
    this.headerDistrictLayout = headerDistrictLayout;
    this.icArrowDownCity = icArrowDownCity;
    this.icArrowDownCountry = icArrowDownCountry;
    this.icArrowDownDis = icArrowDownDis;
    this.icMapCity = icMapCity;
    this.icMapCountry = icMapCountry;
    this.icMapDistrict = icMapDistrict;
    this.rootTopBarLayout = rootTopBarLayout;
    this.searchList = searchList;
    this.topLayout = topLayout;
  }

  /**
   * Returns the same object that bind was given; every view held by the fields sits below it.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root gets no layout params from a parent, and the caller must attach
   * it, for example with setContentView.
   */
  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectCityBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false still lets parent supply layout params for the root.
    // Adding the view is left to the explicit addView below, so that bind receives the inflated
    // root and not parent, which is what inflate returns when it attaches.
    View root = inflater.inflate(R.layout.activity_select_city, parent, false);
    // When attachToParent is true, parent must be non-null, or addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Expects a view inflated from this layout; only views below it are searched, and it must itself
   * be a ConstraintLayout, or the cast at the end throws ClassCastException.
   */
  @NonNull
  public static ActivitySelectCityBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Lookups run in field order, so when several views are missing only the first one here is
      // reported; if cityList and topLayout were both absent, the message names cityList.
      id = R.id.cityList;
      RecyclerView cityList = ViewBindings.findChildViewById(rootView, id);
      if (cityList == null) {
        break missingId;
      }

      id = R.id.cityMainLayout;
      LinearLayout cityMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (cityMainLayout == null) {
        break missingId;
      }

      id = R.id.cityNameText;
      TextView cityNameText = ViewBindings.findChildViewById(rootView, id);
      if (cityNameText == null) {
        break missingId;
      }

      id = R.id.countryList;
      RecyclerView countryList = ViewBindings.findChildViewById(rootView, id);
      if (countryList == null) {
        break missingId;
      }

      id = R.id.countryMainLayout;
      LinearLayout countryMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (countryMainLayout == null) {
        break missingId;
      }

      id = R.id.countryName;
      TextView countryName = ViewBindings.findChildViewById(rootView, id);
      if (countryName == null) {
        break missingId;
      }

      id = R.id.districtList;
      RecyclerView districtList = ViewBindings.findChildViewById(rootView, id);
      if (districtList == null) {
        break missingId;
      }

      id = R.id.districtMainLayout;
      LinearLayout districtMainLayout = ViewBindings.findChildViewById(rootView, id);
      if (districtMainLayout == null) {
        break missingId;
      }

      id = R.id.districtName;
      TextView districtName = ViewBindings.findChildViewById(rootView, id);
      if (districtName == null) {
        break missingId;
      }

      id = R.id.headerCityLayout;
      RelativeLayout headerCityLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCityLayout == null) {
        break missingId;
      }

      id = R.id.headerCountryLayout;
      RelativeLayout headerCountryLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerCountryLayout == null) {
        break missingId;
      }

      id = R.id.headerDistrictLayout;
      RelativeLayout headerDistrictLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerDistrictLayout == null) {
        break missingId;
      }

      id = R.id.icArrowDownCity;
      ImageView icArrowDownCity = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDownCity == null) {
        break missingId;
      }

      id = R.id.icArrowDownCountry;
      ImageView icArrowDownCountry = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDownCountry == null) {
        break missingId;
      }

      id = R.id.icArrowDownDis;
      ImageView icArrowDownDis = ViewBindings.findChildViewById(rootView, id);
      if (icArrowDownDis == null) {
        break missingId;
      }

      id = R.id.icMapCity;
      ImageView icMapCity = ViewBindings.findChildViewById(rootView, id);
      if (icMapCity == null) {
        break missingId;
      }

      id = R.id.icMapCountry;
      ImageView icMapCountry = ViewBindings.findChildViewById(rootView, id);
      if (icMapCountry == null) {
        break missingId;
      }

      id = R.id.icMapDistrict;
      ImageView icMapDistrict = ViewBindings.findChildViewById(rootView, id);
      if (icMapDistrict == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      // Found as a plain View because only TopInnerBarBinding.bind needs it; any exception from
      // that call propagates directly instead of producing the message below.
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      TopInnerBarBinding binding_rootTopBarLayout = TopInnerBarBinding.bind(rootTopBarLayout);

      id = R.id.searchList;
      RecyclerView searchList = ViewBindings.findChildViewById(rootView, id);
      if (searchList == null) {
        break missingId;
      }

      id = R.id.topLayout;
      LinearLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivitySelectCityBinding((ConstraintLayout) rootView, cityList, cityMainLayout,
          cityNameText, countryList, countryMainLayout, countryName, districtList,
          districtMainLayout, districtName, headerCityLayout, headerCountryLayout,
          headerDistrictLayout, icArrowDownCity, icArrowDownCountry, icArrowDownDis, icMapCity,
          icMapCountry, icMapDistrict, binding_rootTopBarLayout, searchList, topLayout);
    }
    // Reached only by a break, so id still holds the lookup that failed; getResourceName gives the
    // package:type/entry form, so a missing cityList yields a name ending in id/cityList.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing with an exception instead of returning null means callers never get a partly filled
    // binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
