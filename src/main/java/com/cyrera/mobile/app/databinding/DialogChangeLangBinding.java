/*
 * Binds the dialog_change_lang layout: a LinearLayout root holding a MaterialCardView cancelButton
 * and a MaterialTextView yesButton. inflate creates the layout and passes it to bind, which looks
 * up both ids and throws NullPointerException naming whichever is missing first. The root is
 * exposed twice, through getRoot and through the public rootView field, and both refer to the same
 * object.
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

public final class DialogChangeLangBinding implements ViewBinding {
  /**
   * Private reference behind getRoot; the same LinearLayout is also stored in the public rootView
   * field.
   */
  @NonNull
  private final LinearLayout root;

  @NonNull
  public final MaterialCardView cancelButton;

  /**
   * Public alias of the root, filled from the same cast as root and not from a child lookup.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialTextView yesButton;

  private DialogChangeLangBinding(@NonNull LinearLayout root, @NonNull MaterialCardView cancelButton,
      @NonNull LinearLayout rootView, @NonNull MaterialTextView yesButton) {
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
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogChangeLangBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params while attaching is left to the addView below; a true
    // attachToParent with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.dialog_change_lang, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogChangeLangBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.cancelButton;
      MaterialCardView cancelButton = ViewBindings.findChildViewById(rootView, id);
      if (cancelButton == null) {
        break missingId;
      }

      // The root itself is bound as rootView_, so no lookup is made. This cast runs before the
      // yesButton lookup, so a root that is not a LinearLayout fails with ClassCastException even
      // when yesButton is also missing.
      LinearLayout rootView_ = (LinearLayout) rootView;

      id = R.id.yesButton;
      MaterialTextView yesButton = ViewBindings.findChildViewById(rootView, id);
      if (yesButton == null) {
        break missingId;
      }

      return new DialogChangeLangBinding((LinearLayout) rootView, cancelButton, rootView_,
          yesButton);
    }
    // When yesButton is absent, this gives the full resource name ending in ":id/yesButton".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
