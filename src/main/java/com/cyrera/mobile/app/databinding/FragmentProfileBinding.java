/*
 * Binds the fragment_profile layout, whose CoordinatorLayout root contains eighteen required
 * descendant views. These are mostly LinearLayout rows, along with text views, a back button
 * group, a ProgressBar and a ScrollView. The inflate overloads create the view tree and hand the
 * root to bind. bind looks up the ids one by one in a fixed order. It either builds the binding
 * from all eighteen references or throws naming the first id that did not resolve. After
 * construction no field changes, so the references stay tied to the one view tree they came from.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentProfileBinding implements ViewBinding {
  /**
   * Typed as CoordinatorLayout; bind casts the view it receives, so a root of another type fails
   * with ClassCastException.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  /**
   * Uses the same R.id.address constant as the EditText in FragmentManageAddressBinding, but here
   * it is resolved as a MaterialTextView because each binding follows its own layout.
   */
  @NonNull
  public final MaterialTextView address;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final ScrollView scrollView;

  /**
   * The row views from here to userSignOutLayout are each required; a layout that lacks any one of
   * them makes bind throw.
   */
  @NonNull
  public final LinearLayout userAddressLayout;

  @NonNull
  public final LinearLayout userCardsLayout;

  @NonNull
  public final LinearLayout userDelAccountLayout;

  /**
   * userEmail, userMobile and userName are text views looked up separately from their matching
   * LinearLayout rows, so both the row and the text must exist.
   */
  @NonNull
  public final MaterialTextView userEmail;

  @NonNull
  public final LinearLayout userEmailLayout;

  @NonNull
  public final LinearLayout userLangLayout;

  @NonNull
  public final MaterialTextView userMobile;

  @NonNull
  public final MaterialTextView userName;

  @NonNull
  public final LinearLayout userPasswordLayout;

  @NonNull
  public final LinearLayout userPhoneLayout;

  @NonNull
  public final LinearLayout userProfileLayout;

  @NonNull
  public final LinearLayout userSignOutLayout;

  /**
   * Private; reached only through bind after all eighteen lookups succeeded, so no field is ever
   * null.
   */
  private FragmentProfileBinding(@NonNull CoordinatorLayout rootView,
      @NonNull MaterialTextView address, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLayoutBox, @NonNull MaterialTextView backTxt,
      @NonNull ProgressBar progressBar, @NonNull ScrollView scrollView,
      @NonNull LinearLayout userAddressLayout, @NonNull LinearLayout userCardsLayout,
      @NonNull LinearLayout userDelAccountLayout, @NonNull MaterialTextView userEmail,
      @NonNull LinearLayout userEmailLayout, @NonNull LinearLayout userLangLayout,
      @NonNull MaterialTextView userMobile, @NonNull MaterialTextView userName,
      @NonNull LinearLayout userPasswordLayout, @NonNull LinearLayout userPhoneLayout,
      @NonNull LinearLayout userProfileLayout, @NonNull LinearLayout userSignOutLayout) {
    this.rootView = rootView;
    this.address = address;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
    this.progressBar = progressBar;
    this.scrollView = scrollView;
    this.userAddressLayout = userAddressLayout;
    this.userCardsLayout = userCardsLayout;
    this.userDelAccountLayout = userDelAccountLayout;
    this.userEmail = userEmail;
    this.userEmailLayout = userEmailLayout;
    this.userLangLayout = userLangLayout;
    this.userMobile = userMobile;
    this.userName = userName;
    this.userPasswordLayout = userPasswordLayout;
    this.userPhoneLayout = userPhoneLayout;
    this.userProfileLayout = userProfileLayout;
    this.userSignOutLayout = userSignOutLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attach; the caller must add the returned root to a hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps the inflater from attaching, while a non-null parent still lets it build layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_profile, parent, false);
    if (attachToParent) {
      // Manual attach step; it needs a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProfileBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Lookups run in a fixed order and stop at the first null, so when several views are missing
      // only the earliest is reported.
      id = R.id.address;
      MaterialTextView address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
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

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // The ScrollView is looked up like any other view; bind does not check that the rows below
      // sit inside it.
      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.userAddressLayout;
      LinearLayout userAddressLayout = ViewBindings.findChildViewById(rootView, id);
      if (userAddressLayout == null) {
        break missingId;
      }

      id = R.id.userCardsLayout;
      LinearLayout userCardsLayout = ViewBindings.findChildViewById(rootView, id);
      if (userCardsLayout == null) {
        break missingId;
      }

      id = R.id.userDelAccountLayout;
      LinearLayout userDelAccountLayout = ViewBindings.findChildViewById(rootView, id);
      if (userDelAccountLayout == null) {
        break missingId;
      }

      id = R.id.userEmail;
      MaterialTextView userEmail = ViewBindings.findChildViewById(rootView, id);
      if (userEmail == null) {
        break missingId;
      }

      id = R.id.userEmailLayout;
      LinearLayout userEmailLayout = ViewBindings.findChildViewById(rootView, id);
      if (userEmailLayout == null) {
        break missingId;
      }

      id = R.id.userLangLayout;
      LinearLayout userLangLayout = ViewBindings.findChildViewById(rootView, id);
      if (userLangLayout == null) {
        break missingId;
      }

      id = R.id.userMobile;
      MaterialTextView userMobile = ViewBindings.findChildViewById(rootView, id);
      if (userMobile == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      id = R.id.userPasswordLayout;
      LinearLayout userPasswordLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPasswordLayout == null) {
        break missingId;
      }

      id = R.id.userPhoneLayout;
      LinearLayout userPhoneLayout = ViewBindings.findChildViewById(rootView, id);
      if (userPhoneLayout == null) {
        break missingId;
      }

      id = R.id.userProfileLayout;
      LinearLayout userProfileLayout = ViewBindings.findChildViewById(rootView, id);
      if (userProfileLayout == null) {
        break missingId;
      }

      // Last lookup; reaching past it means every required view was found.
      id = R.id.userSignOutLayout;
      LinearLayout userSignOutLayout = ViewBindings.findChildViewById(rootView, id);
      if (userSignOutLayout == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order; several are LinearLayouts, so
      // a swap would still compile and the fields would then refer to the wrong views.
      return new FragmentProfileBinding((CoordinatorLayout) rootView, address, backBtn,
          backLayoutBox, backTxt, progressBar, scrollView, userAddressLayout, userCardsLayout,
          userDelAccountLayout, userEmail, userEmailLayout, userLangLayout, userMobile, userName,
          userPasswordLayout, userPhoneLayout, userProfileLayout, userSignOutLayout);
    }
    // For example, if userLangLayout is absent but all views checked before it exist, id is
    // R.id.userLangLayout here and the message ends in id/userLangLayout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
