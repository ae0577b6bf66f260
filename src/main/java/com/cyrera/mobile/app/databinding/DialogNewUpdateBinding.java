/*
 * Binds the dialog_new_update layout, a MaterialCardView root with two MaterialButtons, dismissBtn
 * and updateBtn. inflate builds the tree and hands its root to bind. bind returns a binding only
 * when both buttons are found; otherwise it throws NullPointerException with the first missing
 * id's resource name.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;

public final class DialogNewUpdateBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton dismissBtn;

  @NonNull
  public final MaterialButton updateBtn;

  /**
   * Private; bind is the only caller and passes buttons it has already found.
   */
  private DialogNewUpdateBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton dismissBtn, @NonNull MaterialButton updateBtn) {
    this.rootView = rootView;
    this.dismissBtn = dismissBtn;
    this.updateBtn = updateBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogNewUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false, so the returned root is the layout's card; with attachToParent
    // true, the addView below needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_new_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogNewUpdateBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.dismissBtn;
      MaterialButton dismissBtn = ViewBindings.findChildViewById(rootView, id);
      if (dismissBtn == null) {
        break missingId;
      }

      // Reached only if dismissBtn was found; if both buttons are missing, dismissBtn is the id
      // reported.
      id = R.id.updateBtn;
      MaterialButton updateBtn = ViewBindings.findChildViewById(rootView, id);
      if (updateBtn == null) {
        break missingId;
      }

      // The root cast comes after both lookups, so a wrong root type shows up here as
      // ClassCastException.
      return new DialogNewUpdateBinding((MaterialCardView) rootView, dismissBtn, updateBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
