/*
 * Maps the views of the activity_catalog_detail layout onto typed final fields, so callers reach
 * them without repeated findViewById calls. A caller gets an instance from inflate, which builds
 * the layout and hands its root to bind, or calls bind directly on a root it already has. bind
 * looks up each required id in a fixed order and wraps the two included sub-layouts in their own
 * binding objects. Only after that does it call the private constructor, so every field of a
 * returned object is non-null. If any id is absent, bind throws with that id's resource name and
 * never returns a partly filled object.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

/**
 * Holds view references only and keeps no other state; every field is assigned once in the
 * constructor and never changes.
 */
public final class ActivityCatalogDetailBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed through getRoot; bind casts the view it
   * receives to RelativeLayout, so a root of any other type fails there.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final MaterialTextView amountValue;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final MaterialButton nextBtn;

  @NonNull
  public final MaterialTextView policy;

  @NonNull
  public final LinearLayout policyButton;

  /**
   * queryOne to queryFour are each bound as a text view, a HorizontalScrollView and two
   * LinearLayouts, but queryFive's group has a MaterialCardView and an EditText in place of the
   * scroll view, so code that treats the groups alike must handle this one separately.
   */
  @NonNull
  public final MaterialTextView queryFive;

  @NonNull
  public final LinearLayout queryFiveBox;

  @NonNull
  public final EditText queryFiveEdtBox;

  @NonNull
  public final MaterialCardView queryFiveLayout;

  @NonNull
  public final MaterialTextView queryFour;

  @NonNull
  public final LinearLayout queryFourBox;

  @NonNull
  public final LinearLayout queryFourLayout;

  @NonNull
  public final HorizontalScrollView queryFourParent;

  @NonNull
  public final MaterialTextView queryOne;

  @NonNull
  public final LinearLayout queryOneBox;

  @NonNull
  public final LinearLayout queryOneLayout;

  @NonNull
  public final HorizontalScrollView queryOneParent;

  @NonNull
  public final MaterialTextView queryThree;

  @NonNull
  public final LinearLayout queryThreeBox;

  @NonNull
  public final LinearLayout queryThreeLayout;

  @NonNull
  public final HorizontalScrollView queryThreeParent;

  @NonNull
  public final MaterialTextView queryTwo;

  @NonNull
  public final LinearLayout queryTwoBox;

  @NonNull
  public final LinearLayout queryTwoLayout;

  @NonNull
  public final HorizontalScrollView queryTwoParent;

  /**
   * Typed as the nested LayoutResidenceBinding, not a View, because bind wraps the included
   * layout's root; the views inside the include are reached through this object.
   */
  @NonNull
  public final LayoutResidenceBinding rootResidenceLayout;

  /**
   * Also a nested binding, built by TopDetailBarBinding.bind from the view found under
   * R.id.top_bar_root.
   */
  @NonNull
  public final TopDetailBarBinding topBarRoot;

  @NonNull
  public final LinearLayout topSubServiceBox;

  @NonNull
  public final LinearLayout topSubServiceResidenceBox;

  /**
   * Private, so bind is the only way to create an instance. The arguments are positional and many
   * share a type (several LinearLayouts, HorizontalScrollViews and MaterialTextViews), so swapping
   * two in the call in bind would compile and silently bind the wrong views.
   */
  private ActivityCatalogDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull MaterialTextView amountValue, @NonNull RelativeLayout bottomLayout,
      @NonNull MaterialButton nextBtn, @NonNull MaterialTextView policy,
      @NonNull LinearLayout policyButton, @NonNull MaterialTextView queryFive,
      @NonNull LinearLayout queryFiveBox, @NonNull EditText queryFiveEdtBox,
      @NonNull MaterialCardView queryFiveLayout, @NonNull MaterialTextView queryFour,
      @NonNull LinearLayout queryFourBox, @NonNull LinearLayout queryFourLayout,
      @NonNull HorizontalScrollView queryFourParent, @NonNull MaterialTextView queryOne,
      @NonNull LinearLayout queryOneBox, @NonNull LinearLayout queryOneLayout,
      @NonNull HorizontalScrollView queryOneParent, @NonNull MaterialTextView queryThree,
      @NonNull LinearLayout queryThreeBox, @NonNull LinearLayout queryThreeLayout,
      @NonNull HorizontalScrollView queryThreeParent, @NonNull MaterialTextView queryTwo,
      @NonNull LinearLayout queryTwoBox, @NonNull LinearLayout queryTwoLayout,
      @NonNull HorizontalScrollView queryTwoParent,
      @NonNull LayoutResidenceBinding rootResidenceLayout, @NonNull TopDetailBarBinding topBarRoot,
      @NonNull LinearLayout topSubServiceBox, @NonNull LinearLayout topSubServiceResidenceBox) {
    // Stores the references exactly as given, with no checks, because bind has already rejected
    // every null.
    this.rootView = rootView;
    this.amountValue = amountValue;
    this.bottomLayout = bottomLayout;
    this.nextBtn = nextBtn;
    this.policy = policy;
    this.policyButton = policyButton;
    this.queryFive = queryFive;
    this.queryFiveBox = queryFiveBox;
    this.queryFiveEdtBox = queryFiveEdtBox;
    this.queryFiveLayout = queryFiveLayout;
    this.queryFour = queryFour;
    this.queryFourBox = queryFourBox;
    this.queryFourLayout = queryFourLayout;
    this.queryFourParent = queryFourParent;
    this.queryOne = queryOne;
    this.queryOneBox = queryOneBox;
    this.queryOneLayout = queryOneLayout;
    this.queryOneParent = queryOneParent;
    this.queryThree = queryThree;
    this.queryThreeBox = queryThreeBox;
    this.queryThreeLayout = queryThreeLayout;
    this.queryThreeParent = queryThreeParent;
    this.queryTwo = queryTwo;
    this.queryTwoBox = queryTwoBox;
    this.queryTwoLayout = queryTwoLayout;
    this.queryTwoParent = queryTwoParent;
    this.rootResidenceLayout = rootResidenceLayout;
    this.topBarRoot = topBarRoot;
    this.topSubServiceBox = topSubServiceBox;
    this.topSubServiceResidenceBox = topSubServiceResidenceBox;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout passed to bind; after the one-argument inflate it has no parent,
    // so the caller attaches it, for example through setContentView.
    return rootView;
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, LayoutInflater creates no layout params from a container, and the root
    // stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityCatalogDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is kept false so that inflate returns the layout's own root rather than parent,
    // which is the view bind needs; any attaching happens by hand just below.
    View root = inflater.inflate(R.layout.activity_catalog_detail, parent, false);
    // Attaching requires a non-null parent: if attachToParent is true and parent is null, addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after the attach, so if a view is missing, the exception comes after the root has
    // already been added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityCatalogDetailBinding bind(@NonNull View rootView) {
    // Any missing view breaks out with its id, which is reported below.
    int id;
    // Once any lookup breaks out, none of the later ones run, so when several views are absent
    // only the first one checked is reported.
    missingId: {
      id = R.id.amountValue;
      // ViewBindings.findChildViewById searches the views below rootView and returns null when
      // none carries the id; if a view with this id has a different class, the typed assignment
      // throws a ClassCastException.
      MaterialTextView amountValue = ViewBindings.findChildViewById(rootView, id);
      if (amountValue == null) {
        break missingId;
      }

      id = R.id.bottomLayout;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.nextBtn;
      MaterialButton nextBtn = ViewBindings.findChildViewById(rootView, id);
      if (nextBtn == null) {
        break missingId;
      }

      id = R.id.policy;
      MaterialTextView policy = ViewBindings.findChildViewById(rootView, id);
      if (policy == null) {
        break missingId;
      }

      id = R.id.policyButton;
      LinearLayout policyButton = ViewBindings.findChildViewById(rootView, id);
      if (policyButton == null) {
        break missingId;
      }

      id = R.id.queryFive;
      MaterialTextView queryFive = ViewBindings.findChildViewById(rootView, id);
      if (queryFive == null) {
        break missingId;
      }

      id = R.id.queryFiveBox;
      LinearLayout queryFiveBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveBox == null) {
        break missingId;
      }

      id = R.id.queryFiveEdtBox;
      EditText queryFiveEdtBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveEdtBox == null) {
        break missingId;
      }

      id = R.id.queryFiveLayout;
      MaterialCardView queryFiveLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFiveLayout == null) {
        break missingId;
      }

      id = R.id.queryFour;
      MaterialTextView queryFour = ViewBindings.findChildViewById(rootView, id);
      if (queryFour == null) {
        break missingId;
      }

      id = R.id.queryFourBox;
      LinearLayout queryFourBox = ViewBindings.findChildViewById(rootView, id);
      if (queryFourBox == null) {
        break missingId;
      }

      id = R.id.queryFourLayout;
      LinearLayout queryFourLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryFourLayout == null) {
        break missingId;
      }

      id = R.id.queryFourParent;
      HorizontalScrollView queryFourParent = ViewBindings.findChildViewById(rootView, id);
      if (queryFourParent == null) {
        break missingId;
      }

      id = R.id.queryOne;
      MaterialTextView queryOne = ViewBindings.findChildViewById(rootView, id);
      if (queryOne == null) {
        break missingId;
      }

      id = R.id.queryOneBox;
      LinearLayout queryOneBox = ViewBindings.findChildViewById(rootView, id);
      if (queryOneBox == null) {
        break missingId;
      }

      id = R.id.queryOneLayout;
      LinearLayout queryOneLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryOneLayout == null) {
        break missingId;
      }

      id = R.id.queryOneParent;
      HorizontalScrollView queryOneParent = ViewBindings.findChildViewById(rootView, id);
      if (queryOneParent == null) {
        break missingId;
      }

      id = R.id.queryThree;
      MaterialTextView queryThree = ViewBindings.findChildViewById(rootView, id);
      if (queryThree == null) {
        break missingId;
      }

      id = R.id.queryThreeBox;
      LinearLayout queryThreeBox = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeBox == null) {
        break missingId;
      }

      id = R.id.queryThreeLayout;
      LinearLayout queryThreeLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeLayout == null) {
        break missingId;
      }

      id = R.id.queryThreeParent;
      HorizontalScrollView queryThreeParent = ViewBindings.findChildViewById(rootView, id);
      if (queryThreeParent == null) {
        break missingId;
      }

      id = R.id.queryTwo;
      MaterialTextView queryTwo = ViewBindings.findChildViewById(rootView, id);
      if (queryTwo == null) {
        break missingId;
      }

      id = R.id.queryTwoBox;
      LinearLayout queryTwoBox = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoBox == null) {
        break missingId;
      }

      id = R.id.queryTwoLayout;
      LinearLayout queryTwoLayout = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoLayout == null) {
        break missingId;
      }

      id = R.id.queryTwoParent;
      HorizontalScrollView queryTwoParent = ViewBindings.findChildViewById(rootView, id);
      if (queryTwoParent == null) {
        break missingId;
      }

      // Only the include's root is checked here; the views inside it are resolved by
      // LayoutResidenceBinding.bind, and its result, not this raw View, goes into the field.
      id = R.id.root_residence_layout;
      View rootResidenceLayout = ViewBindings.findChildViewById(rootView, id);
      if (rootResidenceLayout == null) {
        break missingId;
      }
      LayoutResidenceBinding binding_rootResidenceLayout = LayoutResidenceBinding.bind(rootResidenceLayout);

      // Same two-step pattern as the residence include: find the include's root, then hand it to
      // TopDetailBarBinding.bind.
      id = R.id.top_bar_root;
      View topBarRoot = ViewBindings.findChildViewById(rootView, id);
      if (topBarRoot == null) {
        break missingId;
      }
      TopDetailBarBinding binding_topBarRoot = TopDetailBarBinding.bind(topBarRoot);

      id = R.id.topSubServiceBox;
      LinearLayout topSubServiceBox = ViewBindings.findChildViewById(rootView, id);
      if (topSubServiceBox == null) {
        break missingId;
      }

      id = R.id.topSubServiceResidenceBox;
      LinearLayout topSubServiceResidenceBox = ViewBindings.findChildViewById(rootView, id);
      if (topSubServiceResidenceBox == null) {
        break missingId;
      }

      // Reached only when all 29 lookups have succeeded; the RelativeLayout cast can still throw
      // if the layout's root has another type, even though every child was found.
      return new ActivityCatalogDetailBinding((RelativeLayout) rootView, amountValue, bottomLayout,
          nextBtn, policy, policyButton, queryFive, queryFiveBox, queryFiveEdtBox, queryFiveLayout,
          queryFour, queryFourBox, queryFourLayout, queryFourParent, queryOne, queryOneBox,
          queryOneLayout, queryOneParent, queryThree, queryThreeBox, queryThreeLayout,
          queryThreeParent, queryTwo, queryTwoBox, queryTwoLayout, queryTwoParent,
          binding_rootResidenceLayout, binding_topBarRoot, topSubServiceBox,
          topSubServiceResidenceBox);
    }
    // For example, if queryFiveEdtBox is absent but the seven views checked before it exist, id
    // holds R.id.queryFiveEdtBox here, and getResourceName yields its package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked exception, so callers of bind and inflate are not forced to catch it; the
    // message joins a fixed prefix with the resource name.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
