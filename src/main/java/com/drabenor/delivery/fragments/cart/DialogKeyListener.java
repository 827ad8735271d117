/*
 * Routes a dialog's key events to one of several dialog fragments, chosen by kind. onKey casts the
 * stored fragment to the type that kind expects and returns that handler's result, where true
 * tells the dialog the key was consumed. Kind 0 is handled inline for the attributes selection
 * dialog. Kinds 1 to 13 and the default delegate with the same dialog, key code and event.
 */
package com.drabenor.delivery.fragments.cart;

import android.content.DialogInterface;
import android.view.KeyEvent;

import androidx.fragment.app.DialogFragment;

import com.lansano.otpublishers.headless.UI.fragment.f;
import com.lansano.otpublishers.headless.UI.fragment.g;
import com.lansano.otpublishers.headless.UI.fragment.h;
import com.lansano.otpublishers.headless.UI.fragment.i;
import com.lansano.otpublishers.headless.UI.fragment.l_2;
import com.lansano.otpublishers.headless.UI.fragment.m_2;
import com.lansano.otpublishers.headless.UI.fragment.n_2;
import com.lansano.otpublishers.headless.UI.fragment.o_2;
import com.lansano.otpublishers.headless.UI.fragment.v_2;

public final class DialogKeyListener implements DialogInterface.OnKeyListener {
    public final int kind;
    public final DialogFragment dialogFragment;

    /**
     * Nothing checks that kind and dialogFragment agree. A mismatched pair throws
     * ClassCastException on the first key event.
     */
    public DialogKeyListener(DialogFragment dialogFragment, int kind) {
        this.kind = kind;
        this.dialogFragment = dialogFragment;
    }

    @Override
    public final boolean onKey(DialogInterface dialogInterface, int keyCode, KeyEvent keyEvent) {
        DialogFragment dialogFragment = this.dialogFragment;
        switch (this.kind) {
            case 0:
                AttributesSelectionFragment attributesSelectionFragment = (AttributesSelectionFragment) dialogFragment;
                AttributesSelectionFragment.Companion companion = AttributesSelectionFragment.Companion;
                // Only the key code is tested, not the event action, so every back event the
                // dialog delivers runs the reset and dismiss.
                boolean isBackKey = keyCode == KeyEvent.KEYCODE_BACK;
                if (isBackKey) {
                    attributesSelectionFragment.resetAttributesAndDismiss();
                }
                // Returning true for back consumes it, so the dialog's own back handling does not
                // run; other keys return false and go on as normal.
                return isBackKey;
            case 1:
                // Kinds 1, 7, 11, 13 and the default pass the fragment as the first argument of a
                // static method. The other delegating kinds call an instance method on the cast
                // fragment, and both forms get the same three key arguments.
                return com.lansano.otpublishers.headless.UI.fragment.b_2.a(
                        (com.lansano.otpublishers.headless.UI.fragment.b_2) dialogFragment, dialogInterface, keyCode, keyEvent);
            case 2:
                return ((com.lansano.otpublishers.headless.UI.fragment.d) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 3:
                return ((com.lansano.otpublishers.headless.UI.fragment.e_2) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 4:
                return ((f) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 5:
                return ((g) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 6:
                return ((h) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 7:
                return i.a((i) dialogFragment, dialogInterface, keyCode, keyEvent);
            case 8:
                return ((l_2) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 9:
                return ((m_2) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 10:
                return ((n_2) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 11:
                return o_2.a((o_2) dialogFragment, dialogInterface, keyCode, keyEvent);
            case 12:
                return ((v_2) dialogFragment).a(dialogInterface, keyCode, keyEvent);
            case 13:
                return com.lansano.otpublishers.headless.cmp.ui.fragments.a_2.a(
                        (com.lansano.otpublishers.headless.cmp.ui.fragments.a_2) dialogFragment, dialogInterface, keyCode, keyEvent);
            // Any kind above 13, or any negative kind, lands here and assumes the fragment has the
            // type cast below.
            default:
                return com.lansano.otpublishers.headless.cmp.ui.fragments.b_2.a(
                        (com.lansano.otpublishers.headless.cmp.ui.fragments.b_2) dialogFragment, dialogInterface, keyCode, keyEvent);
        }
    }
}
