/*
 * Binds a header layout rooted at an AppBarLayout to a back image, a LinearLayout and a text view.
 * inflate builds the tree from R.layout.common_header_profile and passes it to bind. bind resolves
 * the three ids in order and throws on the first absent one, so a returned instance holds all
 * three views.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.textview.MaterialTextView;

public final class CommonHeaderProfileBinding implements ViewBinding {
  @NonNull
  private final AppBarLayout rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  /**
   * Only reached from bind, after all three views have been found.
   */
  private CommonHeaderProfileBinding(@NonNull AppBarLayout rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLayoutBox, @NonNull MaterialTextView backTxt) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
  }

  @Override
  @NonNull
  public AppBarLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CommonHeaderProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is passed to the inflater only for layout params. Attachment is a separate addView
   * call made only when attachToParent is true, so parent must then be non-null.
   */
  @NonNull
  public static CommonHeaderProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.common_header_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * backBtn is checked before backLayoutBox and backTxt. If backBtn is missing, the message names
   * R.id.backBtn even when the others are missing too. Success also requires rootView to be an
   * AppBarLayout, or the cast throws ClassCastException.
   */
  @NonNull
  public static CommonHeaderProfileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.backBtn;
      ImageView backBtn = ViewBindings.findChildViewById(rootView, id);
      if (backBtn == null) {
        break missingId;
      }

      id = R.id.backLayoutBox;
      LinearLayout backLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBox == null) {
        break missingId;
      }

      id = R.id.backTxt;
      MaterialTextView backTxt = ViewBindings.findChildViewById(rootView, id);
      if (backTxt == null) {
        break missingId;
      }

      return new CommonHeaderProfileBinding((AppBarLayout) rootView, backBtn, backLayoutBox,
          backTxt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
