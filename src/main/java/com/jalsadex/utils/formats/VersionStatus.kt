package com.jalsadex.utils.formats

/**
 * Result of String.compareVersions: which of the two versions is the smaller one.
 */
enum class VersionStatus {
    V1IsSmaller,
    V2IsSmaller,
    Equal
}
