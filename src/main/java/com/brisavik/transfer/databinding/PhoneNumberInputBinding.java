/*
 * Binds layout phone_number_input, a CountryCodePicker and a PLXInput in a LinearLayout root. It
 * is used standalone through inflate and also nested, when NewRecipientFragmentBinding.bind passes
 * it the view found as phoneContainer. In both cases bind checks countryCode, then phone, and
 * throws on the first one absent.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.design.system.components.input.PLXInput;
import com.hbb20.CountryCodePicker;

/** View binding of layout phone_number_input. */
public final class PhoneNumberInputBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CountryCodePicker countryCode;

  /**
   * The number field, found under id phone; NewRecipientFragment validates it as one of its
   * required fields.
   */
  @NonNull
  public final PLXInput content;

  private PhoneNumberInputBinding(@NonNull LinearLayout rootView, @NonNull CountryCodePicker countryCode, @NonNull PLXInput content) {
    this.rootView = rootView;
    this.countryCode = countryCode;
    this.content = content;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PhoneNumberInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.phone_number_input, parent, false);
    // With attachToParent true, a null parent makes addView throw.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PhoneNumberInputBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.countryCode;
      CountryCodePicker countryCode = ViewBindings.findChildViewById(rootView, id);
      if (countryCode == null) {
        break missingId;
      }

      id = R.id.phone;
      PLXInput content = ViewBindings.findChildViewById(rootView, id);
      if (content == null) {
        break missingId;
      }

      // When nested, rootView is the phoneContainer view, so that view must be a LinearLayout or
      // this cast throws.
      return new PhoneNumberInputBinding((LinearLayout) rootView, countryCode, content);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
