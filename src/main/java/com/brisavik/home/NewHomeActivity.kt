/*
 * Declares a Hilt-injected activity whose only own code inflates PlxActivityNewHomeBinding from
 * the layout inflater.
 */
package com.brisavik.home

import androidx.viewbinding.ViewBinding
import com.brisavik.home.databinding.PlxActivityNewHomeBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class NewHomeActivity : Hilt_NewHomeActivity<PlxActivityNewHomeBinding>() {

    override fun inflateBinding(): PlxActivityNewHomeBinding = PlxActivityNewHomeBinding.inflate(layoutInflater)

}
