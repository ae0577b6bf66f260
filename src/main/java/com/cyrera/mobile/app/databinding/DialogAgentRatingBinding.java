/*
 * Wraps the dialog_agent_rating layout in an object that holds its twelve named child views and
 * the CardView root, so callers reach them as fields instead of repeating lookups. Callers get an
 * instance from one of the inflate overloads, which inflate the layout and then delegate to bind.
 * They can also call bind directly on a view tree they already hold. bind resolves the ids one
 * after another and either returns a binding with every field filled or throws
 * NullPointerException naming an id it could not find, so a returned instance holds no null view.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RatingBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

public final class DialogAgentRatingBinding implements ViewBinding {
  /**
   * Root of the tree, kept private and handed out through getRoot; bind fills it by casting the
   * view it was given to CardView.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView addImage;

  @NonNull
  public final LinearLayout attachImages;

  @NonNull
  public final ImageView closeButton;

  @NonNull
  public final HorizontalScrollView imageContainer;

  @NonNull
  public final LinearLayout imageParent;

  @NonNull
  public final ProgressBar loaderBar;

  @NonNull
  public final EditText notes;

  @NonNull
  public final MaterialTextView pickImage;

  @NonNull
  public final RatingBar ratingBar;

  @NonNull
  public final MaterialButton submitBtn;

  @NonNull
  public final MaterialTextView txtDate;

  @NonNull
  public final MaterialTextView txtReceipt;

  /**
   * Private, so instances come only from bind, which has already checked that each argument is
   * non-null.
   */
  private DialogAgentRatingBinding(@NonNull CardView rootView, @NonNull ImageView addImage,
      @NonNull LinearLayout attachImages, @NonNull ImageView closeButton,
      @NonNull HorizontalScrollView imageContainer, @NonNull LinearLayout imageParent,
      @NonNull ProgressBar loaderBar, @NonNull EditText notes,
      @NonNull MaterialTextView pickImage, @NonNull RatingBar ratingBar,
      @NonNull MaterialButton submitBtn, @NonNull MaterialTextView txtDate,
      @NonNull MaterialTextView txtReceipt) {
    this.rootView = rootView;
    this.addImage = addImage;
    this.attachImages = attachImages;
    this.closeButton = closeButton;
    this.imageContainer = imageContainer;
    this.imageParent = imageParent;
    this.loaderBar = loaderBar;
    this.notes = notes;
    this.pickImage = pickImage;
    this.ratingBar = ratingBar;
    this.submitBtn = submitBtn;
    this.txtDate = txtDate;
    this.txtReceipt = txtReceipt;
  }

  /**
   * Returns the same CardView that bind received, typed as CardView rather than View, so callers
   * need no cast.
   */
  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAgentRatingBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the layout params declared on the layout's root are not
    // applied; use the three-argument overload when they matter.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAgentRatingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while forcing attachToRoot to false lets the inflater build layout params
    // from the parent without attaching. The addView below does the attaching, and the value
    // returned here stays the layout's own root rather than the parent.
    View root = inflater.inflate(R.layout.dialog_agent_rating, parent, false);
    // A true attachToParent needs a non-null parent, because parent.addView is called directly;
    // with a null parent this throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing-view error can be raised when the root is already
    // inside the parent.
    return bind(root);
  }

  @NonNull
  public static DialogAgentRatingBinding bind(@NonNull View rootView) {
    // The first missing view breaks out with its id, which is reported below.
    int id;
    missingId: {
      // Lookups follow the field order; if both notes and txtDate are absent, the lookup stops at
      // notes and that id is reported.
      id = R.id.addImage;
      ImageView addImage = ViewBindings.findChildViewById(rootView, id);
      if (addImage == null) {
        break missingId;
      }

      id = R.id.attachImages;
      LinearLayout attachImages = ViewBindings.findChildViewById(rootView, id);
      if (attachImages == null) {
        break missingId;
      }

      // The layout id is close_button while the field is closeButton; an error message uses the
      // layout's form.
      id = R.id.close_button;
      ImageView closeButton = ViewBindings.findChildViewById(rootView, id);
      if (closeButton == null) {
        break missingId;
      }

      id = R.id.imageContainer;
      HorizontalScrollView imageContainer = ViewBindings.findChildViewById(rootView, id);
      if (imageContainer == null) {
        break missingId;
      }

      id = R.id.imageParent;
      LinearLayout imageParent = ViewBindings.findChildViewById(rootView, id);
      if (imageParent == null) {
        break missingId;
      }

      id = R.id.loaderBar;
      ProgressBar loaderBar = ViewBindings.findChildViewById(rootView, id);
      if (loaderBar == null) {
        break missingId;
      }

      id = R.id.notes;
      EditText notes = ViewBindings.findChildViewById(rootView, id);
      if (notes == null) {
        break missingId;
      }

      id = R.id.pickImage;
      MaterialTextView pickImage = ViewBindings.findChildViewById(rootView, id);
      if (pickImage == null) {
        break missingId;
      }

      id = R.id.ratingBar;
      RatingBar ratingBar = ViewBindings.findChildViewById(rootView, id);
      if (ratingBar == null) {
        break missingId;
      }

      id = R.id.submitBtn;
      MaterialButton submitBtn = ViewBindings.findChildViewById(rootView, id);
      if (submitBtn == null) {
        break missingId;
      }

      id = R.id.txtDate;
      MaterialTextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtReceipt;
      MaterialTextView txtReceipt = ViewBindings.findChildViewById(rootView, id);
      if (txtReceipt == null) {
        break missingId;
      }

      // The cast to CardView comes only after every lookup has succeeded, so a root of another
      // type throws ClassCastException here instead of the missing-view error.
      return new DialogAgentRatingBinding((CardView) rootView, addImage, attachImages, closeButton,
          imageContainer, imageParent, loaderBar, notes, pickImage, ratingBar, submitBtn, txtDate,
          txtReceipt);
    }
    // Yields the full resource name, for example "com.cyrera.mobile.app:id/notes" when the notes
    // view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception is unchecked, so it reaches the caller of inflate or bind unless they catch
    // it.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
