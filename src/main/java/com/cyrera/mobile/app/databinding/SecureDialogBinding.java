/*
 * Binds the secure dialog layout: a LinearLayout root holding a toolbar, a WebView, a link
 * TextView and two separate progress bars. The inflate overloads delegate to bind. bind resolves
 * the five children by ID in declaration order and only then builds the binding through the
 * private constructor.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;

public final class SecureDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * progressBar and webProgress are both ProgressBar but come from different IDs, so the two
   * fields refer to different views.
   */
  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final ProgressBar webProgress;

  /**
   * The WebView is stored as found; this class does not configure it or load anything into it.
   */
  @NonNull
  public final WebView webView;

  @NonNull
  public final TextView webViewLink;

  private SecureDialogBinding(@NonNull LinearLayout rootView, @NonNull ProgressBar progressBar,
      @NonNull Toolbar toolbar, @NonNull ProgressBar webProgress, @NonNull WebView webView,
      @NonNull TextView webViewLink) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
    this.webProgress = webProgress;
    this.webView = webView;
    this.webViewLink = webViewLink;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SecureDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SecureDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater returns the new root rather than the parent because attachToRoot is false; the
    // parent only supplies layout params here.
    View root = inflater.inflate(R.layout.secure_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails fast. For example, a missing toolbar stops the lookup before webProgress is searched,
   * and the exception names the toolbar ID.
   */
  @NonNull
  public static SecureDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.webProgress;
      ProgressBar webProgress = ViewBindings.findChildViewById(rootView, id);
      if (webProgress == null) {
        break missingId;
      }

      id = R.id.webView;
      WebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      id = R.id.webViewLink;
      TextView webViewLink = ViewBindings.findChildViewById(rootView, id);
      if (webViewLink == null) {
        break missingId;
      }

      // Casting the root to LinearLayout is the last check; a root of another type throws
      // ClassCastException here.
      return new SecureDialogBinding((LinearLayout) rootView, progressBar, toolbar, webProgress,
          webView, webViewLink);
    }
    // id still holds the ID whose lookup returned null, because each lookup assigns id just before
    // searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
