/*
 * Binds the edit-password screen: a root LinearLayout with a change button, a password field,
 * separate show and hide icons, a progress bar and the included profile header. bind resolves six
 * required views in a fixed order, wrapping the header through CommonHeaderProfileBinding.bind. It
 * returns the binding only when all six are present, and otherwise throws NullPointerException
 * naming the first ID not found. The inflate overloads create the tree from the layout resource
 * and feed it to bind.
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

public final class FragmentEditPasswordBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final EditText edtUserPassword;

  /**
   * Show and hide icons are two distinct views; this class only holds both references and sets no
   * visibility on either.
   */
  @NonNull
  public final ImageView hidePassword;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonHeaderProfileBinding rootTopBarLayout;

  @NonNull
  public final ImageView showPassword;

  private FragmentEditPasswordBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeBtn, @NonNull EditText edtUserPassword,
      @NonNull ImageView hidePassword, @NonNull ProgressBar progressBar,
      @NonNull CommonHeaderProfileBinding rootTopBarLayout, @NonNull ImageView showPassword) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.edtUserPassword = edtUserPassword;
    this.hidePassword = hidePassword;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
    this.showPassword = showPassword;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditPasswordBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is never attached by the inflater; when attachToParent is true it is added below
    // with addView, which requires a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_password, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditPasswordBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break reports the right view; for example, if
    // hidePassword is missing, the lookups for changeBtn and edtUserPassword have succeeded and
    // the message names hidePassword.
    missingId: {
      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.edtUserPassword;
      EditText edtUserPassword = ViewBindings.findChildViewById(rootView, id);
      if (edtUserPassword == null) {
        break missingId;
      }

      id = R.id.hidePassword;
      ImageView hidePassword = ViewBindings.findChildViewById(rootView, id);
      if (hidePassword == null) {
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
      // The header binding is built before showPassword is checked, so a layout lacking only
      // showPassword still runs the header bind before this method throws at the next lookup.
      CommonHeaderProfileBinding binding_rootTopBarLayout = CommonHeaderProfileBinding.bind(rootTopBarLayout);

      id = R.id.showPassword;
      ImageView showPassword = ViewBindings.findChildViewById(rootView, id);
      if (showPassword == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout; a different root type fails with
      // ClassCastException.
      return new FragmentEditPasswordBinding((LinearLayout) rootView, changeBtn, edtUserPassword,
          hidePassword, progressBar, binding_rootTopBarLayout, showPassword);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
