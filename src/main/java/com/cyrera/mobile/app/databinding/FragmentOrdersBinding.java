/*
 * Binds the fragment_orders layout, holding eleven descendant views of its ConstraintLayout root,
 * among them two RecyclerViews, a SwipeRefreshLayout, a ProgressBar and a Toolbar. Both inflate
 * overloads inflate the layout and pass the root to bind. bind checks each id in a fixed order. It
 * builds the binding only when all are found and otherwise throws, naming the first absent one.
 * The fields are final and are never reassigned after construction.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentOrdersBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Looked up first in bind, so if it and any later view are both missing, its id is the one
   * reported.
   */
  @NonNull
  public final MaterialTextView PastOrderTxt;

  @NonNull
  public final LinearLayout activeOrderLayout;

  /**
   * Both lists, like every field here, are required views and non-null once bind returns.
   */
  @NonNull
  public final RecyclerView activeOrderList;

  @NonNull
  public final MaterialTextView activeOrderTxt;

  @NonNull
  public final LinearLayout mainOrderLayout;

  @NonNull
  public final MaterialTextView noOrders;

  @NonNull
  public final LinearLayout pastOrderLayout;

  @NonNull
  public final RecyclerView pastOrderList;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The SwipeRefreshLayout is found by id like any other child; bind does not check how it is
   * nested relative to the lists.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Private; bind calls it only after all eleven lookups have returned non-null, keeping every
   * field non-null.
   */
  private FragmentOrdersBinding(@NonNull ConstraintLayout rootView,
      @NonNull MaterialTextView PastOrderTxt, @NonNull LinearLayout activeOrderLayout,
      @NonNull RecyclerView activeOrderList, @NonNull MaterialTextView activeOrderTxt,
      @NonNull LinearLayout mainOrderLayout, @NonNull MaterialTextView noOrders,
      @NonNull LinearLayout pastOrderLayout, @NonNull RecyclerView pastOrderList,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.PastOrderTxt = PastOrderTxt;
    this.activeOrderLayout = activeOrderLayout;
    this.activeOrderList = activeOrderList;
    this.activeOrderTxt = activeOrderTxt;
    this.mainOrderLayout = mainOrderLayout;
    this.noOrders = noOrders;
    this.pastOrderLayout = pastOrderLayout;
    this.pastOrderList = pastOrderList;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the caller receives an unattached root.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentOrdersBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is always left to the code below; the parent, when given, only supplies layout
    // params for the root.
    View root = inflater.inflate(R.layout.fragment_orders, parent, false);
    if (attachToParent) {
      // Needs a non-null parent, since addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentOrdersBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // The id variable is reassigned before each lookup, so its value at a break identifies the
      // view that failed.
      id = R.id.PastOrderTxt;
      MaterialTextView PastOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (PastOrderTxt == null) {
        break missingId;
      }

      id = R.id.activeOrderLayout;
      LinearLayout activeOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderLayout == null) {
        break missingId;
      }

      id = R.id.activeOrderList;
      RecyclerView activeOrderList = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderList == null) {
        break missingId;
      }

      id = R.id.activeOrderTxt;
      MaterialTextView activeOrderTxt = ViewBindings.findChildViewById(rootView, id);
      if (activeOrderTxt == null) {
        break missingId;
      }

      // mainOrderLayout is checked fifth; a break here means the four views above were all found.
      id = R.id.mainOrderLayout;
      LinearLayout mainOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (mainOrderLayout == null) {
        break missingId;
      }

      id = R.id.noOrders;
      MaterialTextView noOrders = ViewBindings.findChildViewById(rootView, id);
      if (noOrders == null) {
        break missingId;
      }

      id = R.id.pastOrderLayout;
      LinearLayout pastOrderLayout = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderLayout == null) {
        break missingId;
      }

      id = R.id.pastOrderList;
      RecyclerView pastOrderList = ViewBindings.findChildViewById(rootView, id);
      if (pastOrderList == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      // Found by id under the root, so the SwipeRefreshLayout must be a descendant of the root,
      // not the root itself.
      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      // The cast to ConstraintLayout happens only after every lookup has passed, and throws
      // ClassCastException if the root has another type.
      return new FragmentOrdersBinding((ConstraintLayout) rootView, PastOrderTxt,
          activeOrderLayout, activeOrderList, activeOrderTxt, mainOrderLayout, noOrders,
          pastOrderLayout, pastOrderList, progressBar, swipeToRefresh, toolbar);
    }
    // For instance, with toolbar absent but all else present, id is R.id.toolbar and the message
    // ends in id/toolbar.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
