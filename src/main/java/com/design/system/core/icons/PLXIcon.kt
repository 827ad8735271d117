/*
 * Groups drawable resource ids from the core module's R class under nested objects, so callers
 * write paths such as PLXIcon.Eye.Open.icon. Only the members typed Int carry an id. Objects with
 * no body add a name to the path but hold no value. A lowercase val and an uppercase object can
 * share a name, as minus and Minus do, and they refer to different things.
 */
package com.design.system.core.icons

import com.design.system.core.R

object PLXIcon {

    /**
     * Plus
     */
    object Plus {
        object Circle
    }

    /**
     * Minus
     */
    val minus: Int = R.drawable.plx_ic_minus

    object Minus {
        object Circle
    }

    /**
     * Delete
     */
    val delete: Int = R.drawable.plx_ic_delete

    object Delete {
        object Circle
    }

    /**
     * Time
     */
    val clock: Int = R.drawable.plx_ic_clock_alternative

    /**
     * Star
     */
    object Star {
        object Circle
    }

    /**
     * Thumb
     */
    object Thumb

    /**
     * Emoji
     */
    object Emoji

    /**
     * Alert
     */
    object Alert {
        /**
         * Read as PLXIcon.Alert.icon. The entries under Search, Check.Circle and the Eye pair use
         * the same property name.
         */
        val icon: Int = R.drawable.plx_ic_alert_filled
    }

    /**
     * Search
     */
    object Search {
        val icon: Int = R.drawable.plx_ic_search
    }

    /**
     * Chevron
     */
    object Chevron {
        object Circle {
            object Double {
                object Outline
            }
        }

        object Filled

        /**
         * Chevron exposes its ids as up and down directly, not through an icon property.
         */
        val up: Int = R.drawable.plx_ic_chevron_up

        val down: Int = R.drawable.plx_ic_chevron_down
    }

    /**
     * Arrow
     */
    object Arrow {
        object Down

        object Up
    }

    /**
     * QR
     */
    object QR

    /**
     * Question
     */
    object Question

    /**
     * SDX
     */
    object SDX

    /**
     * Check
     */
    object Check {
        object Circle {
            val icon: Int = R.drawable.plx_ic_check_filled
        }
    }

    /**
     * Eye
     */
    object Eye {
        object Open {
            val icon: Int = R.drawable.plx_ic_eye_open_filled
        }

        object Close {
            val icon: Int = R.drawable.plx_ic_eye_close_filled
        }
    }

    /**
     * Split
     */
    object Split

    /**
     * Warning
     */
    object Warning

    /**
     * Sorting
     */
    object Sorting

    /**
     * Heart
     */
    object Heart

    /**
     * Wifi
     */
    object Wifi

    /**
     * Shopping
     */
    object Shopping

    /**
     * Info
     */
    object Info

    /**
     * Pin
     */
    object Pin
}
