/*
 * Declares an empty Util class with an empty companion object.
 */
package com.drabenor.delivery.utils

class Util {
    companion object
}
