/*
 * Declares NotificationPushProvider, a class with no members or constructor parameters.
 */
package com.brisavik.consumers.notifications

class NotificationPushProvider
