/*
 * Binds the view tree of the fragment_manage_cards layout, holding six descendant views besides
 * the LinearLayout root. The inflate overloads inflate the layout and pass the root to bind. bind
 * looks up each view by id and either returns a filled binding or throws naming the first id it
 * could not resolve.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentManageCardsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Like every view field here, it is set once by the constructor and never null after a
   * successful bind.
   */
  @NonNull
  public final ImageView addCard;

  @NonNull
  public final ImageView backBtn;

  @NonNull
  public final LinearLayout backLayoutBox;

  @NonNull
  public final MaterialTextView backTxt;

  /**
   * A required view, like noCards: if either is missing from the layout, bind throws and no
   * binding is returned.
   */
  @NonNull
  public final RecyclerView cards;

  @NonNull
  public final MaterialTextView noCards;

  private FragmentManageCardsBinding(@NonNull LinearLayout rootView, @NonNull ImageView addCard,
      @NonNull ImageView backBtn, @NonNull LinearLayout backLayoutBox,
      @NonNull MaterialTextView backTxt, @NonNull RecyclerView cards,
      @NonNull MaterialTextView noCards) {
    this.rootView = rootView;
    this.addCard = addCard;
    this.backBtn = backBtn;
    this.backLayoutBox = backLayoutBox;
    this.backTxt = backTxt;
    this.cards = cards;
    this.noCards = noCards;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attach, so root layout attributes get no parent to be
    // resolved against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentManageCardsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The final false keeps the inflater from attaching; the addView below does it instead, which
    // throws if attachToParent is true while parent is null.
    View root = inflater.inflate(R.layout.fragment_manage_cards, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentManageCardsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      // Each step stores the id first, so that when a lookup fails the shared id variable names
      // that view for the error path.
      id = R.id.addCard;
      ImageView addCard = ViewBindings.findChildViewById(rootView, id);
      if (addCard == null) {
        break missingId;
      }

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

      id = R.id.cards;
      RecyclerView cards = ViewBindings.findChildViewById(rootView, id);
      if (cards == null) {
        break missingId;
      }

      id = R.id.noCards;
      MaterialTextView noCards = ViewBindings.findChildViewById(rootView, id);
      if (noCards == null) {
        break missingId;
      }

      // Runs only after all six lookups succeed; the cast throws ClassCastException if the root is
      // not a LinearLayout.
      return new FragmentManageCardsBinding((LinearLayout) rootView, addCard, backBtn,
          backLayoutBox, backTxt, cards, noCards);
    }
    // For example, if only noCards is absent, id is R.id.noCards here and the message ends in
    // id/noCards.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
