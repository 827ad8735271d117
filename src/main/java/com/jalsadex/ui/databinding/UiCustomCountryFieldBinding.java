/*
 * Wraps an inflated phone field made of a country code picker, a phone input and a required
 * marker. bind finds four children by id in order and keeps three of them along with the root.
 * There is no inflate method, so callers pass a view tree built elsewhere. Any absent child makes
 * bind throw NullPointerException with that child's resource name.
 */
package com.jalsadex.ui.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.design.system.components.input.PLXInput;
import com.hbb20.CountryCodePicker;
import com.jalsadex.ui.R;

public final class UiCustomCountryFieldBinding implements ViewBinding {
  public final ConstraintLayout rootView;

  public final CountryCodePicker countryCodePicker;

  public final PLXInput phoneInput;

  public final AppCompatTextView symbolRequired;

  public UiCustomCountryFieldBinding(ConstraintLayout rootView,
      CountryCodePicker countryCodePicker, PLXInput phoneInput,
      AppCompatTextView symbolRequired) {
    this.rootView = rootView;
    this.countryCodePicker = countryCodePicker;
    this.phoneInput = phoneInput;
    this.symbolRequired = symbolRequired;
  }

  @Override
  public View getRoot() {
    return rootView;
  }

  public static UiCustomCountryFieldBinding bind(View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.countryCode_picker;
      CountryCodePicker countryCodePicker = (CountryCodePicker) ViewBindings.findChildViewById(rootView, id);
      if (countryCodePicker == null) {
        break missingId;
      }

      // The phone input is looked up under the editPhone_txtView id.
      id = R.id.editPhone_txtView;
      PLXInput phoneInput = (PLXInput) ViewBindings.findChildViewById(rootView, id);
      if (phoneInput == null) {
        break missingId;
      }

      // label must exist for bind to succeed, though the binding keeps no field for it.
      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.symbol_required;
      AppCompatTextView symbolRequired = (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (symbolRequired == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all four lookups pass.
      return new UiCustomCountryFieldBinding((ConstraintLayout) rootView, countryCodePicker,
          phoneInput, symbolRequired);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
