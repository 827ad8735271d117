/*
 * The delegate caches one binding per fragment view. viewBinding builds it from requireView, so
 * the property may only be read while the view exists.
 */
package com.bravirex.sdk_components.core.utils.view_binding

import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding
import kotlin.properties.ReadOnlyProperty
import kotlin.reflect.KProperty

/**
 * A fragment's view binding, made from its view on first read and dropped when the view is
 * destroyed.
 */
class FragmentViewBindingProperty<T : ViewBinding>(
    private val viewBinder: (Fragment) -> T
) : ReadOnlyProperty<Fragment, T> {
    private var binding: T? = null

    override fun getValue(thisRef: Fragment, property: KProperty<*>): T {
        // The cached binding is reused until the view lifecycle's onDestroy clears it.
        binding?.let { return it }
        val created = viewBinder(thisRef)
        // The observer is on the view lifecycle, not the fragment's, so a recreated view gets a
        // fresh binding.
        thisRef.viewLifecycleOwner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                binding = null
            }
        })
        binding = created
        return created
    }
}

/**
 * requireView throws if this is read before a view is created or after it is gone.
 */
fun <T : ViewBinding> Fragment.viewBinding(bind: (View) -> T): FragmentViewBindingProperty<T> =
    FragmentViewBindingProperty { fragment -> bind(fragment.requireView()) }
