/*
 * Contains nothing: no actions, fields or methods are defined here.
 */
package com.brisavik.countryregistration.colombia;

public class ColombiaVoucherValidationFragmentDirections {
}
