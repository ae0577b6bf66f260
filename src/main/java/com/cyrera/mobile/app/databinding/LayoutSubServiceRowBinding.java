/*
 * Binds the layout_sub_service_row view tree to typed fields. inflate creates the tree and passes
 * the root to bind, which resolves three required descendants by ID and throws if any is missing.
 * The root is exposed twice: as rootView through getRoot and as the public parentView. Changes
 * made through parentView therefore act on the root view itself.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSubServiceRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Same object as rootView; bind takes it by cast, not by an ID lookup.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MaterialTextView subServiceQuery;

  @NonNull
  public final LinearLayout subServiceTopLayout;

  @NonNull
  public final HorizontalScrollView subServiceTopParent;

  private LayoutSubServiceRowBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull MaterialTextView subServiceQuery,
      @NonNull LinearLayout subServiceTopLayout,
      @NonNull HorizontalScrollView subServiceTopParent) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.subServiceQuery = subServiceQuery;
    this.subServiceTopLayout = subServiceTopLayout;
    this.subServiceTopParent = subServiceTopParent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubServiceRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubServiceRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater gets parent only to build layout params; attachment happens through addView,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_sub_service_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubServiceRowBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is taken by cast rather than searched for, because the ID lookups below search
      // among rootView's children. A root that is not a LinearLayout fails here with
      // ClassCastException.
      LinearLayout parentView = (LinearLayout) rootView;

      id = R.id.subServiceQuery;
      MaterialTextView subServiceQuery = ViewBindings.findChildViewById(rootView, id);
      if (subServiceQuery == null) {
        break missingId;
      }

      id = R.id.subServiceTopLayout;
      LinearLayout subServiceTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (subServiceTopLayout == null) {
        break missingId;
      }

      id = R.id.subServiceTopParent;
      HorizontalScrollView subServiceTopParent = ViewBindings.findChildViewById(rootView, id);
      if (subServiceTopParent == null) {
        break missingId;
      }

      return new LayoutSubServiceRowBinding((LinearLayout) rootView, parentView, subServiceQuery,
          subServiceTopLayout, subServiceTopParent);
    }
    // Reached only through a break. id then holds the ID of the first lookup that returned null,
    // e.g. R.id.subServiceTopLayout when subServiceQuery was found but that view was not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
