/*
 * Callbacks the carousel screen uses to advance slides or go home.
 */
package com.bravinex.carousel

interface OnClickCarousel {
    fun nextSlide()
    fun continueHome()
}
