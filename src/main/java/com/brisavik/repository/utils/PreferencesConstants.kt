/*
 * Declares an empty class with no members and no companion object.
 */
package com.brisavik.repository.utils

class PreferencesConstants
