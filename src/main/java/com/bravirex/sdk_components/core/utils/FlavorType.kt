/*
 * Three flavor values, with no behavior attached to any of them.
 */
package com.bravirex.sdk_components.core.utils

enum class FlavorType { PROD, STAGE, DEV }
