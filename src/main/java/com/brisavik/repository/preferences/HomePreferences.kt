package com.brisavik.repository.preferences

import android.content.SharedPreferences

/**
 * Takes an already opened SharedPreferences instead of a Context, unlike the other preference
 * classes.
 */
class HomePreferences(val sharedPreferences: SharedPreferences)
