/*
 * Declares no navigation actions, so the class has no members.
 */
package com.brisavik.countryregistration.ui;

public class RegistrationErrorFragmentDirections {
}
