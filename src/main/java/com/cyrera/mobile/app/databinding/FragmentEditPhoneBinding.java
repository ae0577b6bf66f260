/*
 * Binds the edit-phone screen: a root LinearLayout holding a change button, a country picker row
 * with a code text and a country image, a mobile-number field with its TextInputLayout, a progress
 * bar and the included profile header. bind looks up eight views in a fixed order, wrapping the
 * header view through CommonHeaderProfileBinding.bind. It returns the binding only when every
 * lookup succeeds; otherwise it throws NullPointerException with the resource name of the first
 * missing ID. Both inflate overloads end in bind.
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

public final class FragmentEditPhoneBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final MaterialTextView countryCode;

  @NonNull
  public final ImageView countryImage;

  /**
   * The picker is held as a LinearLayout; the generic lookup result is cast on assignment, so the
   * view with this ID must be a LinearLayout or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final LinearLayout countryPicker;

  @NonNull
  public final EditText edtMobileNo;

  /**
   * mobileLayout and edtMobileNo are found independently by ID, each anywhere under the root, so
   * this class records no parent-child link between them.
   */
  @NonNull
  public final TextInputLayout mobileLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonHeaderProfileBinding rootTopBarLayout;

  private FragmentEditPhoneBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton changeBtn,
      @NonNull MaterialTextView countryCode, @NonNull ImageView countryImage,
      @NonNull LinearLayout countryPicker, @NonNull EditText edtMobileNo,
      @NonNull TextInputLayout mobileLayout, @NonNull ProgressBar progressBar,
      @NonNull CommonHeaderProfileBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.countryCode = countryCode;
    this.countryImage = countryImage;
    this.countryPicker = countryPicker;
    this.edtMobileNo = edtMobileNo;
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
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is created without container layout parameters.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPhoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attaching is done by the addView below, and parent must be
    // non-null whenever attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_phone, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPhoneBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup first stores its ID in id, so a break exits with the failing ID; if countryCode
    // and countryImage are found but countryPicker is not, the message names countryPicker.
    missingId: {
      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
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
      // The included header view is wrapped in its own binding so its children are reached through
      // rootTopBarLayout.
      CommonHeaderProfileBinding binding_rootTopBarLayout = CommonHeaderProfileBinding.bind(rootTopBarLayout);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentEditPhoneBinding((LinearLayout) rootView, changeBtn, countryCode,
          countryImage, countryPicker, edtMobileNo, mobileLayout, progressBar,
          binding_rootTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
