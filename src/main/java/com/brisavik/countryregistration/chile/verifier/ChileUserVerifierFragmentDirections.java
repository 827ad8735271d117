/*
 * Empty holder: the verifier fragment declares no navigation actions here.
 */
package com.brisavik.countryregistration.chile.verifier;

public class ChileUserVerifierFragmentDirections {
}
