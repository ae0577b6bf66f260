/*
 * Holds a service provider row: a LinearLayout root with a logo image and a name text. inflate
 * creates the row and hands the root to bind. bind finds both children, reuses the root as
 * userPhoneLayout, and throws naming the first child it cannot find.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class ItemServiceProviderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView providerLogo;

  @NonNull
  public final MaterialTextView providerName;

  /**
   * Not a separate child: bind stores the root LinearLayout here, so it is the same object getRoot
   * returns.
   */
  @NonNull
  public final LinearLayout userPhoneLayout;

  private ItemServiceProviderBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView providerLogo, @NonNull MaterialTextView providerName,
      @NonNull LinearLayout userPhoneLayout) {
    this.rootView = rootView;
    this.providerLogo = providerLogo;
    this.providerName = providerName;
    this.userPhoneLayout = userPhoneLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemServiceProviderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout's own root is returned because attach is false. With attachToParent true, parent
    // must be non-null for addView.
    View root = inflater.inflate(R.layout.item_service_provider, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemServiceProviderBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // providerLogo is checked before providerName. A break leaves id on the first one missing,
    // which the throw below turns into its resource name.
    missingId: {
      id = R.id.providerLogo;
      ImageView providerLogo = ViewBindings.findChildViewById(rootView, id);
      if (providerLogo == null) {
        break missingId;
      }

      id = R.id.providerName;
      MaterialTextView providerName = ViewBindings.findChildViewById(rootView, id);
      if (providerName == null) {
        break missingId;
      }

      // Cast instead of looked up, since findChildViewById searches only below the root. A root of
      // another type throws ClassCastException.
      LinearLayout userPhoneLayout = (LinearLayout) rootView;

      return new ItemServiceProviderBinding((LinearLayout) rootView, providerLogo, providerName,
          userPhoneLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
