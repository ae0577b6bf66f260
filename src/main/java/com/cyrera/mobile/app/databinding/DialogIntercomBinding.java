/*
 * Binds the dialog_intercom layout, a LinearLayout root with a single ImageView crossImage, and
 * bind throws NullPointerException if that image is absent.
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

public final class DialogIntercomBinding implements ViewBinding {
  /**
   * Returned by getRoot typed as LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crossImage;

  /**
   * Only bind calls this, after crossImage has been found.
   */
  private DialogIntercomBinding(@NonNull LinearLayout rootView, @NonNull ImageView crossImage) {
    this.rootView = rootView;
    this.crossImage = crossImage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogIntercomBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogIntercomBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only contributes layout params; the addView below attaches when attachToParent is
    // true and needs parent to be non-null.
    View root = inflater.inflate(R.layout.dialog_intercom, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogIntercomBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // This is the only id checked, so a missing-view message from this class always names
      // crossImage.
      id = R.id.crossImage;
      ImageView crossImage = ViewBindings.findChildViewById(rootView, id);
      if (crossImage == null) {
        break missingId;
      }

      // If crossImage exists but the root is not a LinearLayout, this cast throws
      // ClassCastException instead.
      return new DialogIntercomBinding((LinearLayout) rootView, crossImage);
    }
    // Produces a name such as "com.cyrera.mobile.app:id/crossImage".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
