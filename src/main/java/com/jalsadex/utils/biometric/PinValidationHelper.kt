/*
 * Empty class that declares no members, state or constructor parameters.
 */
package com.jalsadex.utils.biometric

class PinValidationHelper
