/*
 * Binds the dialog_delete_account layout to a LinearLayout root plus a MaterialCardView
 * cancelButton and a MaterialTextView yesButton. inflate builds the view tree and hands it to
 * bind, which finds the two children and throws NullPointerException naming the first absent id.
 * The public rootView field and getRoot return the same LinearLayout.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDeleteAccountBinding implements ViewBinding {
  /**
   * Backs getRoot and holds the same object as rootView.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialCardView cancelButton;

  /**
   * Set from the root view itself rather than from a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView yesButton;

  private DialogDeleteAccountBinding(@NonNull LinearLayout root,
      @NonNull MaterialCardView cancelButton, @NonNull LinearLayout rootView,
      @NonNull MaterialTextView yesButton) {
    this.root = root;
    this.cancelButton = cancelButton;
    this.rootView = rootView;
    this.yesButton = yesButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDeleteAccountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is used here only for layout params. Attaching happens in the addView below, which
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.dialog_delete_account, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDeleteAccountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // Because the cast comes before the yesButton lookup, a root of another type throws
      // ClassCastException even if yesButton is also absent.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.yesButton;
      MaterialTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogDeleteAccountBinding((LinearLayout) rootView, cancelButton, rootView_,
          yesButton);
    }
    // If cancelButton is missing, the message ends in ":id/cancelButton" and yesButton is never
    // looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
