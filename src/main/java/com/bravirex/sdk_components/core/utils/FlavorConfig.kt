package com.bravirex.sdk_components.core.utils

internal object FlavorConfig {

    fun getFlavorType(): FlavorType {
        // flavor this build was made for
        return when ("prod") {
            "prod" -> FlavorType.PROD
            "staging" -> FlavorType.STAGE
            else -> FlavorType.DEV
        }
    }
}
