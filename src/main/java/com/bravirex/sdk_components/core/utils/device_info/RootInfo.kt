/*
 * Holds a CommonInfo reference and declares no other members.
 */
package com.bravirex.sdk_components.core.utils.device_info

class RootInfo(private val commonInfo: CommonInfo)
