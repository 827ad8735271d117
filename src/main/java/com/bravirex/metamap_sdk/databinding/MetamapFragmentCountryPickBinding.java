/*
 * Binds a country-picker layout: a search field, a RecyclerView list and a title under a
 * ConstraintLayout root. There is no inflate method, so callers inflate the layout themselves and
 * pass its root to bind. bind checks the three children in order and throws a NullPointerException
 * naming the first id it cannot find.
 */
package com.bravirex.metamap_sdk.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.bravirex.metamap_sdk.R;

public final class MetamapFragmentCountryPickBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView countriesList;

  @NonNull
  public final EditText etSearchCountry;

  @NonNull
  public final TextView title;

  /**
   * The constructor takes etSearchCountry before countriesList, unlike the field order, so callers
   * must pass arguments in this order.
   */
  public MetamapFragmentCountryPickBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etSearchCountry, @NonNull RecyclerView countriesList,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.etSearchCountry = etSearchCountry;
    this.countriesList = countriesList;
    this.title = title;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static MetamapFragmentCountryPickBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root is cast before any lookup, so a root that is not a ConstraintLayout fails with
      // ClassCastException even when every child exists.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;
      id = R.id.etSearchCountry;
      EditText etSearchCountry = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (etSearchCountry == null) {
        break missingId;
      }

      // Field names differ from layout ids: countriesList comes from rvCountries and title from
      // tvTitle, so renaming an id means changing the matching lookup.
      id = R.id.rvCountries;
      RecyclerView countriesList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (countriesList == null) {
        break missingId;
      }

      id = R.id.tvTitle;
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (title == null) {
        break missingId;
      }

      return new MetamapFragmentCountryPickBinding(rootLayout, etSearchCountry, countriesList, title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
