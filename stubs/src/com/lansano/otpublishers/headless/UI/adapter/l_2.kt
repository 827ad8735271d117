// Stand-in for the consent SDK's single-choice options adapter (com.lansano.otpublishers, not served): d_2 is the
// checked option's button, a_2 a row holding its button b.
package com.lansano.otpublishers.headless.UI.adapter

import android.widget.CompoundButton

class l_2 {
    @JvmField var d_2: CompoundButton? = null

    class a_2(@JvmField val b: CompoundButton)
}
