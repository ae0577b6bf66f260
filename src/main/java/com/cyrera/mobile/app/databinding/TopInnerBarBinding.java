/*
 * inflate turns top_inner_bar into views and passes the root to bind, which looks up each required
 * child by id and builds the binding. A missing child raises a NullPointerException naming that
 * id's resource name, so a layout change that drops or renames an id fails on first inflation
 * instead of later.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

/**
 * Binding for top_inner_bar, the top bar of the account screens: a back box and a search field
 * (shown by the screens that filter a list). rootTopBarLayout is the root Toolbar itself.
 */
public final class TopInnerBarBinding implements ViewBinding {
  @NonNull
  private final Toolbar rootView;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final Toolbar rootTopBarLayout;

  @NonNull
  public final EditText searchEdt;

  private TopInnerBarBinding(@NonNull Toolbar rootView, @NonNull LinearLayout backLayoutBox,
      @NonNull Toolbar rootTopBarLayout, @NonNull EditText searchEdt) {
    this.rootView = rootView;
    this.backLayoutBox = backLayoutBox;
    this.rootTopBarLayout = rootTopBarLayout;
    this.searchEdt = searchEdt;
  }

  @Override
  @NonNull
  public Toolbar getRoot() {
    return rootView;
  }

  @NonNull
  public static TopInnerBarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TopInnerBarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached but with the parent still gives the root the parent's layout params,
    // and keeps the returned root the inflated view rather than the parent.
    View root = inflater.inflate(R.layout.top_inner_bar, parent, false);
    // parent must be non-null whenever attachToParent is true; the one-argument inflate passes
    // null together with false.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TopInnerBarBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block gives every failed lookup one exit; id holds the last id tried, so the
    // message names the child that was missing.
    missingId: {
      id = R.id.backLayoutBox;
      LinearLayout backLayoutBox = ViewBindings.findChildViewById(rootView, id);
      if (backLayoutBox == null) {
        break missingId;
      }

      // The root is cast, not looked up, so it must be a Toolbar or a ClassCastException follows.
      Toolbar rootTopBarLayout = (Toolbar) rootView;

      id = R.id.searchEdt;
      EditText searchEdt = ViewBindings.findChildViewById(rootView, id);
      if (searchEdt == null) {
        break missingId;
      }

      return new TopInnerBarBinding((Toolbar) rootView, backLayoutBox, rootTopBarLayout,
          searchEdt);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
