/*
 * Wraps the view tree inflated from the fragment_manage_address layout and keeps direct references
 * to seven of its descendant views, so callers need no id lookups of their own. Both inflate
 * overloads end in bind, which resolves each required view by id. It then either builds the
 * binding or throws, naming the first view it could not find. The object does not change after
 * construction, and getRoot returns the same LinearLayout that bind was given.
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

public final class FragmentManageAddressBinding implements ViewBinding {
  /**
   * Top-level view of the layout; bind casts whatever view it receives to LinearLayout, so a
   * layout with a different root type fails there.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Every public view field is assigned once in the constructor and is non-null whenever bind
   * returns.
   */
  @NonNull
  public final EditText address;

  @NonNull
  public final TextInputLayout addressLayoutBox;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  @NonNull
  public final MaterialButton changeBtn;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * Private, so bind is the only caller, and it passes references only after every lookup has
   * succeeded.
   */
  private FragmentManageAddressBinding(@NonNull LinearLayout rootView, @NonNull EditText address,
      @NonNull TextInputLayout addressLayoutBox, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLayoutBox, @NonNull MaterialTextView backTxt,
      @NonNull MaterialButton changeBtn, @NonNull ProgressBar progressBar) {
    this.rootView = rootView;
    this.address = address;
    this.addressLayoutBox = addressLayoutBox;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
    this.changeBtn = changeBtn;
    this.progressBar = progressBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater has no parent to build layout params for the root from, and
    // the caller must add the returned root to a hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can create fitting layout params; attaching is
    // left to the addView call below, so attachToParent set to true needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_manage_address, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageAddressBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in this fixed order and stop at the first null, so if both address and
      // changeBtn were absent only address would be reported.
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

      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backLayoutBox;
      LinearLayout backLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBox == null) {
        break missingId;
      }

      id = R.id.backTxt;
      MaterialTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      id = R.id.changeBtn;
      MaterialButton changeBtn = ViewBindings.findChildViewById(rootView, id);
      if (changeBtn == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Reached only when all seven lookups returned non-null; if the root is not a LinearLayout,
      // this cast throws ClassCastException, not the NullPointerException below.
      return new FragmentManageAddressBinding((LinearLayout) rootView, address, addressLayoutBox,
          backBtn, backLayoutBox, backTxt, changeBtn, progressBar);
    }
    // id still holds the constant of the failed lookup, so for a missing progressBar the message
    // ends in id/progressBar, since getResourceName returns the package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
