/*
 * Binds the edit-name screen: a root LinearLayout with a change button, separate first and last
 * name fields, a progress bar and the included profile header. Callers either inflate the layout
 * or pass an existing root to bind; both paths end in bind, which searches for five IDs in order.
 * It builds the binding only when every one resolves, and otherwise throws NullPointerException
 * carrying the resource name of the first missing ID.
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

public final class FragmentEditNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final EditText edtUserFirstName;

  @NonNull
  public final EditText edtUserLastName;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final CommonHeaderProfileBinding rootTopBarLayout;

  private FragmentEditNameBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton changeBtn,
      @NonNull EditText edtUserFirstName, @NonNull EditText edtUserLastName,
      @NonNull ProgressBar progressBar, @NonNull CommonHeaderProfileBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.changeBtn = changeBtn;
    this.edtUserFirstName = edtUserFirstName;
    this.edtUserLastName = edtUserLastName;
    this.progressBar = progressBar;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentEditNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is consulted only for layout parameters here; attaching happens solely through the
    // addView below, so parent must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_edit_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentEditNameBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path; id keeps the last
    // ID tried, so with both name fields present but progressBar absent, the message names
    // progressBar.
    missingId: {
      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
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
      // The included header view is wrapped through its own binding class, so its children are
      // reached through rootTopBarLayout rather than as fields here.
      CommonHeaderProfileBinding binding_rootTopBarLayout = CommonHeaderProfileBinding.bind(rootTopBarLayout);

      // The cast requires the layout root to be a LinearLayout.
      return new FragmentEditNameBinding((LinearLayout) rootView, changeBtn, edtUserFirstName,
          edtUserLastName, progressBar, binding_rootTopBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
