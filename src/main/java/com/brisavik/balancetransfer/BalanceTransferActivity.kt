/*
 * Hosts the balance-transfer navigation graph under an app bar, and builds its view model through
 * the assisted factory from the card, consumer and amount intent extras. The view model's loading
 * state drives a transparent load dialog and its error events open an error dialog. The app-bar
 * back button asks the current fragment first, then either navigates up or falls back to default
 * back handling. Fragments can change the app-bar title through setTitle.
 */
package com.brisavik.balancetransfer

import android.os.Bundle
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.navigation.Navigation
import androidx.navigation.fragment.NavHostFragment
import com.dordenix.balancetransfer.databinding.ActivityBalanceTransferBinding
import com.jalsadex.utils.IOnBackPressed
import com.brisavik.consumers.analytics.events.EventRegistrationSingleton
import com.brisavik.uiComponents.extensions.showTransparentLoadDialog
import com.brisavik.uiComponents.modals.dialogs.GeneralErrorDialogFragment
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class BalanceTransferActivity : Hilt_BalanceTransferActivity() {

    @Inject
    lateinit var factory: BalanceTransferViewModelAssistedFactory

    private val loadScreenDialog = TransparentLoadScreenDialog()

    private lateinit var binding: ActivityBalanceTransferBinding

    /**
     * Built lazily on first access. Missing extras fall back to an empty string for card-id and
     * consumer and to 0.0 for amount, and these reach the view model unchanged.
     */
    private val viewModel: BalanceTransferViewModel by viewModels {
        factory.create(
            this,
            intent.getStringExtra("card-id") ?: "",
            intent.getStringExtra("consumer") ?: "",
            intent.getDoubleExtra("amount", 0.0),
        )
    }

    companion object {

        const val DEFAULT_CODE = 0
    }

    // The current fragment may handle the back press itself; if it returns false, navigate up in the nav graph.
    internal fun navigateBack() {
        val navHostFragment =
            supportFragmentManager.findFragmentById((binding.navHostFragment.id)) as? NavHostFragment
        val currentFragment= navHostFragment?.childFragmentManager?.fragments?.get(0)

        val allowedBackPressed = (currentFragment as? IOnBackPressed)?.onBackPressed()
        // A null result, when the current fragment does not implement IOnBackPressed, takes the
        // else branch just as true does.
        if (allowedBackPressed == false) {
            Navigation.findNavController(binding.navHostFragment).navigateUp()
        } else {
            super.onBackPressed()
        }
    }

    fun setTitle(title: String) {
        binding.appBar.title.text = title
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Hilt injects factory during super.onCreate, so this must run before viewModel is first
        // read below.
        super.onCreate(savedInstanceState)
        binding = ActivityBalanceTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)

        binding.appBar.back.setOnClickListener { navigateBack() }

        viewModel.stateSource.observe(this) { state ->
            if (state.isLoading) {
                loadScreenDialog.showTransparentLoadDialog(supportFragmentManager)
            } else {
                loadScreenDialog.hide()
            }
        }

        viewModel.eventSource.observe(this) { event ->
            if (event is BalanceTransferViewModel.Event.ShowDialogError) {
                // The callback given to the error dialog also hides the load screen.
                GeneralErrorDialogFragment.newInstance(event.error) {
                    loadScreenDialog.hide()
                }.show(supportFragmentManager, "")
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Logged on every resume, so returning to this screen records another view.
        EventRegistrationSingleton.logScreenView("transfer-sum", "transfer-sum")
    }

    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }
}
