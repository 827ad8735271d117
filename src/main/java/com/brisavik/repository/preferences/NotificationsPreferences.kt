/*
 * Takes a `Context` and declares no members.
 */
package com.brisavik.repository.preferences

import android.content.Context

class NotificationsPreferences(context: Context) {
}
