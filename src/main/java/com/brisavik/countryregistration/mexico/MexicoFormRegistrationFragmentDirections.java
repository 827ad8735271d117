/*
 * Builds the navigation action from the Mexico registration form to its error screen, packing the
 * title, flow step and description into the arguments bundle.
 */
package com.brisavik.countryregistration.mexico;

import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.navigation.NavDirections;

import com.brisavik.countryregistration.R;
import com.brisavik.countryregistration.mexico.model.RegisterFlowMex;

/**
 * Navigation actions leaving the registration form screen.
 */
public class MexicoFormRegistrationFragmentDirections {
  /** Action to the error screen with its title, registration step and description. */
  @NonNull
  public static NavDirections goToMexicoErrorFromRegistrationFragment(@NonNull String title, @NonNull RegisterFlowMex flow,
      @NonNull String description) {
    return new NavDirections() {
      @Override
      public int getActionId() {
        return R.id.goToMexicoErrorFromRegistrationFragment;
      }

      @NonNull
      @Override
      public Bundle getArguments() {
        // Creates a new Bundle on each call under the keys title, flow and description. flow is
        // stored as Serializable, which the enum type allows.
        Bundle arguments = new Bundle();
        arguments.putString("title", title);
        arguments.putSerializable("flow", flow);
        arguments.putString("description", description);
        return arguments;
      }
    };
  }
}
