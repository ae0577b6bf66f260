/*
 * Holds the views of one catalog entry: a header text and a nested RecyclerView under a
 * LinearLayout root. inflate creates the views and hands the root to bind, and bind finds both
 * children or throws a NullPointerException naming the absent one.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemCatalogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView catalogSubItems;

  @NonNull
  public final MaterialTextView titleHeader;

  private ItemCatalogBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView catalogSubItems, @NonNull MaterialTextView titleHeader) {
    this.rootView = rootView;
    this.catalogSubItems = catalogSubItems;
    this.titleHeader = titleHeader;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCatalogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false returns the entry's own root even when parent is given. The
    // optional addView then attaches it, and that call needs a non-null parent.
    View root = inflater.inflate(R.layout.item_catalog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCatalogBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // catalogSubItems is checked before titleHeader, so when both are absent the message names
    // catalogSubItems.
    missingId: {
      id = R.id.catalogSubItems;
      RecyclerView catalogSubItems = ViewBindings.findChildViewById(rootView, id);
      if (catalogSubItems == null) {
        break missingId;
      }

      id = R.id.titleHeader;
      MaterialTextView titleHeader = ViewBindings.findChildViewById(rootView, id);
      if (titleHeader == null) {
        break missingId;
      }

      // The root is cast, not searched for, and must be a LinearLayout or a ClassCastException
      // follows.
      return new ItemCatalogBinding((LinearLayout) rootView, catalogSubItems, titleHeader);
    }
    // getResourceName turns the integer id into the full resource name for the message. For an id
    // these resources do not know, it throws Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
