/*
 * Binds the activity_home layout, rooted in a DrawerLayout, to fields for its required children.
 * These are the app bar pieces, a logo, a loader, a ViewPager2, a bottom navigation view, a
 * content frame, a toolbar and two included layouts exposed as their own binding objects. Callers
 * get it from inflate, which builds the tree and calls bind, or from bind on an existing tree.
 * bind checks ten ids in a fixed order and stops at the first missing one with a
 * NullPointerException that names it.
 */
package com.dravivel.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.dravivel.R;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.bottomnavigation.BottomNavigationView;

public final class ActivityHomeBinding implements ViewBinding {
  @NonNull
  private final DrawerLayout rootView;

  /**
   * Not searched by id: bind stores the cast root here, so drawer and getRoot() are the same
   * object.
   */
  @NonNull
  public final DrawerLayout drawer;

  @NonNull
  public final AppBarLayout homeAppBar;

  @NonNull
  public final CollapsingToolbarLayout homeCollapsingToolbar;

  @NonNull
  public final ImageView homeLogo;

  /**
   * Declared as a plain View, so only View methods are available without a cast.
   */
  @NonNull
  public final View loader;

  @NonNull
  public final ViewPager2 pager;

  @NonNull
  public final BottomNavigationView portadaBottomNavigation;

  @NonNull
  public final FrameLayout portadaContent;

  @NonNull
  public final Toolbar toolbar;

  /**
   * Nested binding for the included view under unboarding_content; its views are reached through
   * this object.
   */
  @NonNull
  public final UnboardingMainContentBinding unboardingContent;

  /**
   * Nested binding for the included view under unboarding_menu; it is built in bind after
   * unboardingContent.
   */
  @NonNull
  public final UnboardingMainBinding unboardingMenu;

  private ActivityHomeBinding(@NonNull DrawerLayout rootView, @NonNull DrawerLayout drawer,
      @NonNull AppBarLayout homeAppBar, @NonNull CollapsingToolbarLayout homeCollapsingToolbar,
      @NonNull ImageView homeLogo, @NonNull View loader, @NonNull ViewPager2 pager,
      @NonNull BottomNavigationView portadaBottomNavigation, @NonNull FrameLayout portadaContent,
      @NonNull Toolbar toolbar, @NonNull UnboardingMainContentBinding unboardingContent,
      @NonNull UnboardingMainBinding unboardingMenu) {
    this.rootView = rootView;
    this.drawer = drawer;
    this.homeAppBar = homeAppBar;
    this.homeCollapsingToolbar = homeCollapsingToolbar;
    this.homeLogo = homeLogo;
    this.loader = loader;
    this.pager = pager;
    this.portadaBottomNavigation = portadaBottomNavigation;
    this.portadaContent = portadaContent;
    this.toolbar = toolbar;
    this.unboardingContent = unboardingContent;
    this.unboardingMenu = unboardingMenu;
  }

  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attach; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the root of this layout is returned; the parent, if any, only
    // supplies layout params.
    View root = inflater.inflate(R.layout.activity_home, parent, false);
    if (attachToParent) {
      // A null parent combined with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityHomeBinding bind(@NonNull View rootView) {
    // Records the id under search, so after a break the error message can name the view that was
    // missing.
    int id;
    missingId: {
      // A root of any other type fails with ClassCastException before any lookup.
      DrawerLayout drawer = (DrawerLayout) rootView;
      id = R.id.home_app_bar;
      AppBarLayout homeAppBar = ViewBindings.findChildViewById(rootView, id);
      if (homeAppBar == null) {
        break missingId;
      }

      id = R.id.home_collapsing_toolbar;
      CollapsingToolbarLayout homeCollapsingToolbar = ViewBindings.findChildViewById(rootView, id);
      if (homeCollapsingToolbar == null) {
        break missingId;
      }

      id = R.id.home_logo;
      ImageView homeLogo = ViewBindings.findChildViewById(rootView, id);
      if (homeLogo == null) {
        break missingId;
      }

      id = R.id.loader;
      View loader = ViewBindings.findChildViewById(rootView, id);
      if (loader == null) {
        break missingId;
      }

      id = R.id.pager;
      // findChildViewById returns whatever view carries the id; if it is not a ViewPager2, this
      // assignment throws ClassCastException rather than breaking out.
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      id = R.id.portada_bottom_navigation;
      BottomNavigationView portadaBottomNavigation = ViewBindings.findChildViewById(rootView, id);
      if (portadaBottomNavigation == null) {
        break missingId;
      }

      id = R.id.portada_content;
      FrameLayout portadaContent = ViewBindings.findChildViewById(rootView, id);
      if (portadaContent == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.unboarding_content;
      View unboardingContent = ViewBindings.findChildViewById(rootView, id);
      if (unboardingContent == null) {
        break missingId;
      }
      // The nested bind runs as soon as its root is found, before unboarding_menu is looked up,
      // and any exception it raises ends bind here.
      UnboardingMainContentBinding binding_unboardingContent = UnboardingMainContentBinding.bind(unboardingContent);

      id = R.id.unboarding_menu;
      View unboardingMenu = ViewBindings.findChildViewById(rootView, id);
      if (unboardingMenu == null) {
        break missingId;
      }
      UnboardingMainBinding binding_unboardingMenu = UnboardingMainBinding.bind(unboardingMenu);

      return new ActivityHomeBinding((DrawerLayout) rootView, drawer, homeAppBar,
          homeCollapsingToolbar, homeLogo, loader, pager, portadaBottomNavigation, portadaContent,
          toolbar, binding_unboardingContent, binding_unboardingMenu);
    }
    // For example, if only portada_content is missing, every earlier lookup succeeds, id is left
    // at R.id.portada_content, and its resource name ends up in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
