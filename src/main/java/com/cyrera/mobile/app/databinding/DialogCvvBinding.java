/*
 * Binds the dialog_cvv layout, whose MaterialCardView root holds two buttons, an EditText cvvTxt
 * and two MaterialTextViews. A caller gets an instance from inflate, which inflates the layout and
 * passes the root to bind, or from bind on an existing tree. bind fills the five child fields in
 * declaration order and stops at the first absent id, throwing NullPointerException with that id's
 * resource name. A returned binding therefore has no null children.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class DialogCvvBinding implements ViewBinding {
  /**
   * Exposed only through getRoot, which returns it typed as MaterialCardView.
   */
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final MaterialButton cvvCancelBtn;

  @NonNull
  public final MaterialButton cvvOkBtn;

  @NonNull
  public final EditText cvvTxt;

  @NonNull
  public final MaterialTextView enterCvv;

  @NonNull
  public final MaterialTextView errorMessage;

  /**
   * Reached only from bind, after each argument has been looked up and found.
   */
  private DialogCvvBinding(@NonNull MaterialCardView rootView,
      @NonNull MaterialButton cvvCancelBtn, @NonNull MaterialButton cvvOkBtn,
      @NonNull EditText cvvTxt, @NonNull MaterialTextView enterCvv,
      @NonNull MaterialTextView errorMessage) {
    this.rootView = rootView;
    this.cvvCancelBtn = cvvCancelBtn;
    this.cvvOkBtn = cvvOkBtn;
    this.cvvTxt = cvvTxt;
    this.enterCvv = enterCvv;
    this.errorMessage = errorMessage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogCvvBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is forced to false here; attachToParent is carried out by the addView below
    // instead, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_cvv, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogCvvBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // If cvvCancelBtn and errorMessage are both absent, cvvCancelBtn is reported because it is
      // checked first.
      id = R.id.cvvCancelBtn;
      MaterialButton cvvCancelBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvvCancelBtn == null) {
        break missingId;
      }

      id = R.id.cvvOkBtn;
      MaterialButton cvvOkBtn = ViewBindings.findChildViewById(rootView, id);
      if (cvvOkBtn == null) {
        break missingId;
      }

      id = R.id.cvvTxt;
      EditText cvvTxt = ViewBindings.findChildViewById(rootView, id);
      if (cvvTxt == null) {
        break missingId;
      }

      id = R.id.enterCvv;
      MaterialTextView enterCvv = ViewBindings.findChildViewById(rootView, id);
      if (enterCvv == null) {
        break missingId;
      }

      id = R.id.errorMessage;
      MaterialTextView errorMessage = ViewBindings.findChildViewById(rootView, id);
      if (errorMessage == null) {
        break missingId;
      }

      // The cast to MaterialCardView happens only after all five lookups, so a root of another
      // type throws ClassCastException at this point.
      return new DialogCvvBinding((MaterialCardView) rootView, cvvCancelBtn, cvvOkBtn, cvvTxt,
          enterCvv, errorMessage);
    }
    // Produces a name such as "com.cyrera.mobile.app:id/cvvTxt".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
