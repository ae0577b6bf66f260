/*
 * Binds the edit-email screen: a LinearLayout root holding a change button, an email text field, a
 * progress bar and an included profile header wrapped in its own CommonHeaderProfileBinding.
 * Either inflate overload builds the tree from the layout resource and passes it to bind, which
 * resolves four required views by ID in a fixed order and constructs the binding only when all are
 * found. An instance keeps no state beyond these final references.
 */
package com.cyrera.mobile.app.databinding;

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

public final class FragmentEditEmailBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final EditText edtUserEmail;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonHeaderProfileBinding rootTopBarLayout;

  private FragmentEditEmailBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton changeBtn, @NonNull EditText edtUserEmail,
      @NonNull ProgressBar progressBar, @NonNull CommonHeaderProfileBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.edtUserEmail = edtUserEmail;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root is created without layout parameters from any
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditEmailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false in the inflater call; when attachToParent is true the root is added
    // by hand below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_edit_email, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditEmailBinding bind(@NonNull View rootView) {
    int id;
    // id carries the ID being tried out of the block on a break; for example, if changeBtn is
    // found but edtUserEmail is not, the exception message names edtUserEmail.
    missingId: {
      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.edtUserEmail;
      EditText edtUserEmail = ViewBindings.findChildViewById(rootView, id);
      if (edtUserEmail == null) {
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
      // The header is an included layout, so the found view is handed to
      // CommonHeaderProfileBinding.bind to get typed access to its own children.
      CommonHeaderProfileBinding binding_rootTopBarLayout = CommonHeaderProfileBinding.bind(rootTopBarLayout);

      // The cast requires the root of the inflated layout to be a LinearLayout; any other root
      // type fails here with ClassCastException.
      return new FragmentEditEmailBinding((LinearLayout) rootView, changeBtn, edtUserEmail,
          progressBar, binding_rootTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
