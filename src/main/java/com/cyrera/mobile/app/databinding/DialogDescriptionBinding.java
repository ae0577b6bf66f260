/*
 * Binds the dialog_description layout: a RelativeLayout root with a button, an image, a
 * MaterialTextView and an included bar whose views are wrapped in a nested TopDetailBarBinding.
 * inflate produces the tree, and bind resolves the children in order, throwing
 * NullPointerException with the first absent id's resource name. The included bar is found as a
 * plain View and passed to TopDetailBarBinding.bind, so that class resolves the bar's own
 * children, not this one.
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
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogDescriptionBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialButton nextBtn;

  /**
   * Holds the binding built from the included bar, not the bar's View itself.
   */
  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  @NonNull
  public final ImageView serviceImage;

  @NonNull
  public final MaterialTextView webView;

  private DialogDescriptionBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialButton nextBtn, @NonNull TopDetailBarBinding rootTopBarLayout,
      @NonNull ImageView serviceImage, @NonNull MaterialTextView webView) {
    this.rootView = rootView;
    this.nextBtn = nextBtn;
    this.rootTopBarLayout = rootTopBarLayout;
    this.serviceImage = serviceImage;
    this.webView = webView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogDescriptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params; a true attachToParent with a null parent makes the
    // addView below throw NullPointerException.
    View root = inflater.inflate(R.layout.dialog_description, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogDescriptionBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.rootTopBarLayout;
      // Looked up as a plain View because only its presence is checked here; typed access to its
      // contents comes from the nested binding below.
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Called only once the included view has been found, so it never receives null from this
      // path; any exception it throws is not caught here and skips the missing-view message below.
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      id = R.id.serviceImage;
      ImageView serviceImage = ViewBindings.findChildViewById(rootView, id);
      if (serviceImage == null) {
        break missingId;
      }

      id = R.id.webView;
      MaterialTextView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast to RelativeLayout is done last, after the nested bind has already run.
      return new DialogDescriptionBinding((RelativeLayout) rootView, nextBtn,
          binding_rootTopBarLayout, serviceImage, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
