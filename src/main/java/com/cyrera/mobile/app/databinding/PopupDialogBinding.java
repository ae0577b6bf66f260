/*
 * Binds popup_dialog's LinearLayout root, its ok_button text view and its TableLayout. inflate
 * builds the tree and bind resolves both children by ID. Any missing child aborts with a
 * NullPointerException naming that ID, so every instance holds non-null views.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TableLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class PopupDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as TextView, so any TextView subclass under ok_button binds here. The same
   * R.id.ok_button constant is bound as a MaterialButton in NonRescheduleReasonBinding; each
   * binding searches only its own tree.
   */
  @NonNull
  public final TextView okButton;

  @NonNull
  public final TableLayout simpleTableLayout;

  private PopupDialogBinding(@NonNull LinearLayout rootView, @NonNull TextView okButton,
      @NonNull TableLayout simpleTableLayout) {
    this.rootView = rootView;
    this.okButton = okButton;
    this.simpleTableLayout = simpleTableLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; addView does the attaching and requires a non-null
    // parent when attachToParent is true.
    View root = inflater.inflate(R.layout.popup_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ok_button;
      TextView okButton = ViewBindings.findChildViewById(rootView, id);
      if (okButton == null) {
        break missingId;
      }

      id = R.id.simpleTableLayout;
      TableLayout simpleTableLayout = ViewBindings.findChildViewById(rootView, id);
      if (simpleTableLayout == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both lookups succeed; another root class
      // throws ClassCastException here.
      return new PopupDialogBinding((LinearLayout) rootView, okButton, simpleTableLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
