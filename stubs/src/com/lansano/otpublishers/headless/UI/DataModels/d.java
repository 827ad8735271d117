// Stand-in for an entry of a consent SDK sub-group (com.lansano.otpublishers, not served): h its status.
package com.lansano.otpublishers.headless.UI.DataModels;

public class d {
    public String h;
}
