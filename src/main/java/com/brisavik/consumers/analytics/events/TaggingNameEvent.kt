package com.brisavik.consumers.analytics.events

/**
 * Declares a class with an empty companion object and no other members.
 */
class TaggingNameEvent {

    companion object {
    }
}
