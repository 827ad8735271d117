package com.brisavik.consumers.notifications

/**
 * Marker interface with no members; PushNotificationsTelnoTecHelper implements it.
 */
interface PushNotificationsHelperRepository
