/*
 * Builds Panama's card option buttons from a status code and wires each one to a
 * PanamaActionRunner that holds this instance and an index. Labels for activate, transfer, suspend
 * and block come from the ContentStack home entry when present and otherwise fall back to string
 * resources. Each button's visibility comes from the helpers in OptionsImpl_Extensions, so feature
 * toggles and wallet status can hide a button while it stays in the list. Biometric checks are
 * delegated to an internal BiometricValidatorImpl.
 */
package com.brisavik.products.hu.options

import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import com.drabenor.delivery.fragments.address.ValueSupplier
import com.jalsadex.utils.biometric.BiometricValidator
import com.jalsadex.utils.biometric.BiometricValidatorImpl
import com.jalsadex.views.R
import com.brisavik.products.fragments.ProductsFragmentObserver
import com.brisavik.products.hu.OptionsCard
import com.brisavik.products.model.ButtonIconAction
import com.brisavik.products.model.ProductItem
import com.brisavik.repository.preferences.ContentStackPreferences
import com.brisavik.uiComponents.modals.dialogs.NoAuthDialogFragment

class PanamaOptionsImpl(
    val fragment: Fragment,
    val card: ProductItem,
    private val contentPreferences: ContentStackPreferences
): OptionsCard, BiometricValidator {
    /**
     * Every biometric call on this class goes through this one instance, including the
     * device-secure check and the interface override below.
     */
    private val biometricValidator = BiometricValidatorImpl()

    override fun getButtons(
        status: String,
        observer: ProductsFragmentObserver//Not used in this function
    ): ArrayList<ButtonIconAction> {
        // Declared without a value; each branch that uses it assigns it once and then yields it.
        val onlyShowCardActions: ArrayList<ButtonIconAction>
        return when(status) {
            "S","U" -> {
                onlyShowCardActions = arrayListOf()

                onlyShowCardActions.add(
                    ButtonIconAction(
                        contentPreferences.getHomeEntry()?.products_actions?.activar_tarjeta ?: fragment.getString(R.string.active_card),
                        com.design.system.core.R.drawable.plx_ic_sdx_card,
                        getBlockedCardVisibility("activate_card", card.wallet ?: false),
                        PanamaActionRunner(this, 5)
                    )
                )
                onlyShowCardActions.add(
                    ButtonIconAction(
                        fragment.getString(R.string.hide_card),
                        com.design.system.core.R.drawable.plx_ic_eye_close_outline,
                        0,
                        PanamaActionRunner(this, 6)
                    )
                )

                onlyShowCardActions
            }
            "HIDE" -> {
                onlyShowCardActions = arrayListOf()
                onlyShowCardActions.add(
                    ButtonIconAction(
                        fragment.getString(R.string.show_card),
                        com.design.system.core.R.drawable.plx_ic_eye_open_outline,
                        0,
                        PanamaActionRunner(this, 8)
                    )
                )

                onlyShowCardActions
            }
            "A" -> {
                val availableCardActions = arrayListOf<ButtonIconAction>()
                availableCardActions.add(
                    ButtonIconAction(
                        contentPreferences.getHomeEntry()?.products_actions?.transfer_card_button ?: fragment.getString(R.string.transfer),
                        com.design.system.core.R.drawable.plx_ic_exchange,
                        getToggleVisibility(fragment.requireContext(), card.productCode,"balance_transfer"),
                        PanamaActionRunner(this, 0)
                    )
                )
                availableCardActions.add(
                    ButtonIconAction(
                        fragment.getString(R.string.pay),
                        com.design.system.core.R.drawable.plx_ic_e_check,
                        getToggleVisibility(fragment.requireContext(), card.productCode,"qr_payment"),
                        PanamaActionRunner(this, 1)
                    )
                )
                availableCardActions.add(
                    ButtonIconAction(
                        contentPreferences.getHomeEntry()?.products_actions?.suspend_card_button ?: fragment.getString(R.string.suspend_card),
                        com.design.system.core.R.drawable.plx_ic_clock_alternative,
                        getBlockedCardVisibility("block_card", card.wallet ?: false),
                        PanamaActionRunner(this, 2)
                    )
                )
                availableCardActions.add(
                    ButtonIconAction(
                        contentPreferences.getHomeEntry()?.products_actions?.block_card_button ?: fragment.getString(R.string.block_card),
                        com.design.system.core.R.drawable.plx_ic_password,
                        getBlockedCardVisibility("block_card", card.wallet ?: false),
                        PanamaActionRunner(this, 3)
                    )
                )
                availableCardActions.add(
                    ButtonIconAction(
                        fragment.getString(R.string.hide_card),
                        com.design.system.core.R.drawable.plx_ic_eye_close_outline,
                        0,
                        PanamaActionRunner(this, 4)
                    )
                )

                availableCardActions
            }
            "B", "N", "D", "X" -> {
                val blockedCardActions = arrayListOf<ButtonIconAction>()

                blockedCardActions.add(
                    ButtonIconAction(
                        fragment.getString(R.string.hide_card),
                        com.design.system.core.R.drawable.plx_ic_password,
                        0,
                        PanamaActionRunner(this, 7)

                    )
                )
                // Returns from the function directly instead of yielding the branch value, which
                // gives the same list.
                return blockedCardActions
            }
            else -> {
                // Any other status gets an empty list.
                ArrayList()
            }
        }

    }

    /**
     * Runs the action immediately only when the validator reports the device as secure. Otherwise
     * it shows NoAuthDialogFragment on the activity's fragment manager, and this call never
     * invokes the action.
     */
    fun runWithBiometricAuth(
        action: PanamaActionRunner
    ) {
        if (biometricValidator.isDeviceSecure(fragment.requireContext())) {
            action.invoke()
        } else {
            NoAuthDialogFragment
                .newInstance { ValueSupplier(24).invoke() }
                .show(fragment.requireActivity().supportFragmentManager, "")
        }
    }

    /**
     * Forwards every argument to the validator except requiresPin, which is always replaced by
     * true, so a caller cannot switch off the PIN requirement through this class.
     */
    override fun startBiometricValidation(
        fragment: Fragment?,
        activity: AppCompatActivity,
        requiresPin: Boolean,
        requiresAllVerification: Boolean,
        onSucceededOperation: () -> Unit,
        onErrorOperation: () -> Unit,
        launcherAuthenticate: ActivityResultLauncher<*>?,
        subtitle:String,
        requireDialogError:Boolean
    ) {
        biometricValidator.startBiometricValidation(
            fragment,
            activity,
            true,
            requiresAllVerification,
            onSucceededOperation,
            onErrorOperation,
            launcherAuthenticate,
            subtitle, requireDialogError
        )
    }


}
