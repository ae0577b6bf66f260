/*
 * Binds the add-card dialog layout, rooted at a LinearLayout, to its twelve view fields. These are
 * an add button, three card-type images, a save-card checkbox, four text inputs, an error text, a
 * progress bar and a toolbar. inflate builds the tree from R.layout.dialog_add_card and passes it
 * to bind, which resolves each id in a fixed order and throws on the first absent one. A
 * constructed instance therefore has every field non-null, and callers work with the views
 * directly through the public final fields.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.checkbox.MaterialCheckBox;
import com.google.android.material.textview.MaterialTextView;

/**
 * Instances come only from bind, because the constructor is private.
 */
public final class DialogAddCardBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MaterialButton addCard;

  @NonNull
  public final ImageView cardTypeMada;

  @NonNull
  public final ImageView cardTypeMastercard;

  @NonNull
  public final ImageView cardTypeVisa;

  @NonNull
  public final MaterialCheckBox checkSaveCard;

  @NonNull
  public final EditText edtCVV;

  @NonNull
  public final EditText edtCardName;

  @NonNull
  public final EditText edtCardNumber;

  @NonNull
  public final EditText edtExpiryDate;

  @NonNull
  public final MaterialTextView errorMsg;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Receives views that bind has already proven non-null, in the same order the lookups run.
   */
  private DialogAddCardBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton addCard,
      @NonNull ImageView cardTypeMada, @NonNull ImageView cardTypeMastercard,
      @NonNull ImageView cardTypeVisa, @NonNull MaterialCheckBox checkSaveCard,
      @NonNull EditText edtCVV, @NonNull EditText edtCardName, @NonNull EditText edtCardNumber,
      @NonNull EditText edtExpiryDate, @NonNull MaterialTextView errorMsg,
      @NonNull ProgressBar progressBar, @NonNull Toolbar toolbar) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.cardTypeMada = cardTypeMada;
    this.cardTypeMastercard = cardTypeMastercard;
    this.cardTypeVisa = cardTypeVisa;
    this.checkSaveCard = checkSaveCard;
    this.edtCVV = edtCVV;
    this.edtCardName = edtCardName;
    this.edtCardNumber = edtCardNumber;
    this.edtExpiryDate = edtExpiryDate;
    this.errorMsg = errorMsg;
    this.progressBar = progressBar;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflation uses the parent only for layout params and never attaches. addView does that when
   * attachToParent is true, which then requires a non-null parent. If bind then throws, the root
   * has already been added to the parent.
   */
  @NonNull
  public static DialogAddCardBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_add_card, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Throws NullPointerException naming the first absent id in lookup order, or ClassCastException
   * at the final cast when the root is not a LinearLayout. Example: if checkSaveCard and errorMsg
   * are both missing, the chain stops at checkSaveCard, the fifth lookup. errorMsg is never
   * searched, and the message names only R.id.checkSaveCard.
   */
  @NonNull
  public static DialogAddCardBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the first missing view can be reported below.
    int id;
    // A break exits to the name lookup below with id still holding the failing id, skipping the
    // return.
    missingId: {
      id = R.id.addCard;
      MaterialButton addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      // The three card-type image ids are snake_case in the layout while their fields are
      // camelCase, so search the layout for card_type_mada and its siblings, not cardTypeMada.
      id = R.id.card_type_mada;
      ImageView cardTypeMada = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeMada == null) {
        break missingId;
      }

      id = R.id.card_type_mastercard;
      ImageView cardTypeMastercard = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeMastercard == null) {
        break missingId;
      }

      id = R.id.card_type_visa;
      ImageView cardTypeVisa = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeVisa == null) {
        break missingId;
      }

      id = R.id.checkSaveCard;
      MaterialCheckBox checkSaveCard = ViewBindings.findChildViewById(rootView, id);
      if (checkSaveCard == null) {
        break missingId;
      }

      id = R.id.edtCVV;
      EditText edtCVV = ViewBindings.findChildViewById(rootView, id);
      if (edtCVV == null) {
        break missingId;
      }

      id = R.id.edtCardName;
      EditText edtCardName = ViewBindings.findChildViewById(rootView, id);
      if (edtCardName == null) {
        break missingId;
      }

      id = R.id.edtCardNumber;
      EditText edtCardNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtCardNumber == null) {
        break missingId;
      }

      id = R.id.edtExpiryDate;
      EditText edtExpiryDate = ViewBindings.findChildViewById(rootView, id);
      if (edtExpiryDate == null) {
        break missingId;
      }

      id = R.id.errorMsg;
      MaterialTextView errorMsg = ViewBindings.findChildViewById(rootView, id);
      if (errorMsg == null) {
        break missingId;
      }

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

      return new DialogAddCardBinding((LinearLayout) rootView, addCard, cardTypeMada,
          cardTypeMastercard, cardTypeVisa, checkSaveCard, edtCVV, edtCardName, edtCardNumber,
          edtExpiryDate, errorMsg, progressBar, toolbar);
    }
    // getResourceName maps the stored numeric id to its package:type/entry name, so the message
    // names the missing view rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
