// Stand-in for a list adapter of the consent SDK's UI (com.lansano.otpublishers, not served): a row (a_2) hands the
// clicked item's id to f.
package com.lansano.otpublishers.headless.UI.adapter

class s_2 {
    class a_2(@JvmField val f: (String) -> Unit)
}
