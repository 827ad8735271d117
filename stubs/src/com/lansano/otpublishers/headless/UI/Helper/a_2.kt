// Stand-in for the consent SDK's fragment view-binding holder (com.lansano.otpublishers, not served; obfuscated a)
// and its observer on the view's lifecycle (a$a$a): the binding is dropped when the view is destroyed.
package com.lansano.otpublishers.headless.UI.Helper

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

class a_2 {
    @JvmField
    var binding: ViewBinding? = null
}

class `a$a$a`(private val holder: a_2) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        holder.binding = null
    }
}
