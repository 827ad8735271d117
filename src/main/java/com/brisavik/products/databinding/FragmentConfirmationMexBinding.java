/*
 * Maps the Mexico confirmation form's layout to typed fields: four dropdown selectors and a text
 * input, then two groups that each pair a label and a switch with a container, dropdowns, a
 * checkbox and a second container, and finally a terms checkbox, its label and a continue button.
 * inflate inflates the layout and hands the tree to bind, which looks up all twenty-three children
 * in field order and builds the object only when every one is found; otherwise it throws, naming
 * the first gap. Unlike the other bindings here, rootView is public and getRoot is typed as View.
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
import com.design.system.components.selection.PLXCheckbox;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.appcompat.widget.SwitchCompat;
import android.widget.TextView;
import com.design.system.components.input.PLXInput;
import com.design.system.components.input.PLXInputDropDown;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

/**
 * Every field is final and set once by the constructor, so an instance keeps pointing at the same
 * views; a new view tree needs a new binding.
 */
public final class FragmentConfirmationMexBinding implements ViewBinding {
  /**
   * Public, so callers can use the ConstraintLayout type directly instead of casting the View that
   * getRoot returns.
   */
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The four selectors and the input below are the first five views bind checks, in this order.
   */
  @NonNull
  public final PLXInputDropDown countryBirthCustomSelector;

  @NonNull
  public final PLXInputDropDown nationalityCustomSelector;

  @NonNull
  public final PLXInputDropDown occupationCustomSelector;

  @NonNull
  public final PLXInputDropDown federalStateCustomSelector;

  /**
   * bind requires the view under R.id.curpConstraintLayout to be a PLXInput, the only field of
   * that type here, or the lookup throws ClassCastException.
   */
  @NonNull
  public final PLXInput curpConstraintLayout;

  /**
   * First group: a label, a switch, a container, two dropdowns, a checkbox and a closing
   * container.
   */
  @NonNull
  public final TextView areYouHaveEverTextView;

  /**
   * politicsSwitch and famPoliticsSwitch are separate SwitchCompat views; nothing in this class
   * links either switch to the containers that follow it.
   */
  @NonNull
  public final SwitchCompat politicsSwitch;

  @NonNull
  public final ConstraintLayout publicOfficeConstraintLayout;

  @NonNull
  public final PLXInputDropDown publicOfficeCustomSelector;

  @NonNull
  public final PLXInputDropDown yearStartedPoliticsCustomSelector;

  @NonNull
  public final PLXCheckbox politicsPersonCheckBox;

  @NonNull
  public final ConstraintLayout yearEndedPoliticsConstraintLayout;

  /**
   * Second group: a label, a switch, a container, three dropdowns, a checkbox and a closing
   * container, one dropdown more than the first group.
   */
  @NonNull
  public final TextView anyoneYourFamilyTextView;

  @NonNull
  public final SwitchCompat famPoliticsSwitch;

  @NonNull
  public final ConstraintLayout familyOfficeConstraintLayout;

  @NonNull
  public final PLXInputDropDown relationshipCustomSelector;

  @NonNull
  public final PLXInputDropDown publicFamiliarPositionCustomSelector;

  @NonNull
  public final PLXInputDropDown yearStartedFamilyCustomSelector;

  @NonNull
  public final PLXCheckbox familyCheckBox;

  @NonNull
  public final ConstraintLayout yearEndedFamilyConstraintLayout;

  @NonNull
  public final PLXCheckbox termsCheckBox;

  @NonNull
  public final TextView acceptTermsTextView;

  @NonNull
  public final PLXButton continueButton;

  /**
   * Public and positional with twenty-four arguments, many sharing a type (nine PLXInputDropDown,
   * four ConstraintLayout besides the root, three PLXCheckbox, three TextView), so a swapped pair
   * of the same type compiles and binds the wrong views; building through bind avoids
   * hand-ordering them.
   */
  public FragmentConfirmationMexBinding(@NonNull ConstraintLayout rootView, @NonNull PLXInputDropDown countryBirthCustomSelector, @NonNull PLXInputDropDown nationalityCustomSelector, @NonNull PLXInputDropDown occupationCustomSelector, @NonNull PLXInputDropDown federalStateCustomSelector, @NonNull PLXInput curpConstraintLayout, @NonNull TextView areYouHaveEverTextView, @NonNull SwitchCompat politicsSwitch, @NonNull ConstraintLayout publicOfficeConstraintLayout, @NonNull PLXInputDropDown publicOfficeCustomSelector, @NonNull PLXInputDropDown yearStartedPoliticsCustomSelector, @NonNull PLXCheckbox politicsPersonCheckBox, @NonNull ConstraintLayout yearEndedPoliticsConstraintLayout, @NonNull TextView anyoneYourFamilyTextView, @NonNull SwitchCompat famPoliticsSwitch, @NonNull ConstraintLayout familyOfficeConstraintLayout, @NonNull PLXInputDropDown relationshipCustomSelector, @NonNull PLXInputDropDown publicFamiliarPositionCustomSelector, @NonNull PLXInputDropDown yearStartedFamilyCustomSelector, @NonNull PLXCheckbox familyCheckBox, @NonNull ConstraintLayout yearEndedFamilyConstraintLayout, @NonNull PLXCheckbox termsCheckBox, @NonNull TextView acceptTermsTextView, @NonNull PLXButton continueButton) {
    this.rootView = rootView;
    this.countryBirthCustomSelector = countryBirthCustomSelector;
    this.nationalityCustomSelector = nationalityCustomSelector;
    this.occupationCustomSelector = occupationCustomSelector;
    this.federalStateCustomSelector = federalStateCustomSelector;
    this.curpConstraintLayout = curpConstraintLayout;
    this.areYouHaveEverTextView = areYouHaveEverTextView;
    this.politicsSwitch = politicsSwitch;
    this.publicOfficeConstraintLayout = publicOfficeConstraintLayout;
    this.publicOfficeCustomSelector = publicOfficeCustomSelector;
    this.yearStartedPoliticsCustomSelector = yearStartedPoliticsCustomSelector;
    this.politicsPersonCheckBox = politicsPersonCheckBox;
    this.yearEndedPoliticsConstraintLayout = yearEndedPoliticsConstraintLayout;
    this.anyoneYourFamilyTextView = anyoneYourFamilyTextView;
    this.famPoliticsSwitch = famPoliticsSwitch;
    this.familyOfficeConstraintLayout = familyOfficeConstraintLayout;
    this.relationshipCustomSelector = relationshipCustomSelector;
    this.publicFamiliarPositionCustomSelector = publicFamiliarPositionCustomSelector;
    this.yearStartedFamilyCustomSelector = yearStartedFamilyCustomSelector;
    this.familyCheckBox = familyCheckBox;
    this.yearEndedFamilyConstraintLayout = yearEndedFamilyConstraintLayout;
    this.termsCheckBox = termsCheckBox;
    this.acceptTermsTextView = acceptTermsTextView;
    this.continueButton = continueButton;
  }

  /**
   * Returns the same object as the public rootView field, but typed as View.
   */
  @Override
  @NonNull
  public View getRoot() {
    return rootView;
  }

  /**
   * Same as inflating with no parent and no attach; the XML root's layout_* attributes are then
   * not turned into layout params.
   */
  @NonNull
  public static FragmentConfirmationMexBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationMexBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; attachment, when asked for, happens through addView below,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_confirmation_mex, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationMexBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; because it is assigned before each search, it still
    // names the failed view when control leaves the labelled block by break.
    int id;
    // Twenty-three lookups run in field order and stop at the first null, so with several views
    // missing only the earliest appears in the message. Example: if both politicsSwitch and
    // termsCheckBox are absent, the message names politicsSwitch.
    missingId: {
      id = R.id.countryBirthCustomSelector;
      // findChildViewById searches only rootView's descendants and returns null when nothing
      // matches; a match of another class throws ClassCastException on this assignment instead.
      PLXInputDropDown countryBirthCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (countryBirthCustomSelector == null) {
        break missingId;
      }

      id = R.id.nationalityCustomSelector;
      PLXInputDropDown nationalityCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (nationalityCustomSelector == null) {
        break missingId;
      }

      id = R.id.occupationCustomSelector;
      PLXInputDropDown occupationCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (occupationCustomSelector == null) {
        break missingId;
      }

      id = R.id.federalStateCustomSelector;
      PLXInputDropDown federalStateCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (federalStateCustomSelector == null) {
        break missingId;
      }

      id = R.id.curpConstraintLayout;
      PLXInput curpConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (curpConstraintLayout == null) {
        break missingId;
      }

      id = R.id.areYouHaveEverTextView;
      TextView areYouHaveEverTextView = ViewBindings.findChildViewById(rootView, id);
      if (areYouHaveEverTextView == null) {
        break missingId;
      }

      id = R.id.politicsSwitch;
      SwitchCompat politicsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (politicsSwitch == null) {
        break missingId;
      }

      id = R.id.publicOfficeConstraintLayout;
      ConstraintLayout publicOfficeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (publicOfficeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.publicOfficeCustomSelector;
      PLXInputDropDown publicOfficeCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (publicOfficeCustomSelector == null) {
        break missingId;
      }

      id = R.id.yearStartedPoliticsCustomSelector;
      PLXInputDropDown yearStartedPoliticsCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (yearStartedPoliticsCustomSelector == null) {
        break missingId;
      }

      id = R.id.politicsPersonCheckBox;
      PLXCheckbox politicsPersonCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (politicsPersonCheckBox == null) {
        break missingId;
      }

      id = R.id.yearEndedPoliticsConstraintLayout;
      ConstraintLayout yearEndedPoliticsConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearEndedPoliticsConstraintLayout == null) {
        break missingId;
      }

      id = R.id.anyoneYourFamilyTextView;
      TextView anyoneYourFamilyTextView = ViewBindings.findChildViewById(rootView, id);
      if (anyoneYourFamilyTextView == null) {
        break missingId;
      }

      id = R.id.famPoliticsSwitch;
      SwitchCompat famPoliticsSwitch = ViewBindings.findChildViewById(rootView, id);
      if (famPoliticsSwitch == null) {
        break missingId;
      }

      id = R.id.familyOfficeConstraintLayout;
      ConstraintLayout familyOfficeConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (familyOfficeConstraintLayout == null) {
        break missingId;
      }

      id = R.id.relationshipCustomSelector;
      PLXInputDropDown relationshipCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (relationshipCustomSelector == null) {
        break missingId;
      }

      id = R.id.publicFamiliarPositionCustomSelector;
      PLXInputDropDown publicFamiliarPositionCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (publicFamiliarPositionCustomSelector == null) {
        break missingId;
      }

      id = R.id.yearStartedFamilyCustomSelector;
      PLXInputDropDown yearStartedFamilyCustomSelector = ViewBindings.findChildViewById(rootView, id);
      if (yearStartedFamilyCustomSelector == null) {
        break missingId;
      }

      id = R.id.familyCheckBox;
      PLXCheckbox familyCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (familyCheckBox == null) {
        break missingId;
      }

      id = R.id.yearEndedFamilyConstraintLayout;
      ConstraintLayout yearEndedFamilyConstraintLayout = ViewBindings.findChildViewById(rootView, id);
      if (yearEndedFamilyConstraintLayout == null) {
        break missingId;
      }

      id = R.id.termsCheckBox;
      PLXCheckbox termsCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (termsCheckBox == null) {
        break missingId;
      }

      id = R.id.acceptTermsTextView;
      TextView acceptTermsTextView = ViewBindings.findChildViewById(rootView, id);
      if (acceptTermsTextView == null) {
        break missingId;
      }

      // Last lookup, so a missing continue button is reported only after all twenty-two earlier
      // views were found.
      id = R.id.continueButton;
      PLXButton continueButton = ViewBindings.findChildViewById(rootView, id);
      if (continueButton == null) {
        break missingId;
      }

      // The cast needs the root of the tree to be a ConstraintLayout; any other root throws
      // ClassCastException even when all children exist.
      return new FragmentConfirmationMexBinding((ConstraintLayout) rootView, countryBirthCustomSelector, nationalityCustomSelector, occupationCustomSelector, federalStateCustomSelector, curpConstraintLayout, areYouHaveEverTextView, politicsSwitch, publicOfficeConstraintLayout, publicOfficeCustomSelector, yearStartedPoliticsCustomSelector, politicsPersonCheckBox, yearEndedPoliticsConstraintLayout, anyoneYourFamilyTextView, famPoliticsSwitch, familyOfficeConstraintLayout, relationshipCustomSelector, publicFamiliarPositionCustomSelector, yearStartedFamilyCustomSelector, familyCheckBox, yearEndedFamilyConstraintLayout, termsCheckBox, acceptTermsTextView, continueButton);
    }
    // getResourceName yields the full package:type/entry name of the missing id for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException, so callers that do not catch it fail at bind time with
    // the view's resource name in the message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
