/*
 * Gives typed access to the views of one card row. inflate builds the row from its layout and
 * passes the root to bind. bind looks up each required child, throws if any is absent, and
 * otherwise returns a holder whose fields never change.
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
import com.google.android.material.textview.MaterialTextView;

public final class ItemCardLayoutBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView cardIcon;

  @NonNull
  public final MaterialTextView cardLast4;

  @NonNull
  public final RelativeLayout cardLayout;

  private ItemCardLayoutBinding(@NonNull RelativeLayout rootView, @NonNull ImageView cardIcon,
      @NonNull MaterialTextView cardLast4, @NonNull RelativeLayout cardLayout) {
    this.rootView = rootView;
    this.cardIcon = cardIcon;
    this.cardLast4 = cardLast4;
    this.cardLayout = cardLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCardLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false makes inflate return the row's own root, which bind casts, while parent still
    // supplies layout params. attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.item_card_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCardLayoutBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // A failed lookup breaks out with id still set to that view, so the message names the first
    // missing one, e.g. "Missing required view with ID: <package>:id/cardLast4".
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

      // findChildViewById searches only below rootView, never the root itself, so the root is cast
      // instead. A root of another type throws ClassCastException.
      RelativeLayout cardLayout = (RelativeLayout) rootView;

      return new ItemCardLayoutBinding((RelativeLayout) rootView, cardIcon, cardLast4, cardLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
