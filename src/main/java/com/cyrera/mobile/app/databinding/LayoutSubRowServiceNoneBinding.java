/*
 * Wraps the layout_sub_row_service_none view tree in typed references. inflate builds the tree
 * from the layout resource and hands its root to bind. bind finds the two required child views by
 * ID and keeps them with the root, so callers read querySubChild and querySubTitle directly
 * instead of searching the tree.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutSubRowServiceNoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout querySubChild;

  @NonNull
  public final MaterialTextView querySubTitle;

  private LayoutSubRowServiceNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout querySubChild, @NonNull MaterialTextView querySubTitle) {
    this.rootView = rootView;
    this.querySubChild = querySubChild;
    this.querySubTitle = querySubTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater build the root's layout params
    // from parent, while the addView below does the attaching. When attachToParent is true, parent
    // must be non-null.
    View root = inflater.inflate(R.layout.layout_sub_row_service_none, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubRowServiceNoneBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its ID in id before searching. A break out of this block therefore leaves
    // id naming the first view that was absent, and the exception below reports it.
    missingId: {
      id = R.id.querySubChild;
      LinearLayout querySubChild = ViewBindings.findChildViewById(rootView, id);
      if (querySubChild == null) {
        break missingId;
      }

      id = R.id.querySubTitle;
      MaterialTextView querySubTitle = ViewBindings.findChildViewById(rootView, id);
      if (querySubTitle == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new LayoutSubRowServiceNoneBinding((LinearLayout) rootView, querySubChild,
          querySubTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
