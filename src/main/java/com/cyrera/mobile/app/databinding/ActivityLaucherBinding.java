/*
 * Binds the activity_laucher layout, rooted in a ConstraintLayout, to eight typed fields. These
 * are a LinearLayout and a RelativeLayout, a TextView, an ImageView, a MaterialButton, two
 * MaterialTextViews and a VideoView. inflate creates the tree and calls bind, which checks each id
 * in turn and either returns a fully populated instance or throws a NullPointerException naming
 * the first missing id. There are no nested bindings here, so every field is a plain view.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.VideoView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class ActivityLaucherBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * A LinearLayout here, while ActivityCatalogDetailBinding binds a RelativeLayout under the same
   * id name; each binding looks up R.id.bottomLayout only within its own root.
   */
  @NonNull
  public final LinearLayout bottomLayout;

  /**
   * Typed as a TextView, unlike the ImageView bound as icTech, so it takes text rather than an
   * image.
   */
  @NonNull
  public final TextView icLang;

  @NonNull
  public final ImageView icTech;

  @NonNull
  public final MaterialButton signUpBtn;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final MaterialTextView txtGuestUser;

  @NonNull
  public final MaterialTextView txtSignIn;

  @NonNull
  public final VideoView videoView;

  /**
   * Private, so bind is the only creator; the argument order must match the call in bind because
   * the two MaterialTextViews share a type.
   */
  private ActivityLaucherBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout bottomLayout, @NonNull TextView icLang, @NonNull ImageView icTech,
      @NonNull MaterialButton signUpBtn, @NonNull RelativeLayout topLayout,
      @NonNull MaterialTextView txtGuestUser, @NonNull MaterialTextView txtSignIn,
      @NonNull VideoView videoView) {
    this.rootView = rootView;
    this.bottomLayout = bottomLayout;
    this.icLang = icLang;
    this.icTech = icTech;
    this.signUpBtn = signUpBtn;
    this.topLayout = topLayout;
    this.txtGuestUser = txtGuestUser;
    this.txtSignIn = txtSignIn;
    this.videoView = videoView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLaucherBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so that inflate returns this layout's ConstraintLayout rather than
    // parent; with attachToParent true, parent must be non-null.
    View root = inflater.inflate(R.layout.activity_laucher, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLaucherBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      id = R.id.bottomLayout;
      LinearLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.icLang;
      // If the view under this id is not a TextView, the typed assignment throws a
      // ClassCastException before the null check is reached.
      TextView icLang = ViewBindings.findChildViewById(rootView, id);
      if (icLang == null) {
        break missingId;
      }

      id = R.id.icTech;
      ImageView icTech = ViewBindings.findChildViewById(rootView, id);
      if (icTech == null) {
        break missingId;
      }

      id = R.id.signUpBtn;
      MaterialButton signUpBtn = ViewBindings.findChildViewById(rootView, id);
      if (signUpBtn == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtGuestUser;
      MaterialTextView txtGuestUser = ViewBindings.findChildViewById(rootView, id);
      if (txtGuestUser == null) {
        break missingId;
      }

      id = R.id.txtSignIn;
      MaterialTextView txtSignIn = ViewBindings.findChildViewById(rootView, id);
      if (txtSignIn == null) {
        break missingId;
      }

      id = R.id.videoView;
      VideoView videoView = ViewBindings.findChildViewById(rootView, id);
      if (videoView == null) {
        break missingId;
      }

      // Reached only after all eight lookups succeed; the ConstraintLayout cast throws if the
      // layout's root has another type.
      return new ActivityLaucherBinding((ConstraintLayout) rootView, bottomLayout, icLang, icTech,
          signUpBtn, topLayout, txtGuestUser, txtSignIn, videoView);
    }
    // For example, if videoView is the only absent view, the seven earlier checks pass and id
    // holds R.id.videoView here.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
