/*
 * Holds typed references to the views of the activity_multi_visit_child layout, including a nested
 * binding for an included top bar. The inflate methods inflate the layout and hand its root to
 * bind, and bind can also be called on a tree that is already inflated. bind finds each required
 * child by id in a fixed order and stops at the first one that is missing, then throws an
 * exception that names it. When every child is present, it binds the included bar through
 * TopDetailBarBinding.bind and stores all references in final, non-null fields. getRoot returns
 * the top RelativeLayout.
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

public final class ActivityMultiVisitChildBinding implements ViewBinding {
  /**
   * Private and exposed only through getRoot. bind casts the view it receives to RelativeLayout,
   * so a root of any other type fails there with ClassCastException.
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

  /**
   * The queryFive group has a different shape from the other query groups. It has an EditText and
   * a MaterialCardView in place of the scroll view and the second LinearLayout.
   */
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

  /**
   * The queryOne, queryThree and queryFour groups each share one shape: a MaterialTextView, a Box
   * and a Layout LinearLayout, and a Parent HorizontalScrollView.
   */
  @NonNull
  public final HorizontalScrollView queryFourParent;

  @NonNull
  public final MaterialTextView queryOne;

  @NonNull
  public final LinearLayout queryOneBox;

  @NonNull
  public final LinearLayout queryOneLayout;

  @NonNull
  public final HorizontalScrollView queryOneParent;

  @NonNull
  public final MaterialTextView queryThree;

  @NonNull
  public final LinearLayout queryThreeBox;

  @NonNull
  public final LinearLayout queryThreeLayout;

  @NonNull
  public final HorizontalScrollView queryThreeParent;

  /**
   * Holds the binding object for the included bar, not the bar's view. The bar's views are reached
   * through this object.
   */
  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  /**
   * Private, so bind is the only caller, and bind passes each argument only after checking that it
   * is non-null or, for the bar, after building its binding.
   */
  private ActivityMultiVisitChildBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountValue, @NonNull RelativeLayout bottomLayout,
      @NonNull MaterialButton nextBtn, @NonNull MaterialTextView queryFive,
      @NonNull LinearLayout queryFiveBox, @NonNull EditText queryFiveEdtBox,
      @NonNull MaterialCardView queryFiveLayout, @NonNull MaterialTextView queryFour,
      @NonNull LinearLayout queryFourBox, @NonNull LinearLayout queryFourLayout,
      @NonNull HorizontalScrollView queryFourParent, @NonNull MaterialTextView queryOne,
      @NonNull LinearLayout queryOneBox, @NonNull LinearLayout queryOneLayout,
      @NonNull HorizontalScrollView queryOneParent, @NonNull MaterialTextView queryThree,
      @NonNull LinearLayout queryThreeBox, @NonNull LinearLayout queryThreeLayout,
      @NonNull HorizontalScrollView queryThreeParent,
      @NonNull TopDetailBarBinding rootTopBarLayout) {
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
    this.queryOne = queryOne;
    this.queryOneBox = queryOneBox;
    this.queryOneLayout = queryOneLayout;
    this.queryOneParent = queryOneParent;
    this.queryThree = queryThree;
    this.queryThreeBox = queryThreeBox;
    this.queryThreeLayout = queryThreeLayout;
    this.queryThreeParent = queryThreeParent;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultiVisitChildBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultiVisitChildBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach false lets parent supply layout params while the inflater returns the
    // layout's own root, so bind searches that root and not parent. A true attachToParent needs a
    // non-null parent, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multi_visit_child, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultiVisitChildBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores its id before the lookup, so a break leaves id set to the first view that
    // was not found. The lookups run in the order below, and findChildViewById searches only
    // beneath rootView. A view found with a matching id but a different class throws
    // ClassCastException at the assignment.
    missingId: {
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

      id = R.id.queryOne;
      MaterialTextView queryOne = ViewBindings.findChildViewById(rootView, id);
      if (queryOne == null) {
        break missingId;
      }

      id = R.id.queryOneBox;
      LinearLayout queryOneBox = ViewBindings.findChildViewById(rootView, id);
      if (queryOneBox == null) {
        break missingId;
      }

      id = R.id.queryOneLayout;
      LinearLayout queryOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryOneLayout == null) {
        break missingId;
      }

      id = R.id.queryOneParent;
      HorizontalScrollView queryOneParent = ViewBindings.findChildViewById(rootView, id);
      if (queryOneParent == null) {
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
      // Looked up as a plain View because only its presence is checked here. The included layout's
      // own children are resolved by the nested bind that follows.
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Runs only after all twenty lookups above have succeeded, so the nested binding is built
      // last. Any exception it raises passes straight out of this method.
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      return new ActivityMultiVisitChildBinding((RelativeLayout) rootView, amountValue,
          bottomLayout, nextBtn, queryFive, queryFiveBox, queryFiveEdtBox, queryFiveLayout,
          queryFour, queryFourBox, queryFourLayout, queryFourParent, queryOne, queryOneBox,
          queryOneLayout, queryOneParent, queryThree, queryThreeBox, queryThreeLayout,
          queryThreeParent, binding_rootTopBarLayout);
    }
    // Reached only through a break. For example, if queryFiveEdtBox is absent, id is
    // R.id.queryFiveEdtBox, and the message ends with its resource name in
    // package:id/queryFiveEdtBox form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
