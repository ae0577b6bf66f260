/*
 * Binds the layout_item_area layout to typed references for its LinearLayout root and ten
 * children: two card views, two EditTexts, two text labels and four image buttons. The inflate
 * overloads create the tree, optionally attach it to a parent, and delegate to bind. bind resolves
 * the ten IDs in declaration order and throws a NullPointerException carrying the resource name of
 * the first absent one. A returned binding therefore has every field set.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class LayoutItemAreaBinding implements ViewBinding {
  /**
   * Root of the inflated tree, exposed only through getRoot.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * Public fields are final and assigned once in the constructor. They hold the views found in
   * bind, so callers reach the widgets through them.
   */
  @NonNull
  public final MaterialCardView btnLayout;

  @NonNull
  public final MaterialCardView btnLayoutHgt;

  @NonNull
  public final EditText edtLength;

  @NonNull
  public final EditText edtWidth;

  @NonNull
  public final MaterialTextView labelCM;

  @NonNull
  public final MaterialTextView labelCMHgt;

  @NonNull
  public final ImageButton minusBtn;

  @NonNull
  public final ImageButton minusBtnHgt;

  @NonNull
  public final ImageButton plusBtn;

  @NonNull
  public final ImageButton plusBtnHgt;

  /**
   * Private; only bind calls it, after each argument has passed its null check.
   */
  private LayoutItemAreaBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialCardView btnLayout, @NonNull MaterialCardView btnLayoutHgt,
      @NonNull EditText edtLength, @NonNull EditText edtWidth, @NonNull MaterialTextView labelCM,
      @NonNull MaterialTextView labelCMHgt, @NonNull ImageButton minusBtn,
      @NonNull ImageButton minusBtnHgt, @NonNull ImageButton plusBtn,
      @NonNull ImageButton plusBtnHgt) {
    this.rootView = rootView;
    this.btnLayout = btnLayout;
    this.btnLayoutHgt = btnLayoutHgt;
    this.edtLength = edtLength;
    this.edtWidth = edtWidth;
    this.labelCM = labelCM;
    this.labelCMHgt = labelCMHgt;
    this.minusBtn = minusBtn;
    this.minusBtnHgt = minusBtnHgt;
    this.plusBtn = plusBtn;
    this.plusBtnHgt = plusBtnHgt;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutItemAreaBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attachment: the root gets no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutItemAreaBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new root; a given parent still supplies
    // layout params for that root.
    View root = inflater.inflate(R.layout.layout_item_area, parent, false);
    if (attachToParent) {
      // A true attachToParent with a null parent fails here with NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutItemAreaBinding bind(@NonNull View rootView) {
    // Updated before each lookup; when a lookup returns null, the break leaves this holding that
    // view's ID.
    int id;
    // The labeled block lets any failed lookup jump past the return to the shared error path. For
    // example, if edtLength and plusBtn were both missing, the block breaks at edtLength and only
    // that ID is reported.
    missingId: {
      id = R.id.btnLayout;
      MaterialCardView btnLayout = ViewBindings.findChildViewById(rootView, id);
      if (btnLayout == null) {
        break missingId;
      }

      id = R.id.btnLayoutHgt;
      MaterialCardView btnLayoutHgt = ViewBindings.findChildViewById(rootView, id);
      if (btnLayoutHgt == null) {
        break missingId;
      }

      id = R.id.edtLength;
      EditText edtLength = ViewBindings.findChildViewById(rootView, id);
      if (edtLength == null) {
        break missingId;
      }

      id = R.id.edtWidth;
      EditText edtWidth = ViewBindings.findChildViewById(rootView, id);
      if (edtWidth == null) {
        break missingId;
      }

      id = R.id.labelCM;
      MaterialTextView labelCM = ViewBindings.findChildViewById(rootView, id);
      if (labelCM == null) {
        break missingId;
      }

      id = R.id.labelCMHgt;
      MaterialTextView labelCMHgt = ViewBindings.findChildViewById(rootView, id);
      if (labelCMHgt == null) {
        break missingId;
      }

      id = R.id.minusBtn;
      ImageButton minusBtn = ViewBindings.findChildViewById(rootView, id);
      if (minusBtn == null) {
        break missingId;
      }

      id = R.id.minusBtnHgt;
      ImageButton minusBtnHgt = ViewBindings.findChildViewById(rootView, id);
      if (minusBtnHgt == null) {
        break missingId;
      }

      id = R.id.plusBtn;
      ImageButton plusBtn = ViewBindings.findChildViewById(rootView, id);
      if (plusBtn == null) {
        break missingId;
      }

      id = R.id.plusBtnHgt;
      ImageButton plusBtnHgt = ViewBindings.findChildViewById(rootView, id);
      if (plusBtnHgt == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException if the layout's root is not a LinearLayout.
      return new LayoutItemAreaBinding((LinearLayout) rootView, btnLayout, btnLayoutHgt, edtLength,
          edtWidth, labelCM, labelCMHgt, minusBtn, minusBtnHgt, plusBtn, plusBtnHgt);
    }
    // Converts the numeric ID to its full resource name so the message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
