/*
 * Gives typed access to the views of the activity_sign_in layout: email, password and mobile
 * fields, a country picker, a progress bar, a sign-in button and a top bar. Either inflate
 * overload parses the layout and hands its ConstraintLayout root to bind. bind looks up every
 * child by id and throws on the first one that is missing; only then does the private constructor
 * store them. The top bar is kept as a nested TopInnerBarBinding.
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
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textfield.TextInputLayout;
import com.google.android.material.textview.MaterialTextView;

public final class ActivitySignInBinding implements ViewBinding {
  /**
   * Reached only through getRoot; bind casts the supplied view to ConstraintLayout before it is
   * stored here.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final MaterialCardView cardRoot;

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
  public final EditText edtUserPassword;

  @NonNull
  public final MaterialTextView forgotPassword;

  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Nested binding built from the view with id rootTopBarLayout; the bar's own children are
   * reached through it.
   */
  @NonNull
  public final TopInnerBarBinding rootTopBarLayout;

  @NonNull
  public final MaterialButton signInBtn;

  /**
   * Private, so every instance comes from bind, after all references have been checked for null.
   */
  private ActivitySignInBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialCardView cardRoot, @NonNull MaterialTextView countryCode,
      @NonNull ImageView countryImageSelection, @NonNull LinearLayout countryPicker,
      @NonNull EditText edtMobileNo, @NonNull EditText edtUserEmail,
      @NonNull EditText edtUserPassword, @NonNull MaterialTextView forgotPassword,
      @NonNull TextInputLayout mobileLayout, @NonNull ProgressBar progressBar,
      @NonNull TopInnerBarBinding rootTopBarLayout, @NonNull MaterialButton signInBtn) {
    this.rootView = rootView;
    this.cardRoot = cardRoot;
    this.countryCode = countryCode;
    this.countryImageSelection = countryImageSelection;
    this.countryPicker = countryPicker;
    this.edtMobileNo = edtMobileNo;
    this.edtUserEmail = edtUserEmail;
    this.edtUserPassword = edtUserPassword;
    this.forgotPassword = forgotPassword;
    this.mobileLayout = mobileLayout;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
    this.signInBtn = signInBtn;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent: the root gets no parent layout params and is left unattached for the
   * caller to place.
   */
  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySignInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params; attaching happens through addView below, so bind
    // gets the inflated root and not the parent.
    View root = inflater.inflate(R.layout.activity_sign_in, parent, false);
    // A true attachToParent needs a non-null parent; otherwise addView throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches below rootView only; the view must be a ConstraintLayout inflated from this layout,
   * or a lookup or the final cast fails.
   */
  @NonNull
  public static ActivitySignInBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Order matters for the error only: with cardRoot and signInBtn both missing, cardRoot is
      // named because it is checked first.
      id = R.id.cardRoot;
      MaterialCardView cardRoot = ViewBindings.findChildViewById(rootView, id);
      if (cardRoot == null) {
        break missingId;
      }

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

      id = R.id.edtUserPassword;
      EditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.forgotPassword;
      MaterialTextView forgotPassword = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Built from the plain View found above; if this call throws, its exception propagates
      // instead of the message at the end.
      TopInnerBarBinding binding_rootTopBarLayout = TopInnerBarBinding.bind(rootTopBarLayout);

      id = R.id.signInBtn;
      MaterialButton signInBtn = ViewBindings.findChildViewById(rootView, id);
      if (signInBtn == null) {
        break missingId;
      }

      // Runs only after all twelve lookups succeed.
      return new ActivitySignInBinding((ConstraintLayout) rootView, cardRoot, countryCode,
          countryImageSelection, countryPicker, edtMobileNo, edtUserEmail, edtUserPassword,
          forgotPassword, mobileLayout, progressBar, binding_rootTopBarLayout, signInBtn);
    }
    // id still holds the failed lookup; its resource name, for example one ending in
    // id/edtUserEmail, completes the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
