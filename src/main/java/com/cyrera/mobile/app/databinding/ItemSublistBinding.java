/*
 * Binds the item_sublist layout to typed references for its ConstraintLayout root and seven child
 * views. Either inflate overload builds the view tree and hands it to bind. bind looks up each
 * child by ID in a fixed order and fails with a NullPointerException naming the first ID it cannot
 * find. Callers then reach the children through the public final fields and the root through
 * getRoot.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemSublistBinding implements ViewBinding {
  /**
   * Root of the bound tree, kept private and exposed only through getRoot.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public field below is set once in the constructor from a lookup in bind and cannot be
   * reassigned.
   */
  @NonNull
  public final LinearLayout bottomPlaceHolder;

  @NonNull
  public final ImageView catalogImage;

  @NonNull
  public final MaterialCardView rootCard;

  @NonNull
  public final MaterialTextView subTitle;

  @NonNull
  public final MaterialCardView tagCard;

  @NonNull
  public final MaterialTextView tagText;

  @NonNull
  public final MaterialTextView title;

  /**
   * Private, so instances come only from bind, which has already checked every argument for null.
   */
  private ItemSublistBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomPlaceHolder, @NonNull ImageView catalogImage,
      @NonNull MaterialCardView rootCard, @NonNull MaterialTextView subTitle,
      @NonNull MaterialCardView tagCard, @NonNull MaterialTextView tagText,
      @NonNull MaterialTextView title) {
    this.rootView = rootView;
    this.bottomPlaceHolder = bottomPlaceHolder;
    this.catalogImage = catalogImage;
    this.rootCard = rootCard;
    this.subTitle = subTitle;
    this.tagCard = tagCard;
    this.tagText = tagText;
    this.title = title;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSublistBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the inflated root gets no parent layout params and is left
    // unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSublistBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot true, inflate would return the parent rather than the new root. So
    // attachment is passed as false, the parent only supplies layout params, and the root is
    // attached by hand below so bind always gets the new view.
    View root = inflater.inflate(R.layout.item_sublist, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSublistBinding bind(@NonNull View rootView) {
    // Each step assigns id before its lookup, so after a break it holds the ID of the first
    // missing view.
    int id;
    // Breaking out of this labeled block skips the constructor and falls through to the error
    // path. The lookup order decides which ID is reported when several are missing.
    missingId: {
      id = R.id.bottomPlaceHolder;
      LinearLayout bottomPlaceHolder = ViewBindings.findChildViewById(rootView, id);
      if (bottomPlaceHolder == null) {
        break missingId;
      }

      id = R.id.catalogImage;
      ImageView catalogImage = ViewBindings.findChildViewById(rootView, id);
      if (catalogImage == null) {
        break missingId;
      }

      id = R.id.rootCard;
      MaterialCardView rootCard = ViewBindings.findChildViewById(rootView, id);
      if (rootCard == null) {
        break missingId;
      }

      id = R.id.subTitle;
      MaterialTextView subTitle = ViewBindings.findChildViewById(rootView, id);
      if (subTitle == null) {
        break missingId;
      }

      id = R.id.tagCard;
      MaterialCardView tagCard = ViewBindings.findChildViewById(rootView, id);
      if (tagCard == null) {
        break missingId;
      }

      id = R.id.tagText;
      MaterialTextView tagText = ViewBindings.findChildViewById(rootView, id);
      if (tagText == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout.
      return new ItemSublistBinding((ConstraintLayout) rootView, bottomPlaceHolder, catalogImage,
          rootCard, subTitle, tagCard, tagText, title);
    }
    // getResourceName turns the numeric ID into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
