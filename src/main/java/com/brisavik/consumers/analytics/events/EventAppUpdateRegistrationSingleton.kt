/*
 * Declares a class with an empty companion object and no other members.
 */
package com.brisavik.consumers.analytics.events

class EventAppUpdateRegistrationSingleton {

    companion object {
    }
}
