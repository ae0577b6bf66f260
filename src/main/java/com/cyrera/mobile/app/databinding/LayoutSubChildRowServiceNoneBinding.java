/*
 * Binds the layout_sub_child_row_service_none layout to its LinearLayout root and three children:
 * a LinearLayout, a HorizontalScrollView and a MaterialTextView. Either inflate overload builds
 * the tree and calls bind, which finds the three views by ID in that order. bind throws a
 * NullPointerException naming the first missing one.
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

public final class LayoutSubChildRowServiceNoneBinding implements ViewBinding {
  /**
   * Returned by getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout variationItems;

  @NonNull
  public final HorizontalScrollView variationParent;

  @NonNull
  public final MaterialTextView variationTitle;

  /**
   * Only bind calls this, after every lookup has returned a view.
   */
  private LayoutSubChildRowServiceNoneBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout variationItems, @NonNull HorizontalScrollView variationParent,
      @NonNull MaterialTextView variationTitle) {
    this.rootView = rootView;
    this.variationItems = variationItems;
    this.variationParent = variationParent;
    this.variationTitle = variationTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSubChildRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no container layout params and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSubChildRowServiceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so inflate returns the new root rather than the parent; attaching is done
    // below.
    View root = inflater.inflate(R.layout.layout_sub_child_row_service_none, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSubChildRowServiceNoneBinding bind(@NonNull View rootView) {
    int id;
    // A failed lookup breaks out of this block, skipping the return and reaching the error path
    // with id still set to the missing view.
    missingId: {
      id = R.id.variationItems;
      LinearLayout variationItems = ViewBindings.findChildViewById(rootView, id);
      if (variationItems == null) {
        break missingId;
      }

      id = R.id.variationParent;
      HorizontalScrollView variationParent = ViewBindings.findChildViewById(rootView, id);
      if (variationParent == null) {
        break missingId;
      }

      id = R.id.variationTitle;
      MaterialTextView variationTitle = ViewBindings.findChildViewById(rootView, id);
      if (variationTitle == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new LayoutSubChildRowServiceNoneBinding((LinearLayout) rootView, variationItems,
          variationParent, variationTitle);
    }
    // Builds the message from the resource name of the missing ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
