/*
 * Binds the home screen, whose root is a ConstraintLayout rather than the LinearLayout used by the
 * edit screens. It holds fourteen required views, among them a toolbar, several MaterialTextView
 * texts, an announcement card and layout, a catalog RecyclerView, a SwipeRefreshLayout and a
 * progress bar. No included layouts are wrapped here, so every field is a plain view reference.
 * The inflate overloads build the tree from the layout resource and pass it to bind, which
 * resolves each view by ID and throws on the first one missing.
 */
package com.cyrera.mobile.app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cyrera.mobile.app.R;
import com.google.android.material.card.MaterialCardView;
import com.google.android.material.textview.MaterialTextView;

public final class FragmentHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout announcementLayout;

  @NonNull
  public final MaterialCardView announcementLayoutCard;

  @NonNull
  public final ImageView appIcon;

  /**
   * Only the reference is held; this class sets neither an adapter nor a layout manager on the
   * list.
   */
  @NonNull
  public final RecyclerView catalogsItems;

  @NonNull
  public final MaterialTextView cityName;

  @NonNull
  public final MaterialTextView details;

  @NonNull
  public final MaterialTextView greetings;

  @NonNull
  public final MaterialTextView helloTxt;

  @NonNull
  public final ImageView profilePage;

  @NonNull
  public final ProgressBar progressBar;

  /**
   * The swipe container is held directly; this class registers no refresh listener and never
   * changes its refreshing state.
   */
  @NonNull
  public final SwipeRefreshLayout swipeToRefresh;

  @NonNull
  public final MaterialTextView title;

  /**
   * This is the androidx appcompat Toolbar, and the lookup result is cast on assignment, so the
   * view with this ID must be that class or a subclass, or a ClassCastException is thrown.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final MaterialTextView userName;

  private FragmentHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull LinearLayout announcementLayout,
      @NonNull MaterialCardView announcementLayoutCard, @NonNull ImageView appIcon,
      @NonNull RecyclerView catalogsItems, @NonNull MaterialTextView cityName,
      @NonNull MaterialTextView details, @NonNull MaterialTextView greetings,
      @NonNull MaterialTextView helloTxt, @NonNull ImageView profilePage,
      @NonNull ProgressBar progressBar, @NonNull SwipeRefreshLayout swipeToRefresh,
      @NonNull MaterialTextView title, @NonNull Toolbar toolbar, @NonNull MaterialTextView userName) {
    this.rootView = rootView;
    this.announcementLayout = announcementLayout;
    this.announcementLayoutCard = announcementLayoutCard;
    this.appIcon = appIcon;
    this.catalogsItems = catalogsItems;
    this.cityName = cityName;
    this.details = details;
    this.greetings = greetings;
    this.helloTxt = helloTxt;
    this.profilePage = profilePage;
    this.progressBar = progressBar;
    this.swipeToRefresh = swipeToRefresh;
    this.title = title;
    this.toolbar = toolbar;
    this.userName = userName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent and no attach, so the root gets no layout parameters from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here; with attachToParent true the root is added by the addView
    // below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentHomeBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in the alphabetical order of the field names, and id holds the one being tried;
    // with both appIcon and userName absent, the message names appIcon because it is checked first
    // and the break skips the rest.
    missingId: {
      id = R.id.announcementLayout;
      LinearLayout announcementLayout = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayout == null) {
        break missingId;
      }

      id = R.id.announcementLayoutCard;
      MaterialCardView announcementLayoutCard = ViewBindings.findChildViewById(rootView, id);
      if (announcementLayoutCard == null) {
        break missingId;
      }

      id = R.id.appIcon;
      ImageView appIcon = ViewBindings.findChildViewById(rootView, id);
      if (appIcon == null) {
        break missingId;
      }

      id = R.id.catalogsItems;
      RecyclerView catalogsItems = ViewBindings.findChildViewById(rootView, id);
      if (catalogsItems == null) {
        break missingId;
      }

      id = R.id.cityName;
      MaterialTextView cityName = ViewBindings.findChildViewById(rootView, id);
      if (cityName == null) {
        break missingId;
      }

      id = R.id.details;
      MaterialTextView details = ViewBindings.findChildViewById(rootView, id);
      if (details == null) {
        break missingId;
      }

      id = R.id.greetings;
      MaterialTextView greetings = ViewBindings.findChildViewById(rootView, id);
      if (greetings == null) {
        break missingId;
      }

      id = R.id.helloTxt;
      MaterialTextView helloTxt = ViewBindings.findChildViewById(rootView, id);
      if (helloTxt == null) {
        break missingId;
      }

      id = R.id.profilePage;
      ImageView profilePage = ViewBindings.findChildViewById(rootView, id);
      if (profilePage == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.swipeToRefresh;
      SwipeRefreshLayout swipeToRefresh = ViewBindings.findChildViewById(rootView, id);
      if (swipeToRefresh == null) {
        break missingId;
      }

      id = R.id.title;
      MaterialTextView title = ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.userName;
      MaterialTextView userName = ViewBindings.findChildViewById(rootView, id);
      if (userName == null) {
        break missingId;
      }

      // The cast requires the root of the inflated layout to be a ConstraintLayout; a LinearLayout
      // root, as in the edit screens, would fail here.
      return new FragmentHomeBinding((ConstraintLayout) rootView, announcementLayout,
          announcementLayoutCard, appIcon, catalogsItems, cityName, details, greetings, helloTxt,
          profilePage, progressBar, swipeToRefresh, title, toolbar, userName);
    }
    // getResourceName turns the integer ID back into its full resource name, so the exception
    // reports a readable name rather than a raw number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
