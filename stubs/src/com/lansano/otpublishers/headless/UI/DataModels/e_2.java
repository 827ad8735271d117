// Stand-in for a primary sub-group of a consent SDK purpose (com.lansano.otpublishers, not served): b its entries.
package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

public class e_2 {
    public final ArrayList<d> b = new ArrayList<>();
}
