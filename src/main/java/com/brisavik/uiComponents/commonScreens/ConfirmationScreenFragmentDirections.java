/*
 * Offers no navigation actions, only a public no-argument constructor.
 */
package com.brisavik.uiComponents.commonScreens;

public class ConfirmationScreenFragmentDirections {
  public ConfirmationScreenFragmentDirections() {
  }
}
