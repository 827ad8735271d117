/*
 * Holds one process-wide network environment and region, read and written through two properties
 * that pass straight to private backing fields.
 */
package com.jalsadex.esdk.network.core.singleton

import com.jalsadex.esdk.network.core.data.NetworkEnv
import com.jalsadex.esdk.network.core.data.Region

object EnvironmentManager {

    /**
     * Reading jalsadexEnvironment or jalsadexRegion before it is set throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var environment: NetworkEnv
    private lateinit var region: Region

    /**
     * The setter does no checks, so each assignment replaces the value for every later reader.
     */
    var jalsadexEnvironment: NetworkEnv
        get() = this.environment
        set(plxEnvironment) {
            this.environment = plxEnvironment
        }

    var jalsadexRegion: Region
        get() = this.region
        set(region) {
            this.region = region
        }

}
