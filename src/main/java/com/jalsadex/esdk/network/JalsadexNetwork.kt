package com.jalsadex.esdk.network

import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.data.Region
import com.jalsadex.esdk.network.core.singleton.EnvironmentManager

/**
 * init must run before any URL is built, because URLManager reads these values each time it is
 * called.
 */
object JalsadexNetwork {
    /**
     * The function that will initialize the sdk with the given [NetworkEnv] and [Region]
     *
     * @param networkEnv The [NetworkEnv] that will be used to initialize the sdk
     * @param region The [Region] that will be used to initialize the sdk
     */
    fun init(
        networkEnv: NetworkEnv,
        region: Region,
    ) {
        // Calling init again switches environment and region for every later URL lookup.
        EnvironmentManager.jalsadexEnvironment = networkEnv
        EnvironmentManager.jalsadexRegion = region
    }
}
