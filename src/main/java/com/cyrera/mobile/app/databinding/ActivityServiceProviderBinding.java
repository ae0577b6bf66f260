/*
 * Binds the activity_service_provider layout, a LinearLayout root holding a RecyclerView list and
 * a top detail bar. inflate parses the layout and bind finds both children by id before the
 * private constructor runs, so neither field can be null. The bar is wrapped in a nested
 * TopDetailBarBinding.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class ActivityServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView providerList;

  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  private ActivityServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView providerList, @NonNull TopDetailBarBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.providerList = providerList;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceProviderBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    // Only two lookups: providerList, then rootTopBarLayout; whichever is missing first is the one
    // named in the exception.
    missingId: {
      id = R.id.providerList;
      RecyclerView providerList = ViewBindings.findChildViewById(rootView, id);
      if (providerList == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Wraps the bar view in its own binding, so its children are reached through this field
      // rather than here.
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ActivityServiceProviderBinding((LinearLayout) rootView, providerList,
          binding_rootTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
