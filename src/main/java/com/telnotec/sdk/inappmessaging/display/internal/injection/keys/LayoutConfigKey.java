package com.telnotec.sdk.inappmessaging.display.internal.injection.keys;

/**
 * Declares a public class with no members and no state.
 */
public class LayoutConfigKey {}
