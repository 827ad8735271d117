/*
 * Process-wide mutable version string; it starts empty and other code sets it.
 */
package com.bravirex.sdk_components.common

object Constants {
    var sdkVersion: String = ""
}
