package com.brisavik.consumers

import androidx.appcompat.app.AppCompatActivity

/**
 * Base activity of the app's own screens (the splash); the Hilt base of SplashActivity extends it.
 */
abstract class ConsumersFragmentActivity : AppCompatActivity()
