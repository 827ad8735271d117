// Stand-in for a purpose of the consent SDK's preference center (com.lansano.otpublishers, not served): a its id,
// k its status, i and j its primary and secondary sub-groups.
package com.lansano.otpublishers.headless.UI.DataModels;

import java.util.ArrayList;

public class c_2 {
    public String a;
    public String k;
    public final ArrayList<e_2> i = new ArrayList<>();
    public final ArrayList<b_2> j = new ArrayList<>();
}
