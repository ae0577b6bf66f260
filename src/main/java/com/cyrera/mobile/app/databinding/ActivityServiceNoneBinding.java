/*
 * Gives typed access to the views of the activity_service_none layout, which holds three query
 * sections, an amount value, a next button and a top detail bar. The inflate overloads parse the
 * layout and pass its RelativeLayout root to bind. bind resolves each child by id, fails on the
 * first that is absent, and only then builds the object through the private constructor. The top
 * bar becomes a nested TopDetailBarBinding. getRoot returns the root view that bind received.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityServiceNoneBinding implements ViewBinding {
  /**
   * Exposed through getRoot as a RelativeLayout; bind casts the given view to this type, so a root
   * of another type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amountValue;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialTextView queryFive;

  @NonNull
  public final LinearLayout queryFiveBox;

  @NonNull
  public final EditText queryFiveEdtBox;

  @NonNull
  public final MaterialCardView queryFiveLayout;

  @NonNull
  public final MaterialTextView queryFour;

  @NonNull
  public final LinearLayout queryFourBox;

  @NonNull
  public final LinearLayout queryFourLayout;

  @NonNull
  public final HorizontalScrollView queryFourParent;

  @NonNull
  public final MaterialTextView queryThree;

  @NonNull
  public final LinearLayout queryThreeBox;

  @NonNull
  public final LinearLayout queryThreeLayout;

  @NonNull
  public final HorizontalScrollView queryThreeParent;

  /**
   * Holds a TopDetailBarBinding built from the view with id rootTopBarLayout, so the bar's
   * children are reached through it rather than through this class.
   */
  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  @NonNull
  public final LinearLayout topServiceBox;

  /**
   * Only bind calls this, after every view has been found, so none of the stored references is
   * null.
   */
  private ActivityServiceNoneBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountValue, @NonNull RelativeLayout bottomLayout,
      @NonNull MaterialButton nextBtn, @NonNull MaterialTextView queryFive,
      @NonNull LinearLayout queryFiveBox, @NonNull EditText queryFiveEdtBox,
      @NonNull MaterialCardView queryFiveLayout, @NonNull MaterialTextView queryFour,
      @NonNull LinearLayout queryFourBox, @NonNull LinearLayout queryFourLayout,
      @NonNull HorizontalScrollView queryFourParent, @NonNull MaterialTextView queryThree,
      @NonNull LinearLayout queryThreeBox, @NonNull LinearLayout queryThreeLayout,
      @NonNull HorizontalScrollView queryThreeParent, @NonNull TopDetailBarBinding rootTopBarLayout,
      @NonNull LinearLayout topServiceBox) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.bottomLayout = bottomLayout;
    this.nextBtn = nextBtn;
    this.queryFive = queryFive;
    this.queryFiveBox = queryFiveBox;
    this.queryFiveEdtBox = queryFiveEdtBox;
    this.queryFiveLayout = queryFiveLayout;
    this.queryFour = queryFour;
    this.queryFourBox = queryFourBox;
    this.queryFourLayout = queryFourLayout;
    this.queryFourParent = queryFourParent;
    this.queryThree = queryThree;
    this.queryThreeBox = queryThreeBox;
    this.queryThreeLayout = queryThreeLayout;
    this.queryThreeParent = queryThreeParent;
    this.rootTopBarLayout = rootTopBarLayout;
    this.topServiceBox = topServiceBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent: no parent layout params are applied, and the caller attaches the
   * returned root itself.
   */
  @NonNull
  public static ActivityServiceNoneBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceNoneBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here; attaching is done separately so that bind
    // receives the inflated view itself.
    View root = inflater.inflate(R.layout.activity_service_none, parent, false);
    // attachToParent set to true with a null parent makes addView throw NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Searches only below rootView, so the ids must belong to its descendants; the view itself must
   * be a RelativeLayout for the final cast to succeed.
   */
  @NonNull
  public static ActivityServiceNoneBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id for the error below.
    int id;
    missingId: {
      // Checked in the order below, from amountValue to topServiceBox; if queryFour and nextBtn
      // were both missing, nextBtn is reported because it is checked first.
      id = R.id.amountValue;
      MaterialTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.queryFive;
      MaterialTextView queryFive = ViewBindings.findChildViewById(rootView, id);
      if (queryFive == null) {
        break missingId;
      }

      id = R.id.queryFiveBox;
      LinearLayout queryFiveBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveBox == null) {
        break missingId;
      }

      id = R.id.queryFiveEdtBox;
      EditText queryFiveEdtBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveEdtBox == null) {
        break missingId;
      }

      id = R.id.queryFiveLayout;
      MaterialCardView queryFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveLayout == null) {
        break missingId;
      }

      id = R.id.queryFour;
      MaterialTextView queryFour = ViewBindings.findChildViewById(rootView, id);
      if (queryFour == null) {
        break missingId;
      }

      id = R.id.queryFourBox;
      LinearLayout queryFourBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFourBox == null) {
        break missingId;
      }

      id = R.id.queryFourLayout;
      LinearLayout queryFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFourLayout == null) {
        break missingId;
      }

      id = R.id.queryFourParent;
      HorizontalScrollView queryFourParent = ViewBindings.findChildViewById(rootView, id);
      if (queryFourParent == null) {
        break missingId;
      }

      id = R.id.queryThree;
      MaterialTextView queryThree = ViewBindings.findChildViewById(rootView, id);
      if (queryThree == null) {
        break missingId;
      }

      id = R.id.queryThreeBox;
      LinearLayout queryThreeBox = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeBox == null) {
        break missingId;
      }

      id = R.id.queryThreeLayout;
      LinearLayout queryThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeLayout == null) {
        break missingId;
      }

      id = R.id.queryThreeParent;
      HorizontalScrollView queryThreeParent = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeParent == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      // Typed only as View because TopDetailBarBinding.bind takes it as its root; an exception
      // from that call is not turned into the message below.
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      id = R.id.topServiceBox;
      LinearLayout topServiceBox = ViewBindings.findChildViewById(rootView, id);
      if (topServiceBox == null) {
        break missingId;
      }

      // Reached only when all lookups succeeded; the cast narrows the root to the type stored in
      // rootView.
      return new ActivityServiceNoneBinding((RelativeLayout) rootView, amountValue, bottomLayout,
          nextBtn, queryFive, queryFiveBox, queryFiveEdtBox, queryFiveLayout, queryFour,
          queryFourBox, queryFourLayout, queryFourParent, queryThree, queryThreeBox, queryThreeLayout,
          queryThreeParent, binding_rootTopBarLayout, topServiceBox);
    }
    // id holds the failed lookup, turned into a readable resource name such as one ending in
    // id/queryFive.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
