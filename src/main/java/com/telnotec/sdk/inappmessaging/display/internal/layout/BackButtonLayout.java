package com.telnotec.sdk.inappmessaging.display.internal.layout;

/**
 * Marker for In App Message layouts that have back button enabled
 */
public interface BackButtonLayout {
}
