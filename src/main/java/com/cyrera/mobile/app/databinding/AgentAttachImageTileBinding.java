/*
 * Binds a small tile layout, rooted at a MaterialCardView, to its two image views. inflate builds
 * the tree from R.layout.agent_attach_image_tile and passes it to bind. bind checks close first,
 * then mediaImage, and throws naming whichever is missing first.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.card.MaterialCardView;

public final class AgentAttachImageTileBinding implements ViewBinding {
  @NonNull
  private final MaterialCardView rootView;

  @NonNull
  public final ImageView close;

  @NonNull
  public final ImageView mediaImage;

  private AgentAttachImageTileBinding(@NonNull MaterialCardView rootView,
      @NonNull ImageView close, @NonNull ImageView mediaImage) {
    this.rootView = rootView;
    this.close = close;
    this.mediaImage = mediaImage;
  }

  @Override
  @NonNull
  public MaterialCardView getRoot() {
    return rootView;
  }

  @NonNull
  public static AgentAttachImageTileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent only supplies layout params during inflation. Attachment is done by addView when
   * attachToParent is true, which then needs a non-null parent.
   */
  @NonNull
  public static AgentAttachImageTileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.agent_attach_image_tile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Returns only when both ids resolve, and the final cast throws ClassCastException if the root
   * is not a MaterialCardView. If close is missing, id stays R.id.close and mediaImage is never
   * looked up.
   */
  @NonNull
  public static AgentAttachImageTileBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    missingId: {
      id = R.id.close;
      ImageView close = ViewBindings.findChildViewById(rootView, id);
      if (close == null) {
        break missingId;
      }

      id = R.id.mediaImage;
      ImageView mediaImage = ViewBindings.findChildViewById(rootView, id);
      if (mediaImage == null) {
        break missingId;
      }

      return new AgentAttachImageTileBinding((MaterialCardView) rootView, close, mediaImage);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
