/*
 * Binds fragment_my_location, which holds two buttons, a city selector, two custom text fields, an
 * error TextView and an inner ConstraintLayout wrapper. bind checks all seven ids in a fixed order
 * and stops at the first one it cannot find, throwing a NullPointerException that names it. When
 * every id is found, it stores each view in a final field. The inflate overloads only create the
 * tree and route it through bind, so both ways of getting an instance run the same checks.
 */
package com.drabenor.delivery.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.drabenor.delivery.R;

import android.view.View;
import androidx.annotation.NonNull;
import android.widget.TextView;
import com.google.android.material.button.MaterialButton;
import androidx.constraintlayout.widget.ConstraintLayout;
import com.brisavik.uiComponents.customViews.form.UICustomTextField;
import com.brisavik.uiComponents.customViews.form.UICustomSelector;

import androidx.viewbinding.ViewBinding;

public final class FragmentMyLocationBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final MaterialButton btnAdd;

  @NonNull
  public final MaterialButton btnMap;

  @NonNull
  public final UICustomSelector citySelect;

  /**
   * Found under R.id.number_street; the resource id uses the underscore spelling while the field
   * uses numberStreet.
   */
  @NonNull
  public final UICustomTextField numberStreet;

  @NonNull
  public final TextView searchError;

  @NonNull
  public final UICustomTextField searchLocation;

  /**
   * A ConstraintLayout inside the root, distinct from rootView even though both have the same
   * type.
   */
  @NonNull
  public final ConstraintLayout searchWrapper;

  /**
   * Stores the views as given without any checks; bind is the path that ensures each argument was
   * actually found.
   */
  public FragmentMyLocationBinding(@NonNull ConstraintLayout rootView, @NonNull MaterialButton btnAdd, @NonNull MaterialButton btnMap, @NonNull UICustomSelector citySelect, @NonNull UICustomTextField numberStreet, @NonNull TextView searchError, @NonNull UICustomTextField searchLocation, @NonNull ConstraintLayout searchWrapper) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.btnMap = btnMap;
    this.citySelect = citySelect;
    this.numberStreet = numberStreet;
    this.searchError = searchError;
    this.searchLocation = searchLocation;
    this.searchWrapper = searchWrapper;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as the three-argument form with no parent, so the root gets no parent layout parameters
   * and stays detached.
   */
  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyLocationBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_my_location, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentMyLocationBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight past the constructor call to the
    // error path, with id still holding the failed lookup.
    missingId: {
      id = R.id.btnAdd;
      MaterialButton btnAdd = ViewBindings.findChildViewById(rootView, id);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.btnMap;
      MaterialButton btnMap = ViewBindings.findChildViewById(rootView, id);
      if (btnMap == null) {
        break missingId;
      }

      id = R.id.citySelect;
      UICustomSelector citySelect = ViewBindings.findChildViewById(rootView, id);
      if (citySelect == null) {
        break missingId;
      }

      // If both number_street and searchError are missing, only number_street is reported, because
      // it is checked first.
      id = R.id.number_street;
      UICustomTextField numberStreet = ViewBindings.findChildViewById(rootView, id);
      if (numberStreet == null) {
        break missingId;
      }

      id = R.id.searchError;
      TextView searchError = ViewBindings.findChildViewById(rootView, id);
      if (searchError == null) {
        break missingId;
      }

      id = R.id.searchLocation;
      UICustomTextField searchLocation = ViewBindings.findChildViewById(rootView, id);
      if (searchLocation == null) {
        break missingId;
      }

      id = R.id.searchWrapper;
      ConstraintLayout searchWrapper = ViewBindings.findChildViewById(rootView, id);
      if (searchWrapper == null) {
        break missingId;
      }

      return new FragmentMyLocationBinding((ConstraintLayout) rootView, btnAdd, btnMap, citySelect, numberStreet, searchError, searchLocation, searchWrapper);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
