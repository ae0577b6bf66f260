/*
 * Binds the activity_forgot_pass layout, rooted in a LinearLayout, to typed fields: country
 * selection views, two EditText inputs, a MaterialButton, a TextInputLayout, a ProgressBar and an
 * included top bar. inflate creates the view tree and hands its root to bind. bind looks up the
 * nine ids in order and stops at the first absent one with a NullPointerException naming it. The
 * top bar is held as a TopInnerBarBinding rather than a View, so its inner views are reached
 * through that object.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityForgotPassBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialTextView countryCode;

  @NonNull
  public final ImageView countryImageSelection;

  @NonNull
  public final LinearLayout countryPicker;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final MaterialButton forgotPassword;

  /**
   * Bound separately from edtMobileNo; each is found by its own id, so neither field is derived
   * from the other.
   */
  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * A nested binding; the view found under R.id.rootTopBarLayout is only the include's root, and
   * TopInnerBarBinding.bind resolves the rest.
   */
  @NonNull
  public final TopInnerBarBinding rootTopBarLayout;

  /**
   * Private, so instances exist only through bind and every field is non-null. Several arguments
   * share a type (two EditTexts, and LinearLayout for both the root and countryPicker), so the
   * call in bind must keep this order.
   */
  private ActivityForgotPassBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialTextView countryCode, @NonNull ImageView countryImageSelection,
      @NonNull LinearLayout countryPicker, @NonNull EditText edtMobileNo,
      @NonNull EditText edtUserEmail, @NonNull MaterialButton forgotPassword,
      @NonNull TextInputLayout mobileLayout, @NonNull ProgressBar progressBar,
      @NonNull TopInnerBarBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.countryImageSelection = countryImageSelection;
    this.countryPicker = countryPicker;
    this.edtMobileNo = edtMobileNo;
    this.edtUserEmail = edtUserEmail;
    this.forgotPassword = forgotPassword;
    this.mobileLayout = mobileLayout;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityForgotPassBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here because attachToRoot is false; attaching happens
    // below, and a null parent with attachToParent true fails in addView.
    View root = inflater.inflate(R.layout.activity_forgot_pass, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityForgotPassBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.countryCode;
      MaterialTextView countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.countryImageSelection;
      ImageView countryImageSelection = ViewBindings.findChildViewById(rootView, id);
      if (countryImageSelection == null) {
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

      id = R.id.forgotPassword;
      MaterialButton forgotPassword = ViewBindings.findChildViewById(rootView, id);
      if (forgotPassword == null) {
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

      // Only checks that the include's root exists before it is wrapped by
      // TopInnerBarBinding.bind.
      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      TopInnerBarBinding binding_rootTopBarLayout = TopInnerBarBinding.bind(rootTopBarLayout);

      // Reached after all nine lookups succeed; the cast requires the layout's root to be a
      // LinearLayout.
      return new ActivityForgotPassBinding((LinearLayout) rootView, countryCode, countryImageSelection,
          countryPicker, edtMobileNo, edtUserEmail, forgotPassword, mobileLayout, progressBar,
          binding_rootTopBarLayout);
    }
    // id still holds the lookup that failed; for example, it is R.id.edtUserEmail when the first
    // four views exist and that one does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
