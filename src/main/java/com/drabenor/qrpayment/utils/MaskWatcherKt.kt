/*
 * Declares an empty class with no members, separate from MaskWatcher.
 */
package com.drabenor.qrpayment.utils

class MaskWatcherKt
