/*
 * Binds a LinearLayout-rooted layout holding a SearchView, a RecyclerView and two PLXButton
 * instances to final fields. inflate builds the tree and calls bind. bind resolves the four IDs in
 * order and throws a NullPointerException naming the first absent one.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.SearchView;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.design.system.components.button.PLXButton;

/** View binding of layout favorite_recipient_fragment. */
public final class FavoriteRecipientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Typed as the platform android.widget.SearchView, so a layout that declares a SearchView class
   * outside that hierarchy under this ID fails the cast in bind.
   */
  @NonNull
  public final SearchView searchView;

  /**
   * Bound from ID recycler_favorites, which differs from the field name.
   */
  @NonNull
  public final RecyclerView favoriteList;

  /**
   * Uses the same button IDs as BalanceFragmentBinding, but each bind searches only below its own
   * rootView, so the two layouts do not clash.
   */
  @NonNull
  public final PLXButton buttonNext1;

  @NonNull
  public final PLXButton buttonCancel;

  private FavoriteRecipientFragmentBinding(@NonNull LinearLayout rootView, @NonNull SearchView searchView, @NonNull RecyclerView favoriteList, @NonNull PLXButton buttonNext1, @NonNull PLXButton buttonCancel) {
    this.rootView = rootView;
    this.searchView = searchView;
    this.favoriteList = favoriteList;
    this.buttonNext1 = buttonNext1;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FavoriteRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FavoriteRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The addView below does the attaching, not the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.favorite_recipient_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FavoriteRecipientFragmentBinding bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so the exception can name the view that was not found.
    int id;
    missingId: {
      id = R.id.searchView;
      SearchView searchView = ViewBindings.findChildViewById(rootView, id);
      if (searchView == null) {
        break missingId;
      }

      id = R.id.recycler_favorites;
      RecyclerView favoriteList = ViewBindings.findChildViewById(rootView, id);
      if (favoriteList == null) {
        break missingId;
      }

      id = R.id.button_next_1;
      PLXButton buttonNext1 = ViewBindings.findChildViewById(rootView, id);
      if (buttonNext1 == null) {
        break missingId;
      }

      id = R.id.button_cancel;
      PLXButton buttonCancel = ViewBindings.findChildViewById(rootView, id);
      if (buttonCancel == null) {
        break missingId;
      }

      // rootView must be a LinearLayout, or this cast throws ClassCastException after all four
      // lookups pass.
      return new FavoriteRecipientFragmentBinding((LinearLayout) rootView, searchView, favoriteList, buttonNext1, buttonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
