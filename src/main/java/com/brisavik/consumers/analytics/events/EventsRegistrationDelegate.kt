package com.brisavik.consumers.analytics.events

/**
 * Declares no members, so implementers' functions are reachable only through their concrete type.
 */
interface EventsRegistrationDelegate {

}
