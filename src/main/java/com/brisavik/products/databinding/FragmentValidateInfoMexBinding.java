/*
 * Binds the fragment_validate_info_mex layout: a LinearLayout root, fourteen AppCompatTextViews in
 * pairs named as a plain view and a content view, a plain TextView named editInformationButton,
 * and a PLXButton. inflate creates the view tree and defers to bind; bind can also be called on a
 * tree inflated elsewhere. bind checks all sixteen children in field order before any instance
 * exists, so a binding returned by bind never holds a null field. The constructor only stores what
 * it is given, and getRoot returns the stored root.
 */
package com.brisavik.products.databinding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBindings;
import com.brisavik.products.R;

import android.view.View;
import androidx.annotation.NonNull;
import com.design.system.components.button.PLXButton;
import android.widget.TextView;
import androidx.appcompat.widget.AppCompatTextView;
import android.widget.LinearLayout;
import androidx.viewbinding.ViewBinding;

public final class FragmentValidateInfoMexBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppCompatTextView emailTextView;

  @NonNull
  public final AppCompatTextView emailContentTextView;

  @NonNull
  public final AppCompatTextView firstNameTextView;

  @NonNull
  public final AppCompatTextView firstNameContentTextView;

  @NonNull
  public final AppCompatTextView secondNameTextView;

  @NonNull
  public final AppCompatTextView secondNameContentTextView;

  @NonNull
  public final AppCompatTextView firstLastnameTextView;

  @NonNull
  public final AppCompatTextView firstLastnameContentTextView;

  @NonNull
  public final AppCompatTextView secondLastnameTextView;

  @NonNull
  public final AppCompatTextView secondLastnameContentTextView;

  @NonNull
  public final AppCompatTextView dateBirthTextView;

  @NonNull
  public final AppCompatTextView dateBirthContentTextView;

  @NonNull
  public final AppCompatTextView cellPhoneTextView;

  @NonNull
  public final AppCompatTextView cellPhoneNumberTextView;

  /**
   * Typed as a plain TextView rather than a button class. bind assigns the lookup result to this
   * type, so the layout must declare a TextView or a subclass under this id, or bind throws
   * ClassCastException.
   */
  @NonNull
  public final TextView editInformationButton;

  /**
   * PLXButton comes from the design-system package rather than the Android widgets. Like the other
   * fields, it is cast in bind, so the layout must declare that class or a subclass under
   * continueButton.
   */
  @NonNull
  public final PLXButton continueButton;

  public FragmentValidateInfoMexBinding(@NonNull LinearLayout rootView, @NonNull AppCompatTextView emailTextView, @NonNull AppCompatTextView emailContentTextView, @NonNull AppCompatTextView firstNameTextView, @NonNull AppCompatTextView firstNameContentTextView, @NonNull AppCompatTextView secondNameTextView, @NonNull AppCompatTextView secondNameContentTextView, @NonNull AppCompatTextView firstLastnameTextView, @NonNull AppCompatTextView firstLastnameContentTextView, @NonNull AppCompatTextView secondLastnameTextView, @NonNull AppCompatTextView secondLastnameContentTextView, @NonNull AppCompatTextView dateBirthTextView, @NonNull AppCompatTextView dateBirthContentTextView, @NonNull AppCompatTextView cellPhoneTextView, @NonNull AppCompatTextView cellPhoneNumberTextView, @NonNull TextView editInformationButton, @NonNull PLXButton continueButton) {
    this.rootView = rootView;
    this.emailTextView = emailTextView;
    this.emailContentTextView = emailContentTextView;
    this.firstNameTextView = firstNameTextView;
    this.firstNameContentTextView = firstNameContentTextView;
    this.secondNameTextView = secondNameTextView;
    this.secondNameContentTextView = secondNameContentTextView;
    this.firstLastnameTextView = firstLastnameTextView;
    this.firstLastnameContentTextView = firstLastnameContentTextView;
    this.secondLastnameTextView = secondLastnameTextView;
    this.secondLastnameContentTextView = secondLastnameContentTextView;
    this.dateBirthTextView = dateBirthTextView;
    this.dateBirthContentTextView = dateBirthContentTextView;
    this.cellPhoneTextView = cellPhoneTextView;
    this.cellPhoneNumberTextView = cellPhoneNumberTextView;
    this.editInformationButton = editInformationButton;
    this.continueButton = continueButton;
  }

  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentValidateInfoMexBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater cannot turn the root's layout attributes into layout params.
    // The root comes back detached and without them, so whoever adds getRoot to a container later
    // must supply its own.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentValidateInfoMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with attach false gives the root layout params of the parent's kind while
    // leaving the decision to attach to the flag below.
    View root = inflater.inflate(R.layout.fragment_validate_info_mex, parent, false);
    if (attachToParent) {
      // Adds the root as the parent's last child. A null parent with attachToParent true throws
      // NullPointerException here, before bind runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentValidateInfoMexBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error code after it, with id
    // set to that lookup. For example, if every view up to dateBirthTextView exists but
    // dateBirthContentTextView does not, id is left at R.id.dateBirthContentTextView and later
    // checks never run.
    missingId: {
      id = R.id.emailTextView;
      AppCompatTextView emailTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailTextView == null) {
        break missingId;
      }

      id = R.id.emailContentTextView;
      AppCompatTextView emailContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (emailContentTextView == null) {
        break missingId;
      }

      id = R.id.firstNameTextView;
      AppCompatTextView firstNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameTextView == null) {
        break missingId;
      }

      id = R.id.firstNameContentTextView;
      AppCompatTextView firstNameContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstNameContentTextView == null) {
        break missingId;
      }

      id = R.id.secondNameTextView;
      AppCompatTextView secondNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNameTextView == null) {
        break missingId;
      }

      id = R.id.secondNameContentTextView;
      AppCompatTextView secondNameContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondNameContentTextView == null) {
        break missingId;
      }

      id = R.id.firstLastnameTextView;
      AppCompatTextView firstLastnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstLastnameTextView == null) {
        break missingId;
      }

      id = R.id.firstLastnameContentTextView;
      AppCompatTextView firstLastnameContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (firstLastnameContentTextView == null) {
        break missingId;
      }

      id = R.id.secondLastnameTextView;
      AppCompatTextView secondLastnameTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondLastnameTextView == null) {
        break missingId;
      }

      id = R.id.secondLastnameContentTextView;
      AppCompatTextView secondLastnameContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (secondLastnameContentTextView == null) {
        break missingId;
      }

      id = R.id.dateBirthTextView;
      AppCompatTextView dateBirthTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthTextView == null) {
        break missingId;
      }

      id = R.id.dateBirthContentTextView;
      AppCompatTextView dateBirthContentTextView = ViewBindings.findChildViewById(rootView, id);
      if (dateBirthContentTextView == null) {
        break missingId;
      }

      id = R.id.cellPhoneTextView;
      AppCompatTextView cellPhoneTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneTextView == null) {
        break missingId;
      }

      id = R.id.cellPhoneNumberTextView;
      AppCompatTextView cellPhoneNumberTextView = ViewBindings.findChildViewById(rootView, id);
      if (cellPhoneNumberTextView == null) {
        break missingId;
      }

      id = R.id.editInformationButton;
      TextView editInformationButton = ViewBindings.findChildViewById(rootView, id);
      if (editInformationButton == null) {
        break missingId;
      }

      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // Reached only after all sixteen lookups succeeded. The cast still throws ClassCastException
      // if the root passed to bind is not a LinearLayout.
      return new FragmentValidateInfoMexBinding((LinearLayout) rootView, emailTextView, emailContentTextView, firstNameTextView, firstNameContentTextView, secondNameTextView, secondNameContentTextView, firstLastnameTextView, firstLastnameContentTextView, secondLastnameTextView, secondLastnameContentTextView, dateBirthTextView, dateBirthContentTextView, cellPhoneTextView, cellPhoneNumberTextView, editInformationButton, continueButton);
    }
    // getResourceName turns the int id into its full package:type/entry name, so the message
    // points at the missing layout id rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
