/*
 * Binds layout new_recipient_fragment: three PLXInputs, a nested phone row, a SwitchCompat and two
 * PLXButtons under a LinearLayout root. inflate builds the layout and calls bind. bind finds the
 * children in field order and hands the phone row's view to PhoneNumberInputBinding.bind, so that
 * binding's picker and input come with it. NewRecipientFragment treats the three inputs and
 * phoneNumberInput.content as its required fields and wires buttonNext1 and buttonCancel.
 */
package com.brisavik.transfer.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import com.brisavik.transfer.R;
import com.design.system.components.button.PLXButton;
import com.design.system.components.input.PLXInput;

/** View binding of layout new_recipient_fragment. */
public final class NewRecipientFragmentBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * Found under id edit_name. The field name does not follow the id, so renaming the id in the
   * layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final PLXInput firstNameInput;

  @NonNull
  public final PLXInput lastNameInput;

  /**
   * Found under id edit_dni.
   */
  @NonNull
  public final PLXInput identificationInput;

  /**
   * A binding rather than a view: its root is the view with id phoneContainer, and countryCode and
   * content are reached through it.
   */
  @NonNull
  public final PhoneNumberInputBinding phoneNumberInput;

  /**
   * Found under id checkBox_favorite.
   */
  @NonNull
  public final SwitchCompat saveRecipientSwitch;

  @NonNull
  public final PLXButton buttonNext1;

  @NonNull
  public final PLXButton buttonCancel;

  private NewRecipientFragmentBinding(@NonNull LinearLayout rootView, @NonNull PLXInput firstNameInput, @NonNull PLXInput lastNameInput, @NonNull PLXInput identificationInput, @NonNull PhoneNumberInputBinding phoneNumberInput, @NonNull SwitchCompat saveRecipientSwitch, @NonNull PLXButton buttonNext1, @NonNull PLXButton buttonCancel) {
    this.rootView = rootView;
    this.firstNameInput = firstNameInput;
    this.lastNameInput = lastNameInput;
    this.identificationInput = identificationInput;
    this.phoneNumberInput = phoneNumberInput;
    this.saveRecipientSwitch = saveRecipientSwitch;
    this.buttonNext1 = buttonNext1;
    this.buttonCancel = buttonCancel;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NewRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NewRecipientFragmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.new_recipient_fragment, parent, false);
    if (attachToParent) {
      // With attachToParent true, parent must be non-null, or addView throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NewRecipientFragmentBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.edit_name;
      PLXInput firstNameInput = ViewBindings.findChildViewById(rootView, id);
      if (firstNameInput == null) {
        break missingId;
      }

      id = R.id.edit_last_name;
      PLXInput lastNameInput = ViewBindings.findChildViewById(rootView, id);
      if (lastNameInput == null) {
        break missingId;
      }

      id = R.id.edit_dni;
      PLXInput identificationInput = ViewBindings.findChildViewById(rootView, id);
      if (identificationInput == null) {
        break missingId;
      }

      // Only the presence of phoneContainer is checked here. The nested bind that follows throws
      // its own NullPointerException, naming the inner id, if countryCode or phone is absent
      // inside it. It also casts the container to LinearLayout.
      id = R.id.phoneContainer;
      View phoneNumberInputView = ViewBindings.findChildViewById(rootView, id);
      if (phoneNumberInputView == null) {
        break missingId;
      }
      PhoneNumberInputBinding phoneNumberInput = PhoneNumberInputBinding.bind(phoneNumberInputView);

      id = R.id.checkBox_favorite;
      SwitchCompat saveRecipientSwitch = ViewBindings.findChildViewById(rootView, id);
      if (saveRecipientSwitch == null) {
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

      // Reached only when all seven lookups and the nested bind succeeded; a ClassCastException
      // follows if the root is not a LinearLayout.
      return new NewRecipientFragmentBinding((LinearLayout) rootView, firstNameInput, lastNameInput, identificationInput, phoneNumberInput, saveRecipientSwitch, buttonNext1, buttonCancel);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
