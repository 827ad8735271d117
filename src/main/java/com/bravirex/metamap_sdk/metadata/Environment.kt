/*
 * Names the backend environment as a parcelable sealed type. `Devel` carries a caller-given name,
 * `Staging` a fixed name, and `Production` a null name.
 */
package com.bravirex.metamap_sdk.metadata

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize

@Keep
sealed class Environment (val name: String?): Parcelable {

    @Parcelize
    class Devel(val develName: String) : Environment(develName) {
        /**
         * Returns only the given name, for example "devel1" for `Devel("devel1")`.
         */
        override fun toString(): String {
            return develName
        }
    }

    @Parcelize
    object Staging : Environment(STAGING_ENV_NAME)

    @Parcelize
    object Production : Environment(null)

    companion object {

        private const val PREFIX_DEV_ENV_NAME = "devel"

        private const val STAGING_ENV_NAME = "staging"
    }
}
