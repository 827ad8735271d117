package com.drabenor.delivery.fragments.address;

import androidx.lifecycle.MutableLiveData;

import com.drabenor.delivery.fragments.placedetail.ProductDetailFragment;
import com.drabenor.delivery.market_place.fragments.MarketPlaceListFragment;
import com.drabenor.qrpayment.QRPaymentActivity;
import com.drabenor.qrpayment.fragments.QRPaymentConfirmationFragment;
import com.drabenor.recovernip.recoverNip.RecoverNipFragment;
import com.datadog.opentracing.DDSpanContext;
import com.google.firebase.ktx.Firebase;
import com.google.firebase.remoteconfig.ktx.RemoteConfigKt;
import com.skydoves.balloon.Balloon;
import com.brisavik.consumers.firestore.RemoteConfig;
import com.brisavik.home.fragments.HomeFragment;
import com.brisavik.products.adapter.GenericProductsFragment;
import com.brisavik.products.alert.block.chile.ChileBlockCardDialogFragment;
import com.brisavik.products.alert.cancel.MexicoCancelCardDialogFragment;
import com.brisavik.products.fragments.ProductsFragment;
import com.brisavik.showCvv.ui.cardNumber.CardNumberFragment;
import com.brisavik.transactions.ui.fragments.TransactionsHubFragment;
import com.brisavik.transfer.TransferActivity;

import java.util.Map;

import kotlin.Lazy;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

/**
 * One Function0 whose result depends on kind. Callers pick a behaviour by number, so existing kind
 * values must keep their meaning.
 */
public final class ValueSupplier implements Function0 {

    // Selects which value invoke() produces.
    public final int kind;

    public ValueSupplier(int kind) {
        this.kind = kind;
    }

    // Several kinds only read a static member, which loads the owning class, and then return Unit.
    @Override
    public final Object invoke() {
        // This is the default result. Kinds that only touch a class return Unit.
        Object result = Unit.INSTANCE;
        switch (this.kind) {
            case 0: {
                // Reading a static member loads and initializes the owning class; the value read
                // is then discarded.
                DeliveryPickupFragment.Companion companion = DeliveryPickupFragment.Companion;
                return result;
            }
            case 1: {
                ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
                return result;
            }
            case 2: {
                int stable = MarketPlaceListFragment.stable;
                return result;
            }
            case 3: {
                int stable = QRPaymentActivity.stable;
                return result;
            }
            case 4: {
                int stable = QRPaymentConfirmationFragment.stable;
                return result;
            }
            // Kinds 5 and 6 leave the switch and reach the final return of Unit.
            case 5:
                break;
            case 6: {
                int stable = RecoverNipFragment.stable;
                break;
            }
            case 7: {
                // Reading q initializes DDSpanContext before the fixed message is returned. Kind 8
                // does the same.
                Map map = DDSpanContext.q;
                return "Can't set sampling priority to unset";
            }
            case 8: {
                Map map = DDSpanContext.q;
                return "Sampling priority unset, can't lock it";
            }
            // There is no break here. Kind 10 stores Balloon.g() and falls into case 9's return,
            // so kind 9 yields Unit.
            case 10:
                result = Balloon.g();
            case 9:
                return result;
            case 11:
                return Balloon.b();
            case 12:
                return Balloon.j();
            case 13:
                // Kinds 13 and 14 build a new, empty MutableLiveData on every call; nothing is
                // shared between calls.
                return new MutableLiveData<>();
            case 14:
                return new MutableLiveData<>();
            case 15: {
                // The RemoteConfig.instance read only initializes that class. The value returned
                // comes from the Firebase extension.
                Lazy lazy = RemoteConfig.instance;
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
            // There is no break or return here, so kind 27 falls into the shared return of Unit
            // below.
            case 27: {
                int stable = CardNumberFragment.stable;
            }
            case 21:
            case 22:
            case 23:
            case 24:
            case 25:
            case 26:
                return result;
            case 28: {
                int stable = TransactionsHubFragment.stable;
                return result;
            }
            // Every kind not listed, including negatives and values above 28, ends here.
            default: {
                int stable = TransferActivity.stable;
                return result;
            }
        }
        return result;
    }
}
