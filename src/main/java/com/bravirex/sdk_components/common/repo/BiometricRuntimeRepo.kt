package com.bravirex.sdk_components.common.repo

/**
 * What the biometric steps share while a verification runs: its id and the sentence the voice
 * liveness step asks the user to say.
 */
class BiometricRuntimeRepo {
    var verificationId: String? = null
    var voiceLivenessText: String? = null

    val sentence: String? get() = voiceLivenessText
}
