/*
 * Binds the dialog_offer_discount layout, a RelativeLayout root holding three ImageViews and two
 * MaterialTextViews. inflate produces the tree and calls bind, which resolves the five ids in the
 * order closeButton, postContent, postImage, postTitle, topLogo. It returns a binding only when
 * all five are present. The first absent id ends the lookup and becomes a NullPointerException
 * that names it.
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

public final class DialogOfferDiscountBinding implements ViewBinding {
  /**
   * Reachable only through getRoot.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final MaterialTextView postContent;

  @NonNull
  public final ImageView postImage;

  @NonNull
  public final MaterialTextView postTitle;

  @NonNull
  public final ImageView topLogo;

  /**
   * Receives views that bind has already checked for presence.
   */
  private DialogOfferDiscountBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView closeButton, @NonNull MaterialTextView postContent,
      @NonNull ImageView postImage, @NonNull MaterialTextView postTitle,
      @NonNull ImageView topLogo) {
    this.rootView = rootView;
    this.closeButton = closeButton;
    this.postContent = postContent;
    this.postImage = postImage;
    this.postTitle = postTitle;
    this.topLogo = topLogo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogOfferDiscountBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params declared on the layout's root are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferDiscountBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent supplies layout params only; a true attachToParent with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_offer_discount, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferDiscountBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Four ids here use underscores (close_button, post_content, post_image, post_title) while
      // the fields use camel case; topLogo matches as is.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.post_content;
      MaterialTextView postContent = ViewBindings.findChildViewById(rootView, id);
      if (postContent == null) {
        break missingId;
      }

      id = R.id.post_image;
      ImageView postImage = ViewBindings.findChildViewById(rootView, id);
      if (postImage == null) {
        break missingId;
      }

      id = R.id.post_title;
      MaterialTextView postTitle = ViewBindings.findChildViewById(rootView, id);
      if (postTitle == null) {
        break missingId;
      }

      id = R.id.topLogo;
      ImageView topLogo = ViewBindings.findChildViewById(rootView, id);
      if (topLogo == null) {
        break missingId;
      }

      // The root is cast last, so a root that is not a RelativeLayout throws ClassCastException
      // only after all five lookups pass.
      return new DialogOfferDiscountBinding((RelativeLayout) rootView, closeButton, postContent,
          postImage, postTitle, topLogo);
    }
    // Produces a name such as "com.cyrera.mobile.app:id/post_image", keeping the layout's underscore
    // form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
