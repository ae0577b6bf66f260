/*
 * Binds the sign-up screen layout to typed references for its seventeen public view fields and its
 * root. Callers use inflate, which inflates R.layout.activity_sign_up and passes the new tree to
 * bind, or call bind directly on a tree inflated elsewhere. bind looks up each view by id in a
 * fixed order and stops at the first missing id. As a result, a built instance always has every
 * field non-null. The top bar is an included layout, so its inner views are reached through a
 * nested TopInnerBarBinding rather than through flat fields here.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances exist only through bind, because the constructor is private. That path guarantees
 * every view reference was found before the root is cast to ConstraintLayout.
 */
public final class ActivitySignUpBinding implements ViewBinding {
  /**
   * Kept private and exposed through getRoot, which returns it typed as ConstraintLayout rather
   * than as a plain View.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText address;

  @NonNull
  public final TextInputLayout addressLayoutBox;

  @NonNull
  public final MaterialTextView countryCode;

  @NonNull
  public final ImageView countryImage;

  @NonNull
  public final LinearLayout countryPicker;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final EditText edtUserFirstName;

  @NonNull
  public final EditText edtUserLastName;

  @NonNull
  public final EditText edtUserPassword;

  @NonNull
  public final MaterialTextView labelAlreadyMember;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Wraps the included top bar. Reach its inner views through this nested binding, not by looking
   * them up under rootView again.
   */
  @NonNull
  public final TopInnerBarBinding rootTopBarLayout;

  @NonNull
  public final MaterialButton signInButton;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final MaterialTextView termsAndCond;

  /**
   * Only bind calls this, after checking each argument for null, so the constructor stores them
   * without further checks.
   */
  private ActivitySignUpBinding(@NonNull ConstraintLayout rootView, @NonNull EditText address,
      @NonNull TextInputLayout addressLayoutBox, @NonNull MaterialTextView countryCode,
      @NonNull ImageView countryImage, @NonNull LinearLayout countryPicker,
      @NonNull EditText edtMobileNo, @NonNull EditText edtUserEmail,
      @NonNull EditText edtUserFirstName, @NonNull EditText edtUserLastName,
      @NonNull EditText edtUserPassword, @NonNull MaterialTextView labelAlreadyMember,
      @NonNull TextInputLayout mobileLayout, @NonNull ProgressBar progressBar,
      @NonNull TopInnerBarBinding rootTopBarLayout, @NonNull MaterialButton signInButton,
      @NonNull MaterialButton signUpBtn, @NonNull MaterialTextView termsAndCond) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayoutBox = addressLayoutBox;
    this.countryCode = countryCode;
    this.countryImage = countryImage;
    this.countryPicker = countryPicker;
    this.edtMobileNo = edtMobileNo;
    this.edtUserEmail = edtUserEmail;
    this.edtUserFirstName = edtUserFirstName;
    this.edtUserLastName = edtUserLastName;
    this.edtUserPassword = edtUserPassword;
    this.labelAlreadyMember = labelAlreadyMember;
    this.mobileLayout = mobileLayout;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
    this.signInButton = signInButton;
    this.signUpBtn = signUpBtn;
    this.termsAndCond = termsAndCond;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attachment, so layout_* attributes on the root have no parent
   * to build layout params from.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Always inflates with attachToRoot false, so the parent only supplies the root's layout params.
   * Attachment happens afterwards through addView, so passing attachToParent true needs a non-null
   * parent. If bind then throws, the root has already been added.
   */
  @NonNull
  public static ActivitySignUpBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_sign_up, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order, or ClassCastException
   * at the final cast if every view is present but rootView is not a ConstraintLayout. Example: if
   * address and addressLayoutBox are found but countryCode is not, id still holds R.id.countryCode
   * when the break fires, so the message ends with that id's resource name.
   */
  @NonNull
  public static ActivitySignUpBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // Any break leaves this block and skips the return, landing on the name lookup for the failing
    // id below.
    missingId: {
      id = R.id.address;
      EditText address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.addressLayoutBox;
      TextInputLayout addressLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (addressLayoutBox == null) {
        break missingId;
      }

      id = R.id.countryCode;
      MaterialTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryImage;
      ImageView countryImage = ViewBindings.findChildViewById(rootView, id);
      if (countryImage == null) {
        break missingId;
      }

      id = R.id.countryPicker;
      LinearLayout countryPicker = ViewBindings.findChildViewById(rootView, id);
      if (countryPicker == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      EditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
        break missingId;
      }

      id = R.id.edtUserFirstName;
      EditText edtUserFirstName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserFirstName == null) {
        break missingId;
      }

      id = R.id.edtUserLastName;
      EditText edtUserLastName = ViewBindings.findChildViewById(rootView, id);
      if (edtUserLastName == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      EditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.labelAlreadyMember;
      MaterialTextView labelAlreadyMember = ViewBindings.findChildViewById(rootView, id);
      if (labelAlreadyMember == null) {
        break missingId;
      }

      id = R.id.mobileLayout;
      TextInputLayout mobileLayout = ViewBindings.findChildViewById(rootView, id);
      if (mobileLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Looked up as a plain View because it is the root of an included layout;
      // TopInnerBarBinding.bind then resolves the views inside it.
      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      TopInnerBarBinding binding_rootTopBarLayout = TopInnerBarBinding.bind(rootTopBarLayout);

      id = R.id.signInButton;
      MaterialButton signInButton = ViewBindings.findChildViewById(rootView, id);
      if (signInButton == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.termsAndCond;
      MaterialTextView termsAndCond = ViewBindings.findChildViewById(rootView, id);
      if (termsAndCond == null) {
        break missingId;
      }

      // The cast runs last, so a wrong root type only shows up after every child lookup has
      // succeeded.
      return new ActivitySignUpBinding((ConstraintLayout) rootView, address, addressLayoutBox,
          countryCode, countryImage, countryPicker, edtMobileNo, edtUserEmail, edtUserFirstName,
          edtUserLastName, edtUserPassword, labelAlreadyMember, mobileLayout, progressBar,
          binding_rootTopBarLayout, signInButton, signUpBtn, termsAndCond);
    }
    // getResourceName turns the numeric id into its package-qualified package:type/entry name, so
    // the message identifies the view by its name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
