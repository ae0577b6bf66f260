/*
 * Binds the dialog_savecard layout, a MaterialCardView root with two MaterialButtons. inflate
 * builds the tree and passes it to bind. bind returns a binding only when both buttons exist and
 * otherwise throws NullPointerException naming the first missing id.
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

public final class DialogSavecardBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cancelBtn;

  @NonNull
  public final MaterialButton yesBtn;

  private DialogSavecardBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cancelBtn, @NonNull MaterialButton yesBtn) {
    this.rootView = rootView;
    this.cancelBtn = cancelBtn;
    this.yesBtn = yesBtn;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogSavecardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogSavecardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false; attaching, when requested, is done by the addView below, which
    // requires a non-null parent.
    View root = inflater.inflate(R.layout.dialog_savecard, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogSavecardBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // The layout ids are cancel_Btn and yes_Btn; the fields drop the underscore, while an error
      // message keeps the layout's form, ending for example in ":id/cancel_Btn".
      id = R.id.cancel_Btn;
      MaterialButton cancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cancelBtn == null) {
        break missingId;
      }

      id = R.id.yes_Btn;
      MaterialButton yesBtn = ViewBindings.findChildViewById(rootView, id);
      if (yesBtn == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a MaterialCardView, and only after both
      // buttons have been found.
      return new DialogSavecardBinding((MaterialCardView) rootView, cancelBtn, yesBtn);
    }
    // If cancel_Btn is missing, yes_Btn is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
