/*
 * Empty holder for navigation actions out of the key-expired screen; it declares none.
 */
package com.brisavik.dynamickey.ui.keyExpired;

public class KeyExpiredFragmentDirections {
}
