/*
 * Wraps a card row whose root is the app's SwipeLayout, holding an icon, last-four and type texts,
 * a dragItem text, and a tag card with its text. inflate builds the row and hands the root to
 * bind. bind looks up seven children in declaration order, casts the root for both rootView and
 * swipeLayout, and throws naming the first child it cannot find.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.cyrera.mobile.app.utils.SwipeLayout;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class ItemManageCardBinding implements ViewBinding {
  @NonNull
  private final SwipeLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final MaterialTextView cardLast4;

  /**
   * Unlike the card row layout, where cardLayout is the root, here it is a child found by id.
   */
  @NonNull
  public final RelativeLayout cardLayout;

  @NonNull
  public final MaterialTextView cardType;

  /**
   * Bound from the id drag_item, so the field name and the layout id differ.
   */
  @NonNull
  public final MaterialTextView dragItem;

  /**
   * Same object as rootView; both come from casting the root.
   */
  @NonNull
  public final SwipeLayout swipeLayout;

  @NonNull
  public final MaterialCardView tagCard;

  @NonNull
  public final MaterialTextView tagText;

  private ItemManageCardBinding(@NonNull SwipeLayout rootView, @NonNull ImageView cardIcon,
      @NonNull MaterialTextView cardLast4, @NonNull RelativeLayout cardLayout,
      @NonNull MaterialTextView cardType, @NonNull MaterialTextView dragItem,
      @NonNull SwipeLayout swipeLayout, @NonNull MaterialCardView tagCard,
      @NonNull MaterialTextView tagText) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardLast4 = cardLast4;
    this.cardLayout = cardLayout;
    this.cardType = cardType;
    this.dragItem = dragItem;
    this.swipeLayout = swipeLayout;
    this.tagCard = tagCard;
    this.tagText = tagText;
  }

  @Override
  @NonNull
  public SwipeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemManageCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemManageCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attach false returns the SwipeLayout itself, which bind casts. addView runs
    // only when asked and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_manage_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemManageCardBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Each break leaves id at the view that failed, so if tagText alone is missing the message
    // ends in id/tagText.
    missingId: {
      id = R.id.cardIcon;
      ImageView cardIcon = ViewBindings.findChildViewById(rootView, id);
      if (cardIcon == null) {
        break missingId;
      }

      id = R.id.cardLast4;
      MaterialTextView cardLast4 = ViewBindings.findChildViewById(rootView, id);
      if (cardLast4 == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      RelativeLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardType;
      MaterialTextView cardType = ViewBindings.findChildViewById(rootView, id);
      if (cardType == null) {
        break missingId;
      }

      id = R.id.drag_item;
      MaterialTextView dragItem = ViewBindings.findChildViewById(rootView, id);
      if (dragItem == null) {
        break missingId;
      }

      // The cast sits between lookups. A root of another type throws ClassCastException only after
      // the first five children are found, and a missing one among them is reported first.
      SwipeLayout swipeLayout = (SwipeLayout) rootView;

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

      return new ItemManageCardBinding((SwipeLayout) rootView, cardIcon, cardLast4, cardLayout,
          cardType, dragItem, swipeLayout, tagCard, tagText);
    }
    // getResourceName converts the int id to its full name. It throws Resources.NotFoundException
    // if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
