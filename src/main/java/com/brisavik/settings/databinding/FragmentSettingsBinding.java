/*
 * Binds the fragment_settings layout to ten typed child views under a LinearLayout root. bind
 * looks up each child by id in a fixed order and stops at the first one it cannot find, throwing a
 * NullPointerException with that id's resource name; inflate only adds the step of inflating the
 * layout first. Several fields are filled from ids with different names, so the id used in bind,
 * and not the field name, tells which view a field holds.
 */
package com.brisavik.settings.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.LinearLayout;
import android.widget.TextView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.settings.R;

/** View binding of layout fragment_settings. */
public final class FragmentSettingsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Holds the view with id profileLayout.
   */
  @NonNull
  public final TextView profileOption;

  /**
   * Holds the view with id cards_view.
   */
  @NonNull
  public final TextView editOption;

  /**
   * Holds the view with id logoutLayout.
   */
  @NonNull
  public final TextView termsConditionsOption;

  @NonNull
  public final TextView cardTypeLayout;

  /**
   * Holds the view with id toggle_permissions.
   */
  @NonNull
  public final SwitchCompat settingsNotificationSwitch;

  @NonNull
  public final View legalView;

  @NonNull
  public final TextView legalConstraintLayout;

  @NonNull
  public final TextView followUsTextView;

  @NonNull
  public final RecyclerView socialNetworksRecyclerView;

  /**
   * Holds the view with id web_view_edit_profile.
   */
  @NonNull
  public final WebView profileWebView;

  private FragmentSettingsBinding(@NonNull LinearLayout rootView, @NonNull TextView profileOption, @NonNull TextView editOption, @NonNull TextView termsConditionsOption, @NonNull TextView cardTypeLayout, @NonNull SwitchCompat settingsNotificationSwitch, @NonNull View legalView, @NonNull TextView legalConstraintLayout, @NonNull TextView followUsTextView, @NonNull RecyclerView socialNetworksRecyclerView, @NonNull WebView profileWebView) {
    this.rootView = rootView;
    this.profileOption = profileOption;
    this.editOption = editOption;
    this.termsConditionsOption = termsConditionsOption;
    this.cardTypeLayout = cardTypeLayout;
    this.settingsNotificationSwitch = settingsNotificationSwitch;
    this.legalView = legalView;
    this.legalConstraintLayout = legalConstraintLayout;
    this.followUsTextView = followUsTextView;
    this.socialNetworksRecyclerView = socialNetworksRecyclerView;
    this.profileWebView = profileWebView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSettingsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false and added by hand afterwards, so the result is always the
    // layout root; a null parent with attachToParent true throws NullPointerException.
    View root = inflater.inflate(R.layout.fragment_settings, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSettingsBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id before it searches, so on a break the message names exactly the first
    // missing view; the views after it are not checked.
    missingId: {
      id = R.id.profileLayout;
      TextView profileOption = ViewBindings.findChildViewById(rootView, id);
      if (profileOption == null) {
        break missingId;
      }

      id = R.id.cards_view;
      TextView editOption = ViewBindings.findChildViewById(rootView, id);
      if (editOption == null) {
        break missingId;
      }

      id = R.id.logoutLayout;
      TextView termsConditionsOption = ViewBindings.findChildViewById(rootView, id);
      if (termsConditionsOption == null) {
        break missingId;
      }

      id = R.id.cardTypeLayout;
      TextView cardTypeLayout = ViewBindings.findChildViewById(rootView, id);
      if (cardTypeLayout == null) {
        break missingId;
      }

      id = R.id.toggle_permissions;
      // findChildViewById returns the type inferred from the assignment, so a found view of
      // another class fails here with ClassCastException and not at the null check.
      SwitchCompat settingsNotificationSwitch = ViewBindings.findChildViewById(rootView, id);
      if (settingsNotificationSwitch == null) {
        break missingId;
      }

      id = R.id.legalView;
      View legalView = ViewBindings.findChildViewById(rootView, id);
      if (legalView == null) {
        break missingId;
      }

      id = R.id.legalConstraintLayout;
      TextView legalConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (legalConstraintLayout == null) {
        break missingId;
      }

      id = R.id.followUsTextView;
      TextView followUsTextView = ViewBindings.findChildViewById(rootView, id);
      if (followUsTextView == null) {
        break missingId;
      }

      id = R.id.socialNetworksRecyclerView;
      RecyclerView socialNetworksRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (socialNetworksRecyclerView == null) {
        break missingId;
      }

      id = R.id.web_view_edit_profile;
      WebView profileWebView = ViewBindings.findChildViewById(rootView, id);
      if (profileWebView == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException.
      return new FragmentSettingsBinding((LinearLayout) rootView, profileOption, editOption, termsConditionsOption, cardTypeLayout, settingsNotificationSwitch, legalView, legalConstraintLayout, followUsTextView, socialNetworksRecyclerView, profileWebView);
    }
    // Example: if toggle_permissions is absent, id still holds R.id.toggle_permissions and the
    // exception reads "Missing required view with ID: " followed by that id's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
