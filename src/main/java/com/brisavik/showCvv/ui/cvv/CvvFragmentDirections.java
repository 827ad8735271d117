/*
 * Declares no fields, methods or nested types; it is an empty class.
 */
package com.brisavik.showCvv.ui.cvv;

public class CvvFragmentDirections {
}
