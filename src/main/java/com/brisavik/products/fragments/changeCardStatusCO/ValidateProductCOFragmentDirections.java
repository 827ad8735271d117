/*
 * Provides one static factory for the navigation action leading to selectPBACoProductFragment. The
 * directions it returns carry only the action id.
 */
package com.brisavik.products.fragments.changeCardStatusCO;

import androidx.annotation.NonNull;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavDirections;

import com.brisavik.products.R;

/**
 * Navigation actions leaving the validate-product screen.
 */
public class ValidateProductCOFragmentDirections {
  @NonNull
  public static NavDirections actionValidateProductCoFragmentToSelectPBACoProductFragment() {
    // ActionOnlyNavDirections supplies an empty argument bundle, so the destination receives no
    // arguments from this action.
    return new ActionOnlyNavDirections(R.id.action_validateProductCoFragment_to_selectPBACoProductFragment);
  }
}
