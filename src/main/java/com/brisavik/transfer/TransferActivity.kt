/*
 * Hosts the transfer flow, using the view model's loading LiveData to carry fragment instances
 * between screens. onCreate reads the card-id extra into the source, posts NewRecipientFragment,
 * attaches observers and the recipient tabs, then calls fetchTransferCreate. Each fragment posted
 * to loading retitles the app bar and goes to a TransferActivityHandler, as do events and
 * transaction events. Back presses and tab changes move between screens by posting a new fragment,
 * and the OTP and security-key callbacks end in fetchValidateAccount.
 */
package com.brisavik.transfer

import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.google.android.material.tabs.TabLayout
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.brisavik.consumers.auth.JalsadexConnectHelper
import com.brisavik.repository.preferences.BrisavikUserPreferences
import com.brisavik.repository.transfer.data.model.request.Source
import com.brisavik.transfer.databinding.ActivityTransferBinding
import com.brisavik.transfer.fragments.BalanceFragment
import com.brisavik.transfer.fragments.NewRecipientFragment
import com.brisavik.transfer.fragments.ResumeFragment
import com.brisavik.transfer.fragments.SharingFragment
import com.brisavik.transfer.fragments.favoriteRecipient.FavoriteRecipientFragment
import com.brisavik.uiComponents.modals.dialogs.TransparentLoadScreenDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class TransferActivity : Hilt_TransferActivity(), BiometricValidator {
    companion object {
        /**
         * Position of the new-recipient tab; any other tab position selects favourite recipients.
         */
        const val DEFAULT_INDEX: Int = 0
    }

    val biometricValidator: BiometricValidatorImpl = BiometricValidatorImpl()
    val viewModel: TransferViewModel by viewModels()
    val loadingDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()
    /**
     * Registered while the activity is being constructed, since AndroidX only allows result
     * callbacks to be registered before the activity is started.
     */
    val biometricResultLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    lateinit var binding: ActivityTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // If the intent has no extras at all, Source receives null; if extras exist but lack
        // card-id, it receives an empty string.
        viewModel.source.value = Source(intent.extras?.getString("card-id", ""))
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = this.getString(com.jalsadex.views.R.string.title_app_bar_transfer)
        viewModel.loading.value = NewRecipientFragment()
        // Observers are attached after the first post; LiveData still hands its latest value to a
        // newly active observer, so the initial NewRecipientFragment is delivered.
        initObservers()
        binding.tabInclude.tabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
                    // Position 0 posts a fresh NewRecipientFragment and any other position a fresh
                    // FavoriteRecipientFragment; reselecting the current tab posts nothing.
                    when (tab.position) {
                        DEFAULT_INDEX -> {
                            viewModel.loading.value = NewRecipientFragment()
                        }

                        else -> {
                            viewModel.loading.value = FavoriteRecipientFragment()
                        }
                    }
                }

                override fun onTabUnselected(tab: TabLayout.Tab) {
                }

                override fun onTabReselected(tab: TabLayout.Tab) {
                }
            },
        )
        // The creation request starts only after the source is set and the observers are
        // registered.
        createTransfer()
    }

    private fun initObservers() {
        viewModel.loading.observe(this) {
            // Resume and Sharing get their own titles; New recipient, Balance and every other
            // fragment, including FavoriteRecipientFragment, show the transfer title.
            binding.appBar.title.text =
                this.getString(
                    when (it) {
                        is NewRecipientFragment -> com.jalsadex.views.R.string.title_app_bar_transfer
                        is BalanceFragment -> com.jalsadex.views.R.string.title_app_bar_transfer
                        is ResumeFragment -> R.string.title_app_bar_resume
                        is SharingFragment -> R.string.transfer_sharing_title
                        else -> com.jalsadex.views.R.string.title_app_bar_transfer
                    },
                )
            // After the title is set, the same fragment is passed to a new TransferActivityHandler
            // built with this activity and 0.
            TransferActivityHandler(this, 0)(it)
        }

        // Null events are skipped here, while transactionEvent values are forwarded as posted.
        viewModel.events.observe(this) { it?.let { state -> TransferActivityHandler(this, 2)(state) } }
        viewModel.transactionEvent.observe(this) { TransferActivityHandler(this, 1)(it) }
    }

    /**
     * Satisfies BiometricValidator by delegating to the biometricValidator field with the same
     * arguments, except that the caller's requiresPin value is ignored.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle: String,
        requireDialogError: Boolean,
    ) {
        // PIN is always required
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            true,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle,
            requireDialogError,
        )
    }

    /**
     * Steps back one screen by posting a new fragment: Resume goes to Balance and Favourite goes
     * to New recipient, while New recipient and Sharing close the activity. When the container
     * holds any other fragment or none, the press has no effect, because super is not called.
     */
    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(binding.fragmentContainer.id)
        when (fragment) {
            is NewRecipientFragment -> finish()
            is SharingFragment -> finish()
            is FavoriteRecipientFragment -> {
                viewModel.loading.value = NewRecipientFragment()
            }
            is BalanceFragment -> {
                // A non-null favoriteTransfer sends back to favourites; a null one sends back to
                // New recipient.
                if (viewModel.favoriteTransfer.value != null) {
                    viewModel.loading.value = FavoriteRecipientFragment()
                } else {
                    viewModel.loading.value = NewRecipientFragment()
                }
            }
            is ResumeFragment -> {
                viewModel.loading.value = BalanceFragment()
            }
        }
    }

    fun validateAccount() {
        // The application context is stored first, so the view model holds it by the time
        // fetchValidateAccount runs with the connect helper and the saved user id.
        viewModel.context.value = applicationContext
        viewModel.fetchValidateAccount(JalsadexConnectHelper.getInstance(this), BrisavikUserPreferences(this).getUserId())
    }

    /**
     * The phone check that opens with the transfer (the payment intent's OTP step) was passed: the
     * form stays for the recipient and the amount; the transfer is confirmed from its summary.
     */
    fun otpResultSuccessfully() {}

    /** The OTP for an amount over the limit was verified: the transfer goes on the same way. */
    fun otpAmountResultSuccessfully() = validateAccount()

    /**
     * A failed OTP only shows a long toast; the current screen and the view-model state are left
     * unchanged.
     */
    fun otpResultError() {
        Toast.makeText(this, R.string.dialog_add_recipient_error_message, Toast.LENGTH_LONG).show()
    }

    /** The security key was accepted: the transfer is confirmed. */
    fun confirmTransfer() = validateAccount()

    /**
     * Gets the connect helper and user id the same way as validateAccount, but calls
     * fetchTransferCreate instead.
     */
    fun createTransfer() {
        viewModel.fetchTransferCreate(JalsadexConnectHelper.getInstance(this), BrisavikUserPreferences(this).getUserId())
    }

    override fun onStop() {
        // The loading dialog is hidden on every stop, before the superclass handles onStop.
        loadingDialog.hide()
        super.onStop()
    }
}
