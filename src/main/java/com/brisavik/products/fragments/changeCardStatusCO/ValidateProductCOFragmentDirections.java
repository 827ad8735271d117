package com.brisavik.products.fragments.changeCardStatusCO;

/**
 * This class is empty and offers no navigation actions for its fragment.
 */
public class ValidateProductCOFragmentDirections {
}
