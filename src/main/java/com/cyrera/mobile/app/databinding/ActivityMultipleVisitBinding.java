/*
 * Holds typed references to the views of the activity_multiple_visit layout, together with a
 * nested binding for an included top bar. The inflate methods inflate the layout and pass its root
 * to bind, and bind also accepts a tree that is already inflated. bind checks each required child
 * by id in a fixed order and throws, naming the first id that is missing. When all children are
 * found, it binds the included bar through TopDetailBarBinding.bind and keeps every reference in a
 * final, non-null field. getRoot returns the top RelativeLayout.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityMultipleVisitBinding implements ViewBinding {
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
  public final MaterialTextView queryOne;

  @NonNull
  public final LinearLayout queryOneBox;

  @NonNull
  public final LinearLayout queryOneLayout;

  /**
   * The queryOne, queryTwo and queryThree groups each share one shape: a MaterialTextView, a Box
   * and a Layout LinearLayout, and a Parent HorizontalScrollView.
   */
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

  @NonNull
  public final MaterialTextView queryTwo;

  @NonNull
  public final LinearLayout queryTwoBox;

  @NonNull
  public final LinearLayout queryTwoLayout;

  @NonNull
  public final HorizontalScrollView queryTwoParent;

  /**
   * Holds the binding object for the included bar, not its view. The bar's children are reached
   * through this object.
   */
  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  /**
   * Private, so bind is the only caller. bind passes every argument only after a successful lookup
   * or, for the bar, after building the nested binding.
   */
  private ActivityMultipleVisitBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountValue, @NonNull RelativeLayout bottomLayout,
      @NonNull MaterialButton nextBtn, @NonNull MaterialTextView queryOne,
      @NonNull LinearLayout queryOneBox, @NonNull LinearLayout queryOneLayout,
      @NonNull HorizontalScrollView queryOneParent, @NonNull MaterialTextView queryThree,
      @NonNull LinearLayout queryThreeBox, @NonNull LinearLayout queryThreeLayout,
      @NonNull HorizontalScrollView queryThreeParent, @NonNull MaterialTextView queryTwo,
      @NonNull LinearLayout queryTwoBox, @NonNull LinearLayout queryTwoLayout,
      @NonNull HorizontalScrollView queryTwoParent,
      @NonNull TopDetailBarBinding rootTopBarLayout) {
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.bottomLayout = bottomLayout;
    this.nextBtn = nextBtn;
    this.queryOne = queryOne;
    this.queryOneBox = queryOneBox;
    this.queryOneLayout = queryOneLayout;
    this.queryOneParent = queryOneParent;
    this.queryThree = queryThree;
    this.queryThreeBox = queryThreeBox;
    this.queryThreeLayout = queryThreeLayout;
    this.queryThreeParent = queryThreeParent;
    this.queryTwo = queryTwo;
    this.queryTwoBox = queryTwoBox;
    this.queryTwoLayout = queryTwoLayout;
    this.queryTwoParent = queryTwoParent;
    this.rootTopBarLayout = rootTopBarLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMultipleVisitBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMultipleVisitBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach false lets parent supply layout params while the inflater returns the layout's own
    // root, so bind receives that root and not parent. With attachToParent true, parent must be
    // non-null, because addView is called on it.
    View root = inflater.inflate(R.layout.activity_multiple_visit, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMultipleVisitBinding bind(@NonNull View rootView) {
    // The id is written before each lookup, so a break leaves it holding the id that failed.
    // findChildViewById searches only beneath rootView, and it casts to the declared type, so a
    // view with a matching id but another class throws ClassCastException.
    int id;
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

      id = R.id.queryTwo;
      MaterialTextView queryTwo = ViewBindings.findChildViewById(rootView, id);
      if (queryTwo == null) {
        break missingId;
      }

      id = R.id.queryTwoBox;
      LinearLayout queryTwoBox = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoBox == null) {
        break missingId;
      }

      id = R.id.queryTwoLayout;
      LinearLayout queryTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoLayout == null) {
        break missingId;
      }

      id = R.id.queryTwoParent;
      HorizontalScrollView queryTwoParent = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoParent == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      // Fetched as a plain View because only its presence matters here. Its children are resolved
      // by the nested bind that follows.
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Runs only after all sixteen lookups above have succeeded. An exception from the nested
      // bind propagates out of this method unchanged.
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      return new ActivityMultipleVisitBinding((RelativeLayout) rootView, amountValue, bottomLayout,
          nextBtn, queryOne, queryOneBox, queryOneLayout, queryOneParent, queryThree, queryThreeBox,
          queryThreeLayout, queryThreeParent, queryTwo, queryTwoBox, queryTwoLayout, queryTwoParent,
          binding_rootTopBarLayout);
    }
    // Reached only through a break. For example, if queryTwoParent is absent, id is
    // R.id.queryTwoParent, and the message ends with its resource name in
    // package:id/queryTwoParent form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
