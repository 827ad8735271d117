/*
 * Implements a zero-argument Kotlin function whose result depends on the kind fixed at
 * construction. invoke() switches on kind and returns one of four things: Unit, a fixed message
 * string, a new MutableLiveData, or the Firebase Remote Config instance. Many branches return Unit
 * after reading a companion object, so their only effect is to get that class loaded and
 * initialized. Any kind outside 0 to 28 falls to the default branch.
 */
package com.drabenor.delivery.fragments.address;

import androidx.lifecycle.MutableLiveData;

import com.drabenor.delivery.fragments.placedetail.ProductDetailFragment;
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment;
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment;
import com.google.firebase.Firebase;
import com.google.firebase.remoteconfig.RemoteConfigKt;
import com.brisavik.consumers.firestore.RemoteConfig;
import com.brisavik.home.fragments.HomeFragment;
import com.brisavik.products.adapter.GenericProductsFragment;
import com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment;
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment;
import com.brisavik.products.fragments.ProductsFragment;
import com.brisavik.transfer.TransferActivity;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ValueSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int kind;

    /**
     * Any int is accepted without a range check, so an unexpected value quietly takes the default
     * branch.
     */
    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    // Several kinds only read a static member, which loads the owning class, and then return Unit.
    @Override
    public final Object invoke() {
        // result starts as Unit.INSTANCE so that every branch that only signals completion can
        // return it.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                DeliveryPickupFragment.Companion companion = DeliveryPickupFragment.Companion;
                return result;
            }
            case 1: {
                ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
                return result;
            }
            case 2: {
                MarketPlaceListFragment.Companion companion = MarketPlaceListFragment.Companion;
                return result;
            }
            case 3:
                return result;
            case 4: {
                QRPaymentConfirmationFragment.Companion companion = QRPaymentConfirmationFragment.Companion;
                return result;
            }
            // Kinds 5 and 6 leave the switch and return Unit through the final statement, the same
            // value kind 3 returns directly.
            case 5:
                break;
            case 6:
                break;
            // Kinds 7 and 8 return fixed messages.
            case 7:
                return "Can't set sampling priority to unset";
            case 8:
                return "Sampling priority unset, can't lock it";
            // Kinds 9 to 12 yield Unit (the balloon's own values come from its library).
            case 9:
            case 10:
            case 11:
            case 12:
                return result;
            case 13:
                // Each call creates a fresh, empty MutableLiveData, so repeated calls for kinds 13
                // and 14 give distinct objects; a caller that needs one shared instance must keep
                // the first.
                return new MutableLiveData<>();
            case 14:
                return new MutableLiveData<>();
            case 15: {
                // The RemoteConfig.INSTANCE read only initializes that class. The value returned
                // comes from the Firebase extension.
                RemoteConfig remoteConfig = RemoteConfig.INSTANCE;
                return RemoteConfigKt.getRemoteConfig(Firebase.INSTANCE);
            }
            case 16: {
                HomeFragment.Companion companion = HomeFragment.Companion;
                return result;
            }
            case 17: {
                GenericProductsFragment.Companion companion = GenericProductsFragment.Companion;
                return result;
            }
            case 18: {
                ChileBlockCardDialogFragment.Companion companion = ChileBlockCardDialogFragment.Companion;
                return result;
            }
            case 19: {
                MexicoCancelCardDialogFragment.Companion companion = MexicoCancelCardDialogFragment.Companion;
                return result;
            }
            case 20: {
                ProductsFragment.Companion companion = ProductsFragment.Companion;
                return result;
            }
            case 27:
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return result;
            case 28: {
                return result;
            }
            // Also reached by any kind outside 0 to 28, such as -1 or 29; it loads
            // TransferActivity's companion and returns Unit.
            default: {
                TransferActivity.Companion companion = TransferActivity.Companion;
                return result;
            }
        }
        // Reached only by kinds 5 and 6, since every other branch returns inside the switch.
        return result;
    }
}
