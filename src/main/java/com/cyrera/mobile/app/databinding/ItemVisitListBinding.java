/*
 * Binds the item_visit_list layout to typed references for its RelativeLayout root and five
 * TextViews. inflate creates the tree and passes it to bind, which finds each TextView by ID and
 * throws a NullPointerException naming the first one absent. The root is held twice: in the
 * private rootView_ returned by getRoot and in the public rootView field.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class ItemVisitListBinding implements ViewBinding {
  /**
   * Returned by getRoot; refers to the same object as the public rootView field.
   */
  @NonNull
  private final RelativeLayout rootView_;

  @NonNull
  public final TextView itemAgentName;

  @NonNull
  public final TextView itemDate;

  @NonNull
  public final TextView itemNameLabel;

  @NonNull
  public final TextView itemShift;

  @NonNull
  public final TextView reschedule;

  /**
   * Not looked up by ID: bind fills it with the root itself, so it equals getRoot().
   */
  @NonNull
  public final RelativeLayout rootView;

  private ItemVisitListBinding(@NonNull RelativeLayout rootView_,
      @NonNull TextView itemAgentName, @NonNull TextView itemDate,
      @NonNull TextView itemNameLabel, @NonNull TextView itemShift, @NonNull TextView reschedule,
      @NonNull RelativeLayout rootView) {
    this.rootView_ = rootView_;
    this.itemAgentName = itemAgentName;
    this.itemDate = itemDate;
    this.itemNameLabel = itemNameLabel;
    this.itemShift = itemShift;
    this.reschedule = reschedule;
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView_;
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemVisitListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the returned view is the new root and not the parent;
    // attachment, when asked for, is done on the next lines.
    View root = inflater.inflate(R.layout.item_visit_list, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemVisitListBinding bind(@NonNull View rootView) {
    // Set before every lookup so the error path after the block reports the first missing ID.
    int id;
    missingId: {
      id = R.id.itemAgentName;
      TextView itemAgentName = ViewBindings.findChildViewById(rootView, id);
      if (itemAgentName == null) {
        break missingId;
      }

      id = R.id.itemDate;
      TextView itemDate = ViewBindings.findChildViewById(rootView, id);
      if (itemDate == null) {
        break missingId;
      }

      id = R.id.itemNameLabel;
      TextView itemNameLabel = ViewBindings.findChildViewById(rootView, id);
      if (itemNameLabel == null) {
        break missingId;
      }

      id = R.id.itemShift;
      TextView itemShift = ViewBindings.findChildViewById(rootView, id);
      if (itemShift == null) {
        break missingId;
      }

      id = R.id.reschedule;
      TextView reschedule = ViewBindings.findChildViewById(rootView, id);
      if (reschedule == null) {
        break missingId;
      }

      // The root is cast once here for the public field and again in the constructor call for
      // rootView_. Both casts fail with ClassCastException if the root is not a RelativeLayout.
      RelativeLayout rootView_ = (RelativeLayout) rootView;

      return new ItemVisitListBinding((RelativeLayout) rootView, itemAgentName, itemDate,
          itemNameLabel, itemShift, reschedule, rootView_);
    }
    // Reached only via break; resolves the ID to its resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
