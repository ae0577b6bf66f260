/*
 * Binds the views of the activity_place_order layout to typed final fields, so callers reach each
 * one without their own ID lookups. Either inflate overload builds the view tree unattached, adds
 * it to the parent only when asked, and passes the root to bind. bind looks up each required child
 * by ID in a fixed order, stops at the first one that is absent, and throws a NullPointerException
 * naming that ID. The fragment container is the one lookup left unchecked, so that field alone may
 * be null. The included top bar is wrapped in its own TopDetailBarBinding, and the root itself
 * must be a RelativeLayout.
 */
package com.cyrera.mobile.app.databinding;

import android.annotation.SuppressLint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentContainerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textview.MaterialTextView;

/**
 * The constructor is private, so instances come only from bind, and every non-null field has been
 * checked against the view tree before a caller sees it.
 */
public final class ActivityPlaceOrderBinding implements ViewBinding {
  /**
   * The same view that was passed to bind, kept private and exposed through getRoot with its
   * RelativeLayout type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView addCard;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final View bottomLine;

  @NonNull
  public final View bottomLine2;

  @NonNull
  public final MaterialTextView bottomTxtMsg;

  @NonNull
  public final MaterialTextView cardFeePay;

  @NonNull
  public final LinearLayout cardLayout;

  @NonNull
  public final LinearLayout cardParent;

  @NonNull
  public final LinearLayout cards;

  @NonNull
  public final MaterialTextView cashFeePay;

  @NonNull
  public final LinearLayout cashLayout;

  /**
   * The only field that may be null: bind stores whatever the fragment_container lookup returns
   * without checking it, so callers must test it before use.
   */
  @Nullable
  public final FragmentContainerView fragmentContainer;

  @NonNull
  public final MaterialTextView multiVisitWarning;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final MaterialTextView payByTxt;

  @NonNull
  public final MaterialTextView paymentFee;

  @NonNull
  public final LinearLayout paymentFeeLayout;

  @NonNull
  public final MaterialButton placeOrder;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final MaterialTextView promoDiscount;

  @NonNull
  public final ProgressBar promoProgress;

  @NonNull
  public final View promoSubmit;

  @NonNull
  public final EditText promoValidate;

  /**
   * Holds a nested binding built from the included top bar view, not the view itself.
   */
  @NonNull
  public final TopDetailBarBinding rootTopBarLayout;

  @NonNull
  public final LinearLayout serviceLayout;

  @NonNull
  public final MaterialTextView serviceNameTxt;

  @NonNull
  public final MaterialTextView servicePrice;

  @NonNull
  public final MaterialTextView serviceRate;

  @NonNull
  public final MaterialTextView serviceType;

  @NonNull
  public final MaterialTextView subTotal;

  @NonNull
  public final ImageView tamaraImage;

  @NonNull
  public final LinearLayout tamaraLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final View topLine;

  @NonNull
  public final View topLine2;

  @NonNull
  public final MaterialTextView totalAmount;

  @NonNull
  public final MaterialTextView vatPercent;

  @NonNull
  public final MaterialTextView vatPrice;

  /**
   * Only stores references; all null checks and the nested binding are done in bind before this is
   * called.
   */
  private ActivityPlaceOrderBinding(@NonNull RelativeLayout rootView, @NonNull ImageView addCard,
      @NonNull RelativeLayout bottomLayout, @NonNull View bottomLine, @NonNull View bottomLine2,
      @NonNull MaterialTextView bottomTxtMsg, @NonNull MaterialTextView cardFeePay,
      @NonNull LinearLayout cardLayout, @NonNull LinearLayout cardParent,
      @NonNull LinearLayout cards, @NonNull MaterialTextView cashFeePay,
      @NonNull LinearLayout cashLayout, @Nullable FragmentContainerView fragmentContainer,
      @NonNull MaterialTextView multiVisitWarning, @NonNull LinearLayout parentLayout,
      @NonNull MaterialTextView payByTxt, @NonNull MaterialTextView paymentFee,
      @NonNull LinearLayout paymentFeeLayout, @NonNull MaterialButton placeOrder,
      @NonNull ProgressBar progressBar, @NonNull MaterialTextView promoDiscount,
      @NonNull ProgressBar promoProgress, @NonNull View promoSubmit, @NonNull EditText promoValidate,
      @NonNull TopDetailBarBinding rootTopBarLayout, @NonNull LinearLayout serviceLayout,
      @NonNull MaterialTextView serviceNameTxt, @NonNull MaterialTextView servicePrice,
      @NonNull MaterialTextView serviceRate, @NonNull MaterialTextView serviceType,
      @NonNull MaterialTextView subTotal, @NonNull ImageView tamaraImage,
      @NonNull LinearLayout tamaraLayout, @NonNull RelativeLayout topLayout, @NonNull View topLine,
      @NonNull View topLine2, @NonNull MaterialTextView totalAmount,
      @NonNull MaterialTextView vatPercent, @NonNull MaterialTextView vatPrice) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.bottomLayout = bottomLayout;
    this.bottomLine = bottomLine;
    this.bottomLine2 = bottomLine2;
    this.bottomTxtMsg = bottomTxtMsg;
    this.cardFeePay = cardFeePay;
    this.cardLayout = cardLayout;
    this.cardParent = cardParent;
    this.cards = cards;
    this.cashFeePay = cashFeePay;
    this.cashLayout = cashLayout;
    this.fragmentContainer = fragmentContainer;
    this.multiVisitWarning = multiVisitWarning;
    this.parentLayout = parentLayout;
    this.payByTxt = payByTxt;
    this.paymentFee = paymentFee;
    this.paymentFeeLayout = paymentFeeLayout;
    this.placeOrder = placeOrder;
    this.progressBar = progressBar;
    this.promoDiscount = promoDiscount;
    this.promoProgress = promoProgress;
    this.promoSubmit = promoSubmit;
    this.promoValidate = promoValidate;
    this.rootTopBarLayout = rootTopBarLayout;
    this.serviceLayout = serviceLayout;
    this.serviceNameTxt = serviceNameTxt;
    this.servicePrice = servicePrice;
    this.serviceRate = serviceRate;
    this.serviceType = serviceType;
    this.subTotal = subTotal;
    this.tamaraImage = tamaraImage;
    this.tamaraLayout = tamaraLayout;
    this.topLayout = topLayout;
    this.topLine = topLine;
    this.topLine2 = topLine2;
    this.totalAmount = totalAmount;
    this.vatPercent = vatPercent;
    this.vatPrice = vatPrice;
  }

  /**
   * Satisfies ViewBinding with a narrowed return type, so callers get the RelativeLayout without a
   * cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Convenience form with no parent, so the root gets no layout params from a parent and is never
   * attached.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Precondition: parent must be non-null whenever attachToParent is true, since it is then
   * dereferenced directly.
   */
  @NonNull
  public static ActivityPlaceOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so inflate returns the new root rather
    // than the parent, while passing parent still lets the inflater build the root's layout params
    // from it.
    View root = inflater.inflate(R.layout.activity_place_order, parent, false);
    if (attachToParent) {
      // Attaching by hand after inflation keeps root pointing at the layout's own top view, which
      // is what bind needs.
      parent.addView(root);
    }
    // bind runs after any attach, so a missing view throws only after root has already been added
    // to parent.
    return bind(root);
  }

  /**
   * Accepts any view whose subtree holds the expected IDs. Each lookup's generic result is cast to
   * the local variable's type, so a view with the right ID but the wrong class throws
   * ClassCastException instead of breaking out.
   */
  @SuppressLint("ResourceType")
  @NonNull
  public static ActivityPlaceOrderBinding bind(@NonNull View rootView) {
    // Declared outside the labelled block so that after a break it still holds the ID whose lookup
    // failed; each step assigns it just before searching. For example, if the bottomLine2 lookup
    // returns null, id equals R.id.bottomLine2 when control reaches the throw below.
    int id;
    // Each failed lookup breaks out of this block, and only falling through every check reaches
    // the return, so the code after the block runs solely when a required view is missing.
    missingId: {
      id = R.id.addCard;
      // findChildViewById returns null when no view under rootView carries the ID, which is the
      // case each check catches.
      ImageView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.bottomLine;
      View bottomLine = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine == null) {
        break missingId;
      }

      id = R.id.bottomLine2;
      View bottomLine2 = ViewBindings.findChildViewById(rootView, id);
      if (bottomLine2 == null) {
        break missingId;
      }

      id = R.id.bottomTxtMsg;
      MaterialTextView bottomTxtMsg = ViewBindings.findChildViewById(rootView, id);
      if (bottomTxtMsg == null) {
        break missingId;
      }

      id = R.id.cardFeePay;
      MaterialTextView cardFeePay = ViewBindings.findChildViewById(rootView, id);
      if (cardFeePay == null) {
        break missingId;
      }

      id = R.id.cardLayout;
      LinearLayout cardLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardLayout == null) {
        break missingId;
      }

      id = R.id.cardParent;
      LinearLayout cardParent = ViewBindings.findChildViewById(rootView, id);
      if (cardParent == null) {
        break missingId;
      }

      id = R.id.cards;
      LinearLayout cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.cashFeePay;
      MaterialTextView cashFeePay = ViewBindings.findChildViewById(rootView, id);
      if (cashFeePay == null) {
        break missingId;
      }

      id = R.id.cashLayout;
      LinearLayout cashLayout = ViewBindings.findChildViewById(rootView, id);
      if (cashLayout == null) {
        break missingId;
      }

      // Optional view: may be absent in some layout variants
      FragmentContainerView fragmentContainer = ViewBindings.findChildViewById(rootView, R.id.fragment_container);

      // The optional lookup above passes its ID directly and never touches id, so a missing
      // fragment container can never be reported; id is set again here before the next required
      // check.
      id = R.id.multiVisitWarning;
      MaterialTextView multiVisitWarning = ViewBindings.findChildViewById(rootView, id);
      if (multiVisitWarning == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.payByTxt;
      MaterialTextView payByTxt = ViewBindings.findChildViewById(rootView, id);
      if (payByTxt == null) {
        break missingId;
      }

      id = R.id.paymentFee;
      MaterialTextView paymentFee = ViewBindings.findChildViewById(rootView, id);
      if (paymentFee == null) {
        break missingId;
      }

      id = R.id.paymentFeeLayout;
      LinearLayout paymentFeeLayout = ViewBindings.findChildViewById(rootView, id);
      if (paymentFeeLayout == null) {
        break missingId;
      }

      id = R.id.placeOrder;
      MaterialButton placeOrder = ViewBindings.findChildViewById(rootView, id);
      if (placeOrder == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.promoDiscount;
      MaterialTextView promoDiscount = ViewBindings.findChildViewById(rootView, id);
      if (promoDiscount == null) {
        break missingId;
      }

      id = R.id.promoProgress;
      ProgressBar promoProgress = ViewBindings.findChildViewById(rootView, id);
      if (promoProgress == null) {
        break missingId;
      }

      id = R.id.promoSubmit;
      View promoSubmit = ViewBindings.findChildViewById(rootView, id);
      if (promoSubmit == null) {
        break missingId;
      }

      id = R.id.promoValidate;
      EditText promoValidate = ViewBindings.findChildViewById(rootView, id);
      if (promoValidate == null) {
        break missingId;
      }

      // The included layout is found as a plain View first, so if it is absent the include's own
      // ID is reported here rather than anything failing inside the nested bind.
      id = R.id.rootTopBarLayout;
      View rootTopBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootTopBarLayout == null) {
        break missingId;
      }
      // Runs the top bar binding's own bind on the included view; anything it throws is not caught
      // here and propagates out of this bind unchanged.
      TopDetailBarBinding binding_rootTopBarLayout = TopDetailBarBinding.bind(rootTopBarLayout);

      id = R.id.serviceLayout;
      LinearLayout serviceLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceLayout == null) {
        break missingId;
      }

      id = R.id.serviceNameTxt;
      MaterialTextView serviceNameTxt = ViewBindings.findChildViewById(rootView, id);
      if (serviceNameTxt == null) {
        break missingId;
      }

      id = R.id.servicePrice;
      MaterialTextView servicePrice = ViewBindings.findChildViewById(rootView, id);
      if (servicePrice == null) {
        break missingId;
      }

      id = R.id.serviceRate;
      MaterialTextView serviceRate = ViewBindings.findChildViewById(rootView, id);
      if (serviceRate == null) {
        break missingId;
      }

      id = R.id.serviceType;
      MaterialTextView serviceType = ViewBindings.findChildViewById(rootView, id);
      if (serviceType == null) {
        break missingId;
      }

      id = R.id.subTotal;
      MaterialTextView subTotal = ViewBindings.findChildViewById(rootView, id);
      if (subTotal == null) {
        break missingId;
      }

      id = R.id.tamaraImage;
      ImageView tamaraImage = ViewBindings.findChildViewById(rootView, id);
      if (tamaraImage == null) {
        break missingId;
      }

      id = R.id.tamaraLayout;
      LinearLayout tamaraLayout = ViewBindings.findChildViewById(rootView, id);
      if (tamaraLayout == null) {
        break missingId;
      }

      id = R.id.topLayout;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.topLine;
      View topLine = ViewBindings.findChildViewById(rootView, id);
      if (topLine == null) {
        break missingId;
      }

      id = R.id.topLine2;
      View topLine2 = ViewBindings.findChildViewById(rootView, id);
      if (topLine2 == null) {
        break missingId;
      }

      id = R.id.totalAmount;
      MaterialTextView totalAmount = ViewBindings.findChildViewById(rootView, id);
      if (totalAmount == null) {
        break missingId;
      }

      id = R.id.vatPercent;
      MaterialTextView vatPercent = ViewBindings.findChildViewById(rootView, id);
      if (vatPercent == null) {
        break missingId;
      }

      id = R.id.vatPrice;
      MaterialTextView vatPrice = ViewBindings.findChildViewById(rootView, id);
      if (vatPrice == null) {
        break missingId;
      }

      // The cast happens only after every required lookup has succeeded, and a root that is not a
      // RelativeLayout throws ClassCastException here. Arguments are positional and many share
      // MaterialTextView as their type, so their order must stay in step with the constructor or
      // views would silently land in the wrong fields.
      return new ActivityPlaceOrderBinding((RelativeLayout) rootView, addCard, bottomLayout,
          bottomLine, bottomLine2, bottomTxtMsg, cardFeePay, cardLayout, cardParent, cards,
          cashFeePay, cashLayout, fragmentContainer, multiVisitWarning, parentLayout, payByTxt,
          paymentFee, paymentFeeLayout, placeOrder, progressBar, promoDiscount, promoProgress,
          promoSubmit, promoValidate, binding_rootTopBarLayout, serviceLayout, serviceNameTxt,
          servicePrice, serviceRate, serviceType, subTotal, tamaraImage, tamaraLayout, topLayout,
          topLine, topLine2, totalAmount, vatPercent, vatPrice);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/entry name, so the message names the layout ID rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout missing a required view fails here at bind time, not later at the first use of a
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
