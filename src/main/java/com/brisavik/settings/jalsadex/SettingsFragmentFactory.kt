package com.brisavik.settings.jalsadex

/**
 * Factory of the settings screen's view providers; the screen holds one and builds its provider
 * directly.
 */
class SettingsFragmentFactory
