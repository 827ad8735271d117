package com.brisavik.repository.preferences

import javax.inject.Inject
import android.content.SharedPreferences

/**
 * Takes an already opened SharedPreferences instead of a Context, unlike the other preference
 * classes.
 */
class HomePreferences @Inject constructor(val sharedPreferences: SharedPreferences)
