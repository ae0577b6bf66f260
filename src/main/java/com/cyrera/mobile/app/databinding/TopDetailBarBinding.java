/*
 * Binds the top detail bar layout, whose root is a Toolbar holding back controls, a service name
 * text and a right-side icon area. bind looks up six children by ID in a fixed order and treats
 * the root itself as rootTopBarLayout. It builds the binding only once every lookup has succeeded.
 * The inflate overloads reach bind after inflating the top bar layout.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class TopDetailBarBinding implements ViewBinding {
  /**
   * Typed as Toolbar, so getRoot returns the toolbar directly and callers need no cast.
   */
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  @NonNull
  public final LinearLayout rightIconLayout;

  /**
   * The same Toolbar as rootView, not a separate child.
   */
  @NonNull
  public final Toolbar rootTopBarLayout;

  @NonNull
  public final MaterialTextView serviceName;

  @NonNull
  public final ImageView supportBtn;

  /**
   * Private: instances come only from bind, so every field has already been checked as non-null.
   */
  private TopDetailBarBinding(@NonNull Toolbar rootView, @NonNull ImageView backBtn,
      @NonNull LinearLayout backLayoutBox, @NonNull MaterialTextView backTxt,
      @NonNull LinearLayout rightIconLayout, @NonNull Toolbar rootTopBarLayout,
      @NonNull MaterialTextView serviceName, @NonNull ImageView supportBtn) {
    this.rootView = rootView;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
    this.rightIconLayout = rightIconLayout;
    this.rootTopBarLayout = rootTopBarLayout;
    this.serviceName = serviceName;
    this.supportBtn = supportBtn;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopDetailBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopDetailBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is told not to attach, so the inflated root rather than the parent reaches
    // bind. Attaching is done by hand just below when requested.
    View root = inflater.inflate(R.layout.top_detail_bar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * If backTxt is missing, rightIconLayout, serviceName and supportBtn are never searched, and the
   * error names backTxt.
   */
  @NonNull
  public static TopDetailBarBinding bind(@NonNull View rootView) {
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

      id = R.id.rightIconLayout;
      LinearLayout rightIconLayout = ViewBindings.findChildViewById(rootView, id);
      if (rightIconLayout == null) {
        break missingId;
      }

      // This cast sits between lookups. A root that is not a Toolbar throws ClassCastException
      // here, after the first four children were found and before serviceName is searched.
      Toolbar rootTopBarLayout = (Toolbar) rootView;

      id = R.id.serviceName;
      MaterialTextView serviceName = ViewBindings.findChildViewById(rootView, id);
      if (serviceName == null) {
        break missingId;
      }

      id = R.id.supportBtn;
      ImageView supportBtn = ViewBindings.findChildViewById(rootView, id);
      if (supportBtn == null) {
        break missingId;
      }

      return new TopDetailBarBinding((Toolbar) rootView, backBtn, backLayoutBox, backTxt,
          rightIconLayout, rootTopBarLayout, serviceName, supportBtn);
    }
    // id is still the last ID assigned, which is the ID whose lookup just returned null, so the
    // message names that view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
