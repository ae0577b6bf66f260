/*
 * Binds the layout_row_service_none layout to its LinearLayout root and four children: a
 * MaterialTextView, two LinearLayouts and a HorizontalScrollView. bind takes parentView from the
 * root itself, then looks up the remaining four by ID and throws a NullPointerException naming the
 * first one absent. The inflate overloads only build the tree and call bind.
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

public final class LayoutRowServiceNoneBinding implements ViewBinding {
  /**
   * Returned by getRoot; the same object as parentView.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Not a child: bind assigns the root to this field.
   */
  @NonNull
  public final LinearLayout parentView;

  @NonNull
  public final MaterialTextView queryTop;

  @NonNull
  public final LinearLayout queryTopLayout;

  @NonNull
  public final HorizontalScrollView queryTopParent;

  @NonNull
  public final LinearLayout variantsBox;

  private LayoutRowServiceNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout parentView, @NonNull MaterialTextView queryTop,
      @NonNull LinearLayout queryTopLayout, @NonNull HorizontalScrollView queryTopParent,
      @NonNull LinearLayout variantsBox) {
    this.rootView = rootView;
    this.parentView = parentView;
    this.queryTop = queryTop;
    this.queryTopLayout = queryTopLayout;
    this.queryTopParent = queryTopParent;
    this.variantsBox = variantsBox;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false for attach so the new root, not the parent, is returned and bound.
    View root = inflater.inflate(R.layout.layout_row_service_none, parent, false);
    if (attachToParent) {
      // Requires a non-null parent when attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutRowServiceNoneBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cast before any lookup, so a non-LinearLayout root fails with ClassCastException ahead of
      // any missing-ID error.
      LinearLayout parentView = (LinearLayout) rootView;

      // From here id tracks the view being searched, so a break reports that view's ID.
      id = R.id.queryTop;
      MaterialTextView queryTop = ViewBindings.findChildViewById(rootView, id);
      if (queryTop == null) {
        break missingId;
      }

      id = R.id.queryTopLayout;
      LinearLayout queryTopLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryTopLayout == null) {
        break missingId;
      }

      id = R.id.queryTopParent;
      HorizontalScrollView queryTopParent = ViewBindings.findChildViewById(rootView, id);
      if (queryTopParent == null) {
        break missingId;
      }

      id = R.id.variantsBox;
      LinearLayout variantsBox = ViewBindings.findChildViewById(rootView, id);
      if (variantsBox == null) {
        break missingId;
      }

      // The root fills two constructor slots, rootView and parentView.
      return new LayoutRowServiceNoneBinding((LinearLayout) rootView, parentView, queryTop,
          queryTopLayout, queryTopParent, variantsBox);
    }
    // Only reached by break; the message gives the resource name of the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
