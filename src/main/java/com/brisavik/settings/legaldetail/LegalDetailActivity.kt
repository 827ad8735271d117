/*
 * Shows the legal terms screen. On creation it gets its view model and builds an adapter whose
 * item callback opens a terms dialog for the tapped entry. It then observes the terms state and
 * requests it.
 */
package com.brisavik.settings.legaldetail

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import com.brisavik.products.alert.block.peru.StateDispatcher
import com.brisavik.products.termsConditions.TermsConditionsDialogFragment
import com.brisavik.settings.databinding.ActivityLegalDetailBinding
import com.brisavik.settings.legaldetail.adapter.LegalAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LegalDetailActivity : Hilt_LegalDetailActivity<ActivityLegalDetailBinding>(){
    lateinit var adapter: LegalAdapter
    lateinit var viewModel: LegalDetailViewModel

    override fun inflateBinding(): ActivityLegalDetailBinding =
        ActivityLegalDetailBinding.inflate(layoutInflater)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The provider is scoped to this activity, so the same view model instance outlives
        // configuration changes.
        viewModel = ViewModelProvider(this).get(LegalDetailViewModel::class.java)
        adapter = LegalAdapter{
            TermsConditionsDialogFragment.newInstance(
                it
            ).show(supportFragmentManager, "")
        }
        // Each state the view model emits is passed to a StateDispatcher built for this activity.
        viewModel.terms.observe(this) { StateDispatcher(this, 9)(it) }
        viewModel.getTerms()
    }
}
