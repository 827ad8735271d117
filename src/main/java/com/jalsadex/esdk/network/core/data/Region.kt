/*
 * Regions whose lowercased names fill the {region} token in URLManager suffixes.
 */
package com.jalsadex.esdk.network.core.data

enum class Region {
    EU2,
    NEU
}
