package com.bravinex.carousel

import androidx.appcompat.app.AppCompatActivity

/**
 * Base of the welcome carousel (CarouselActivity); it adds nothing to AppCompatActivity, the
 * carousel starts its own ConnectionView.
 */
abstract class AbstractConnectionConsumerActivity : AppCompatActivity()
