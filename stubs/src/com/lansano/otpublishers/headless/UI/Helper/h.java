package com.lansano.otpublishers.headless.UI.Helper;

import android.view.KeyEvent;

/**
 * Stand-in for the consent SDK's TV key helper (its obfuscated class h): maps a key event to the
 * action the TV lists take. 21 means "toggle the focused item" (centre or enter released); 0 means
 * nothing to do.
 */
public final class h {
    private h() {}

    public static int a(int keyCode, KeyEvent event) {
        boolean confirm = keyCode == KeyEvent.KEYCODE_DPAD_CENTER || keyCode == KeyEvent.KEYCODE_ENTER;
        return confirm && event.getAction() == KeyEvent.ACTION_UP ? 21 : 0;
    }
}
