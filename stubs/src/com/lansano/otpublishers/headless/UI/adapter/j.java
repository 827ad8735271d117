// Stand-in for the consent SDK's purpose list adapter (com.lansano.otpublishers, not served): f holds the rows'
// purposes, a row (a_2) switches its purpose with c, g keeps each purpose's consent, f/d show a switch on or off
// and e shows a row's state.
package com.lansano.otpublishers.headless.UI.adapter;

import androidx.appcompat.widget.SwitchCompat;

import com.lansano.otpublishers.headless.UI.DataModels.c_2;

import java.util.ArrayList;
import java.util.HashMap;

public class j {
    public final Consents g = new Consents();
    public final ArrayList<c_2> f = new ArrayList<>();

    public void f(SwitchCompat button) {
        button.setChecked(true);
    }

    public void d(SwitchCompat button) {
        button.setChecked(false);
    }

    public void e(a_2 holder, c_2 purpose, boolean on) {
        holder.c.setChecked(on);
    }

    public static class a_2 {
        public final SwitchCompat c;

        public a_2(SwitchCompat c) {
            this.c = c;
        }
    }

    public static class Consents extends HashMap<String, Boolean> {
        public void j(String purposeId, boolean consent) {
            put(purposeId, consent);
        }
    }
}
