/*
 * Binds the fragment_support layout, keeping its RelativeLayout root plus three MaterialButtons
 * and a Toolbar found beneath it. The inflate overloads inflate the layout and pass the root to
 * bind. bind checks the four ids in order and either builds the binding or throws naming the first
 * missing view.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;

public final class FragmentSupportBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The three buttons share one type, so only their ids tell them apart during lookup.
   */
  @NonNull
  public final MaterialButton callBtn;

  @NonNull
  public final MaterialButton chatBtn;

  @NonNull
  public final MaterialButton emailBtn;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all four views were found, so no field is null.
   */
  private FragmentSupportBinding(@NonNull RelativeLayout rootView, @NonNull MaterialButton callBtn,
      @NonNull MaterialButton chatBtn, @NonNull MaterialButton emailBtn, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.callBtn = callBtn;
    this.chatBtn = chatBtn;
    this.emailBtn = emailBtn;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent and no attach: the caller gets a detached root and must attach it itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSupportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches here; a true attachToParent is handled by the addView below and
    // needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_support, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSupportBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups stop at the first null, so with both chatBtn and toolbar missing only chatBtn
      // would be reported.
      id = R.id.callBtn;
      MaterialButton callBtn = ViewBindings.findChildViewById(rootView, id);
      if (callBtn == null) {
        break missingId;
      }

      id = R.id.chatBtn;
      MaterialButton chatBtn = ViewBindings.findChildViewById(rootView, id);
      if (chatBtn == null) {
        break missingId;
      }

      id = R.id.emailBtn;
      MaterialButton emailBtn = ViewBindings.findChildViewById(rootView, id);
      if (emailBtn == null) {
        break missingId;
      }

      // Last lookup; success here means all four required views exist.
      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the layout's root is not a RelativeLayout.
      return new FragmentSupportBinding((RelativeLayout) rootView, callBtn, chatBtn, emailBtn,
          toolbar);
    }
    // id still holds the failed lookup's constant, and getResourceName turns it into a
    // package:type/entry name, so a missing emailBtn gives a message ending in id/emailBtn.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
