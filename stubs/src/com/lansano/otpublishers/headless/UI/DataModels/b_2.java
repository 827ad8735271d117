// Stand-in for a secondary sub-group of a consent SDK purpose (com.lansano.otpublishers, not served): f its entries.
package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

public class b_2 {
    public final ArrayList<d> f = new ArrayList<>();
}
