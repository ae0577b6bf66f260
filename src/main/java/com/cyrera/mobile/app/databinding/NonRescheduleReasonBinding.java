/*
 * Binds the non_reschedule_reason layout. inflate builds its view tree, and bind resolves two
 * buttons and one text view beneath a LinearLayout root, throwing with the resource name of the
 * first one it cannot find. The resulting object only carries those references; setting text or
 * listeners is left to whoever holds it.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;

public final class NonRescheduleReasonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton contactusButton;

  @NonNull
  public final MaterialButton okButton;

  /**
   * Typed as TextView, so any TextView subclass placed under reason_text also binds.
   */
  @NonNull
  public final TextView reasonText;

  private NonRescheduleReasonBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton contactusButton, @NonNull MaterialButton okButton,
      @NonNull TextView reasonText) {
    this.rootView = rootView;
    this.contactusButton = contactusButton;
    this.okButton = okButton;
    this.reasonText = reasonText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NonRescheduleReasonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NonRescheduleReasonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here; addView attaches the root and needs a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.non_reschedule_reason, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NonRescheduleReasonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Resource IDs use underscore names while the fields use camelCase, e.g. contactus_button
      // binds to contactusButton.
      id = R.id.contactus_button;
      MaterialButton contactusButton = ViewBindings.findChildViewById(rootView, id);
      if (contactusButton == null) {
        break missingId;
      }

      id = R.id.ok_button;
      MaterialButton okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.reason_text;
      TextView reasonText = ViewBindings.findChildViewById(rootView, id);
      if (reasonText == null) {
        break missingId;
      }

      // Reached only when all three lookups succeed; a root that is not a LinearLayout throws
      // ClassCastException at this cast.
      return new NonRescheduleReasonBinding((LinearLayout) rootView, contactusButton, okButton,
          reasonText);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
