package com.lansano.otpublishers.headless.UI.TVUI.adapter;

import android.widget.CompoundButton;

/**
 * Stand-in for the consent SDK's TV preference-list adapter (its obfuscated class e): only its
 * item holder, whose b is the item's on/off switch.
 */
public class e_2 {
    public static class b_2 {
        public final CompoundButton b;

        public b_2(CompoundButton b) {
            this.b = b;
        }
    }
}
