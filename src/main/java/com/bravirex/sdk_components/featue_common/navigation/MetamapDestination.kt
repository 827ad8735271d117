package com.bravirex.sdk_components.featue_common.navigation

import android.os.Bundle

/**
 * A screen to go to: the navigation action that leads there and its arguments.
 */
data class MetamapDestination(val actionId: Int, val args: Bundle)
