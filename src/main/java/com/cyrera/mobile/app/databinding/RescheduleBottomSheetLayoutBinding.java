/*
 * Holds typed references to the views of the reschedule bottom sheet layout, whose root is a
 * RelativeLayout. Callers get an instance from one of the inflate overloads or from bind on an
 * already inflated view. Both routes end in bind, which looks up the nine child views by resource
 * ID and hands them to the private constructor. Every field is final and set once, so a binding
 * stays tied to the view tree it was made from.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class RescheduleBottomSheetLayoutBinding implements ViewBinding {
  /**
   * Root of the inflated tree. It is kept private and returned by getRoot, so callers see it typed
   * as RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView buttonClose;

  @NonNull
  public final MaterialTextView dateListing;

  @NonNull
  public final LinearLayout dateSelectionBox;

  @NonNull
  public final LinearLayout mainheaderReschedule;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialButton rescheduleBtn;

  @NonNull
  public final RecyclerView rescheduleDate;

  @NonNull
  public final RecyclerView rescheduleTime;

  @NonNull
  public final MaterialTextView timeslotListing;

  /**
   * Private so that instances come only from bind, which has already checked that every argument
   * is a non-null view found under the same root.
   */
  private RescheduleBottomSheetLayoutBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView buttonClose, @NonNull MaterialTextView dateListing,
      @NonNull LinearLayout dateSelectionBox, @NonNull LinearLayout mainheaderReschedule,
      @NonNull ProgressBar progressBar, @NonNull MaterialButton rescheduleBtn,
      @NonNull RecyclerView rescheduleDate, @NonNull RecyclerView rescheduleTime,
      @NonNull MaterialTextView timeslotListing) {
    this.rootView = rootView;
    this.buttonClose = buttonClose;
    this.dateListing = dateListing;
    this.dateSelectionBox = dateSelectionBox;
    this.mainheaderReschedule = mainheaderReschedule;
    this.progressBar = progressBar;
    this.rescheduleBtn = rescheduleBtn;
    this.rescheduleDate = rescheduleDate;
    this.rescheduleTime = rescheduleTime;
    this.timeslotListing = timeslotListing;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout params from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static RescheduleBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must be non-null, because parent.addView is then called
   * directly.
   */
  @NonNull
  public static RescheduleBottomSheetLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passes false to the inflater even when attaching, so the call returns the inflated root
    // itself rather than the parent. The parent still supplies the root's layout params, and
    // attaching is done by hand below.
    View root = inflater.inflate(R.layout.reschedule_bottom_sheet_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up each required view in a fixed order. The first one that cannot be found stops the
   * lookup and becomes an exception, so a normal return means all nine exist.
   */
  @NonNull
  public static RescheduleBottomSheetLayoutBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: break missingId skips the return and falls through to the error path, with id
    // still holding the ID that failed.
    missingId: {
      id = R.id.buttonClose;
      // findChildViewById searches the views below rootView and returns null when none has the ID.
      ImageView buttonClose = ViewBindings.findChildViewById(rootView, id);
      if (buttonClose == null) {
        break missingId;
      }

      id = R.id.dateListing;
      MaterialTextView dateListing = ViewBindings.findChildViewById(rootView, id);
      if (dateListing == null) {
        break missingId;
      }

      id = R.id.dateSelectionBox;
      LinearLayout dateSelectionBox = ViewBindings.findChildViewById(rootView, id);
      if (dateSelectionBox == null) {
        break missingId;
      }

      id = R.id.mainheaderReschedule;
      LinearLayout mainheaderReschedule = ViewBindings.findChildViewById(rootView, id);
      if (mainheaderReschedule == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rescheduleBtn;
      MaterialButton rescheduleBtn = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleBtn == null) {
        break missingId;
      }

      id = R.id.rescheduleDate;
      RecyclerView rescheduleDate = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleDate == null) {
        break missingId;
      }

      id = R.id.rescheduleTime;
      RecyclerView rescheduleTime = ViewBindings.findChildViewById(rootView, id);
      if (rescheduleTime == null) {
        break missingId;
      }

      id = R.id.timeslotListing;
      MaterialTextView timeslotListing = ViewBindings.findChildViewById(rootView, id);
      if (timeslotListing == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the supplied root is not a RelativeLayout, even when
      // all children were found.
      return new RescheduleBottomSheetLayoutBinding((RelativeLayout) rootView, buttonClose,
          dateListing, dateSelectionBox, mainheaderReschedule, progressBar, rescheduleBtn,
          rescheduleDate, rescheduleTime, timeslotListing);
    }
    // Turns the numeric ID into its full resource name, so the message says which view was
    // missing, for example a name ending in id/dateListing when that lookup fails first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
