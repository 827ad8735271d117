/*
 * Inflates plx_activity_new_home without a parent and verifies that every required view exists
 * before building the binding. The binding keeps only the root ConstraintLayout and an appbar
 * binding made from the appbar_login view. Checks run in a fixed order: first appbar_login and its
 * five children, then root-level containers, then include2 and its five children, then the
 * remaining root-level views. Labeled blocks decide where a failure lands: each nested block keeps
 * its own id variable and resolves the name through the view that was searched. The first missing
 * view aborts with a NullPointerException naming it.
 */
package com.brisavik.home.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.fragment.app.FragmentContainerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.brisavik.home.R;

public final class PlxActivityNewHomeBinding implements ViewBinding {
  /**
   * Built from appbar_login with its title and help icon; the filters button, guideline and bell
   * are checked but not passed in.
   */
  public final PlxAppbarHomeProductBinding appbar;
  public final ConstraintLayout root;
  public PlxActivityNewHomeBinding(ConstraintLayout root,
      PlxAppbarHomeProductBinding appbar) {
    this.root = root;
    this.appbar = appbar;
  }

  @Override
  public final View getRoot() {
    return root;
  }

  public static PlxActivityNewHomeBinding inflate(LayoutInflater inflater) {
    // With no parent, the root's layout attributes have no parent to generate params from, and the
    // caller must attach the root itself.
    View rootView = inflater.inflate(R.layout.plx_activity_new_home, null, false);
    // A missing view is reported through the resources of the layout that should contain it
    int id;
    missingId: {
      id = R.id.appbar_login;
      // appbar_login is searched from the root, while its children below are searched inside it
      // and not across the whole tree.
      View appbarLogin = ViewBindings.findChildViewById(rootView, id);
      if (appbarLogin == null) {
        break missingId;
      }

      int appbarId;
      appbarMissingId: {
        appbarId = R.id.appbar_title;
        TextView appbarTitle = (TextView) ViewBindings.findChildViewById(appbarLogin, appbarId);
        if (appbarTitle == null) {
          break appbarMissingId;
        }

        appbarId = R.id.filters_button;
        ConstraintLayout filtersButton = (ConstraintLayout) ViewBindings.findChildViewById(appbarLogin, appbarId);
        if (filtersButton == null) {
          break appbarMissingId;
        }

        appbarId = R.id.guideline;
        Guideline guideline = (Guideline) ViewBindings.findChildViewById(appbarLogin, appbarId);
        if (guideline == null) {
          break appbarMissingId;
        }

        appbarId = R.id.icon_help_appbar;
        AppCompatImageView iconHelpAppbar = (AppCompatImageView) ViewBindings.findChildViewById(appbarLogin, appbarId);
        if (iconHelpAppbar == null) {
          break appbarMissingId;
        }

        appbarId = R.id.icon_notifications_bell;
        AppCompatImageView iconNotificationsBell = (AppCompatImageView) ViewBindings.findChildViewById(appbarLogin, appbarId);
        if (iconNotificationsBell == null) {
          break appbarMissingId;
        }
        // appbar_login must be a ConstraintLayout, or this cast throws ClassCastException before
        // any later check runs.
        PlxAppbarHomeProductBinding binding_appbar = new PlxAppbarHomeProductBinding(
            (ConstraintLayout) appbarLogin, appbarTitle, iconHelpAppbar);

        // Root-level checks placed inside the appbar block break straight to missingId, so their
        // names resolve through rootView and not appbarLogin.
        id = R.id.home_fragment_container;
        FragmentContainerView homeFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
        if (homeFragmentContainer == null) {
          break missingId;
        }

        id = R.id.include2;
        View include2 = ViewBindings.findChildViewById(rootView, id);
        if (include2 == null) {
          break missingId;
        }

        // For example, if include2 has no icon_help_appbar, includeId holds that id and the
        // message is built after this block from include2's resources.
        int includeId;
        includeMissingId: {
          includeId = R.id.appbar_title;
          TextView includeTitle = (TextView) ViewBindings.findChildViewById(include2, includeId);
          if (includeTitle == null) {
            break includeMissingId;
          }

          includeId = R.id.filters_button;
          ConstraintLayout includeFiltersButton = (ConstraintLayout) ViewBindings.findChildViewById(include2, includeId);
          if (includeFiltersButton == null) {
            break includeMissingId;
          }

          includeId = R.id.guideline;
          Guideline includeGuideline = (Guideline) ViewBindings.findChildViewById(include2, includeId);
          if (includeGuideline == null) {
            break includeMissingId;
          }

          includeId = R.id.icon_help_appbar;
          AppCompatImageView includeIconHelp = (AppCompatImageView) ViewBindings.findChildViewById(include2, includeId);
          if (includeIconHelp == null) {
            break includeMissingId;
          }

          includeId = R.id.icon_notifications_bell;
          AppCompatImageView includeIconNotifications = (AppCompatImageView) ViewBindings.findChildViewById(include2, includeId);
          if (includeIconNotifications == null) {
            break includeMissingId;
          }

          // These root-level views are only checked for presence; none of them is stored in the
          // binding.
          id = R.id.loadingView;
          ConstraintLayout loadingView = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (loadingView == null) {
            break missingId;
          }

          id = R.id.navigationView;
          BottomNavigationView navigationView = (BottomNavigationView) ViewBindings.findChildViewById(rootView, id);
          if (navigationView == null) {
            break missingId;
          }

          id = R.id.products_fragment_container;
          FragmentContainerView productsFragmentContainer = (FragmentContainerView) ViewBindings.findChildViewById(rootView, id);
          if (productsFragmentContainer == null) {
            break missingId;
          }

          id = R.id.refresh_container;
          SwipeRefreshLayout refreshContainer = (SwipeRefreshLayout) ViewBindings.findChildViewById(rootView, id);
          if (refreshContainer == null) {
            break missingId;
          }

          id = R.id.success_card;
          ConstraintLayout successCard = (ConstraintLayout) ViewBindings.findChildViewById(rootView, id);
          if (successCard == null) {
            break missingId;
          }

          id = R.id.view;
          View view = ViewBindings.findChildViewById(rootView, id);
          if (view == null) {
            break missingId;
          }

          // Reached only when every check passed; rootView must be a ConstraintLayout for this
          // cast.
          return new PlxActivityNewHomeBinding((ConstraintLayout) rootView, binding_appbar);
        }
        // Reports a child missing from include2; the root-level lookups above never reach here
        // because they break out to missingId.
        String missingIncludeId = include2.getResources().getResourceName(includeId);
        throw new NullPointerException("Missing required view with ID: ".concat(missingIncludeId));
      }
      // Reports a missing child of appbar_login, named through that view's resources.
      String missingAppbarId = appbarLogin.getResources().getResourceName(appbarId);
      throw new NullPointerException("Missing required view with ID: ".concat(missingAppbarId));
    }
    // Reports a missing root-level view; id holds the lookup that failed, because it is reassigned
    // right before each check.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
