/*
 * Binds the activity_reset_pass_otp layout's views to typed final fields. inflate builds the tree
 * unattached and attaches it only on request, then bind checks every child in order and throws on
 * the first missing ID. Unlike the place-order binding, every field here is required, the included
 * top bar becomes a TopInnerBarBinding, and the root must be a LinearLayout.
 */
package com.cyrera.mobile.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind, and every field is non-null once
 * an instance exists.
 */
public final class ActivityResetPassOtpBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final EditText edtUserOTP;

  @NonNull
  public final EditText edtUserPassword;

  @NonNull
  public final EditText edtUserPhone;

  @NonNull
  public final MaterialTextView headingTextForRestPassword;

  @NonNull
  public final TextInputLayout mainLayoutPhone;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding made from the included top bar view; its type differs from the top bar binding
   * used by the place-order screen.
   */
  @NonNull
  public final TopInnerBarBinding rootTopBarLayout;

  @NonNull
  public final MaterialButton submitBtn;

  private ActivityResetPassOtpBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtUserEmail, @NonNull EditText edtUserOTP,
      @NonNull EditText edtUserPassword, @NonNull EditText edtUserPhone,
      @NonNull MaterialTextView headingTextForRestPassword,
      @NonNull TextInputLayout mainLayoutPhone, @NonNull ProgressBar progressBar,
      @NonNull TopInnerBarBinding rootTopBarLayout, @NonNull MaterialButton submitBtn) {
    this.rootView = rootView;
    this.edtUserEmail = edtUserEmail;
    this.edtUserOTP = edtUserOTP;
    this.edtUserPassword = edtUserPassword;
    this.edtUserPhone = edtUserPhone;
    this.headingTextForRestPassword = headingTextForRestPassword;
    this.mainLayoutPhone = mainLayoutPhone;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
    this.submitBtn = submitBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityResetPassOtpBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned unattached and has no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityResetPassOtpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns the layout root; the manual addView that
    // follows needs parent to be non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.activity_reset_pass_otp, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityResetPassOtpBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup, so after a break it names the view that was missing. For
    // example, an absent submitBtn, the last check, leaves id at R.id.submitBtn.
    int id;
    missingId: {
      id = R.id.edtUserEmail;
      EditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserOTP;
      EditText edtUserOTP = ViewBindings.findChildViewById(rootView, id);
      if (edtUserOTP == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      EditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.edtUserPhone;
      EditText edtUserPhone = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPhone == null) {
        break missingId;
      }

      id = R.id.headingTextForRestPassword;
      MaterialTextView headingTextForRestPassword = ViewBindings.findChildViewById(rootView, id);
      if (headingTextForRestPassword == null) {
        break missingId;
      }

      id = R.id.mainLayoutPhone;
      TextInputLayout mainLayoutPhone = ViewBindings.findChildViewById(rootView, id);
      if (mainLayoutPhone == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Any exception from the top bar's own bind is not caught here and leaves this method
      // directly.
      TopInnerBarBinding binding_rootTopBarLayout = TopInnerBarBinding.bind(rootTopBarLayout);

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      // The cast to LinearLayout happens only after all checks pass, and a root of another class
      // throws ClassCastException here. The four EditText arguments share a type, so swapping two
      // would still compile but bind the wrong fields.
      return new ActivityResetPassOtpBinding((LinearLayout) rootView, edtUserEmail, edtUserOTP,
          edtUserPassword, edtUserPhone, headingTextForRestPassword, mainLayoutPhone, progressBar,
          binding_rootTopBarLayout, submitBtn);
    }
    // Reached only after a break; the resource name of the failed ID goes into the
    // NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
