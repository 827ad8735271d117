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
        const val DEFAULT_INDEX: Int = 0
    }

    val biometricValidator: BiometricValidatorImpl = BiometricValidatorImpl()
    private val viewModel: TransferViewModel by viewModels()
    private val loadScreenDialog: TransparentLoadScreenDialog = TransparentLoadScreenDialog()
    /**
     * Registering in a property initializer runs during construction, which the Activity Result
     * API requires before the activity is STARTED. The result callback does nothing.
     */
    private val authenticateLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { }
    lateinit var binding: ActivityTransferBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityTransferBinding.inflate(layoutInflater)
        setContentView(binding.root)
        // With no extras bundle, Source gets null; with extras but no "card-id" key, it gets the
        // empty default.
        viewModel.source.value = Source(intent.extras?.getString("card-id", ""))
        binding.appBar.back.setOnClickListener { finish() }
        binding.appBar.title.text = this.getString(com.jalsadex.views.R.string.title_app_bar_transfer)
        // The observer registered in initObservers receives this value once the activity starts.
        // This also resets to the first screen whenever the activity is recreated.
        viewModel.loading.value = NewRecipientFragment()
        initObservers()
        // Tab 0 shows the new-recipient screen, and every other tab shows favourites.
        binding.tabInclude.secondTabLayout.addOnTabSelectedListener(
            object : TabLayout.OnTabSelectedListener {
                override fun onTabSelected(tab: TabLayout.Tab) {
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
        // Runs on every onCreate, including recreation after a configuration change.
        createTransfer()
    }

    private fun initObservers() {
        // Each emission retitles the app bar and swaps the container fragment. Fragments not
        // listed fall back to the transfer title.
        viewModel.loading.observe(this) {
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
            // Not added to the back stack, so onBackPressed alone decides the previous screen.
            supportFragmentManager.beginTransaction().replace(binding.fragmentContainer.id, it).commit()
        }

        viewModel.otpState.observe(this) {
            when (it) {
                OtpResult.Error -> {
                    // The toast appears only after validateAccount has set viewModel.context;
                    // until then the error is silent. The inner it is the context, not the OTP
                    // result.
                    viewModel.context.value?.let {
                        Toast.makeText(
                            it,
                            R.string.dialog_add_recipient_error_message,
                            Toast.LENGTH_LONG,
                        ).show()
                    }
                }

                OtpResult.Loading -> {
                }

                OtpResult.Success -> {
                    // Calls the ViewModel's validateAccount, not this activity's method of the
                    // same name.
                    viewModel.validateAccount()
                }

                else -> {}
            }
        }

        viewModel.events.observe(this) {
            when (it) {
                null -> {}

                is TransferUiState.Loading -> {
                    // Only Loading shows the dialog. TransferCreatedSuccessfully leaves it as it
                    // is, and the other states hide it.
                    loadScreenDialog.show(
                        message = this.getString(R.string.load_screen_validate_account),
                        supportFragmentManager = supportFragmentManager,
                    )
                }

                is TransferUiState.TransferCreatedSuccessfully -> {
                }

                is TransferUiState.TransferCompletedSuccessfully -> {
                    loadScreenDialog.hide()
                }

                is TransferUiState.Error -> {
                    loadScreenDialog.hide()
                }

                is TransferUiState.TransferAmountExceeded -> {
                    loadScreenDialog.hide()
                }
            }
        }
    }

    /**
     * The requiresPin argument is ignored.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity?,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: (() -> Unit)?,
        onErrorOperation: (() -> Unit)?,
        launcherAuthenticate: ActivityResultLauncher<Intent>?,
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
     * Mirrors the forward flow screen by screen. For any fragment not listed, the back press does
     * nothing, since super is never called.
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
                // A non-null favoriteTransfer means the balance screen was reached from
                // favourites.
                if (viewModel.favoriteTransfer.value != null) {
                    viewModel.loading.value = FavoriteRecipientFragment()
                } else {
                    viewModel.loading.value = NewRecipientFragment()
                }
            }
            is ResumeFragment -> {
                // Creates a fresh BalanceFragment; the fragment itself keeps no state across the
                // swap.
                viewModel.loading.value = BalanceFragment()
            }
        }
    }

    fun validateAccount() {
        // The application context is stored so the ViewModel does not hold this activity.
        viewModel.context.value = applicationContext
        viewModel.fetchValidateAccount(JalsadexConnectHelper.getInstance(this), BrisavikUserPreferences(this).userId)
        // Each call adds another observer, and any result, success or failure, hides the loading
        // dialog.
        viewModel.validateAccountResult.observe(this) {
            loadScreenDialog.hide()
        }
    }

    private fun createTransfer() {
        viewModel.fetchTransferCreate(JalsadexConnectHelper.getInstance(this), BrisavikUserPreferences(this).userId)
    }

    /**
     * Hidden before super.onStop so the dialog is not left showing while the activity is in the
     * background.
     */
    override fun onStop() {
        loadScreenDialog.hide()
        super.onStop()
    }
}
