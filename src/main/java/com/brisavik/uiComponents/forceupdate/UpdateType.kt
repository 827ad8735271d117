package com.brisavik.uiComponents.forceupdate

/**
 * Outcome of the remote version check; ForceUpdateDialogFragment branches on the ordinal.
 */
enum class UpdateType { Forced, Recommended, Feature, None }
