/*
 * Holds typed references to the views of the activity_location layout so callers can reach them
 * without repeated id lookups. An instance comes from one of the inflate methods, which inflate
 * the layout and then call bind, or from calling bind directly on a view tree that is already
 * inflated. bind looks up each required child by id in a fixed order and builds the object only
 * when every child is present. Otherwise it throws, naming the first id it could not find. Every
 * field is final and non-null once built, and getRoot returns the RelativeLayout at the top of the
 * tree.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public final class ActivityLocationBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText addressBar;

  @NonNull
  public final TextInputLayout addressInputLayout;

  @NonNull
  public final RelativeLayout addressLayout;

  @NonNull
  public final ImageView centerDot;

  @NonNull
  public final ImageView myLocationImg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton saveBtn;

  @NonNull
  public final RelativeLayout topLayout;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after checking that it
   * is non-null.
   */
  private ActivityLocationBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText addressBar, @NonNull TextInputLayout addressInputLayout,
      @NonNull RelativeLayout addressLayout, @NonNull ImageView centerDot,
      @NonNull ImageView myLocationImg, @NonNull ProgressBar progressBar,
      @NonNull MaterialButton saveBtn, @NonNull RelativeLayout topLayout) {
    this.rootView = rootView;
    this.addressBar = addressBar;
    this.addressInputLayout = addressInputLayout;
    this.addressLayout = addressLayout;
    this.centerDot = centerDot;
    this.myLocationImg = myLocationImg;
    this.progressBar = progressBar;
    this.saveBtn = saveBtn;
    this.topLayout = topLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLocationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false still lets parent supply layout params, and the inflater returns
    // the layout's own root rather than parent. bind therefore always searches the right tree.
    // When attachToParent is true, parent must be non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLocationBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id holding the id that failed,
    // and the code after the block can report it. findChildViewById searches only below rootView,
    // and it casts the result to the declared type, so a view with the right id but the wrong
    // class throws ClassCastException.
    missingId: {
      id = R.id.addressBar;
      EditText addressBar = ViewBindings.findChildViewById(rootView, id);
      if (addressBar == null) {
        break missingId;
      }

      id = R.id.addressInputLayout;
      TextInputLayout addressInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressInputLayout == null) {
        break missingId;
      }

      id = R.id.addressLayout;
      RelativeLayout addressLayout = ViewBindings.findChildViewById(rootView, id);
      if (addressLayout == null) {
        break missingId;
      }

      id = R.id.centerDot;
      ImageView centerDot = ViewBindings.findChildViewById(rootView, id);
      if (centerDot == null) {
        break missingId;
      }

      id = R.id.myLocationImg;
      ImageView myLocationImg = ViewBindings.findChildViewById(rootView, id);
      if (myLocationImg == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.saveBtn;
      MaterialButton saveBtn = ViewBindings.findChildViewById(rootView, id);
      if (saveBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      return new ActivityLocationBinding((RelativeLayout) rootView, addressBar, addressInputLayout,
          addressLayout, centerDot, myLocationImg, progressBar, saveBtn, topLayout);
    }
    // Reached only through a break. For example, if topLayout is absent, id is R.id.topLayout, and
    // the message ends with its resource name in package:id/topLayout form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
