// Stand-in for a group row of the consent SDK's CMP list (com.lansano.otpublishers, a renamed consent-management SDK
// not served): what a click on the row reads. a is the host activity, h the group-details dialog the click opens,
// m the listener that dialog reports back to (its field a).
package com.lansano.otpublishers.headless.cmp.ui.adapters;

import android.content.Context;
import androidx.fragment.app.DialogFragment;

public class b_2 {
    public static Object m;

    public final Context a;
    public Details h;

    public b_2(Context a) {
        this.a = a;
    }

    public static class Details extends DialogFragment {
        public Object a;
    }
}
