/*
 * Callbacks that continue flows once a result arrives. ViewModelCallback records a rated order in
 * the user preferences as JSON, and QrPaymentCallback forwards a token to
 * QRPaymentViewModel.handleToken. PeruRegisterUserCallback uses a token to register the user on an
 * IO thread, and through PeruSetDocumentCallback it then loads the user info, sending success and
 * errors to the form view model.
 */
package rating

import android.content.Context
import com.drabenor.delivery.viewmodels.main.DeliveryMainViewModel
import com.drabenor.qrpayment.viewModels.QRPaymentViewModel
import com.google.gson.Gson
import com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormHandler
import com.brisavik.countryregistration.peru.viewModel.PeruRegistrationFormViewModel
import com.brisavik.repository.auth.repository.RegisterUserObserver
import com.brisavik.repository.auth.responses.PeruRegisterBody
import com.brisavik.repository.auth.responses.PeruSetDocumentResponse
import com.brisavik.repository.delivery.responses.order.QualifiedOrders
import com.brisavik.repository.preferences.BrisavikUserPreferences
import androidx.work.impl.DispatchedAction
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ViewModelCallback(
    private val orderId: String?, private val viewModel: DeliveryMainViewModel,
    private val context: Context
) : (Boolean) -> Unit {
    override fun invoke(rated: Boolean) {
        // Nothing is stored unless the rating succeeded and an order id exists.
        if (!rated || orderId == null) return
        val pref = BrisavikUserPreferences(context)
        val currentList: QualifiedOrders? = pref.getQualifiedOrders()
        val newItems: MutableList<QualifiedOrders.Order> = ArrayList()
        // The new order goes first, ahead of any orders already saved, so a saved list [B, C]
        // becomes [orderId, B, C].
        newItems.add(QualifiedOrders.Order(orderId, true))
        currentList?.orders?.let { newItems.addAll(it) }
        val updated = QualifiedOrders(newItems)
        pref.initPrefs()
        val editor = pref.getPreferences().edit()
        editor.putString("Li_OR", Gson().toJson(updated))
        // apply() writes asynchronously; addressSelected is cleared afterwards, so RateOrderPrompt
        // falls back to orderId the next time.
        editor.apply()
        viewModel.addressSelected.value = null
    }
}

class QrPaymentCallback(
    private val viewModel: QRPaymentViewModel, private val preferences: BrisavikUserPreferences,
    private val reference: String
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        QRPaymentViewModel.handleToken(viewModel, preferences, reference, token)
    }
}

class PeruRegisterUserCallback(
    private val viewModel: PeruRegistrationFormViewModel, private val body: PeruRegisterBody,
    private val preferences: BrisavikUserPreferences
) : (String?) -> Unit {
    override fun invoke(token: String?) {
        val repository = viewModel.verificationRepository
        // Calling toString() on a null token yields the text "null", which is then sent as the
        // authorization.
        val authorization = token.toString()
        val onSuccess = PeruSetDocumentCallback(viewModel, token, preferences)
        // Both handlers are built before the request is made; failures go to
        // PeruRegistrationFormHandler with 4.
        val onError = PeruRegistrationFormHandler(viewModel, 4)
        val single = repository.service.api.registerUser(authorization, body)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
        val observer = RegisterUserObserver(onSuccess, onError)
        single.subscribe(observer)
        // Adding the observer to the repository's disposables lets that container dispose the
        // request.
        repository.disposables.add(observer)
    }
}

class PeruSetDocumentCallback(
    private val viewModel: PeruRegistrationFormViewModel, private val token: String?,
    private val preferences: BrisavikUserPreferences
) : (PeruSetDocumentResponse?) -> Unit {
    /**
     * The response itself is not read; it only triggers the user-info lookup with the stored
     * userId and the same token.
     */
    override fun invoke(response: PeruSetDocumentResponse?) {
        val authorization = token.toString()
        val userId = preferences.userId
        viewModel.userRepository.getUserInfo(
            userId, authorization,
            { DispatchedAction(viewModel, 18)() },
            { PeruRegistrationFormHandler(viewModel, 7)(it) }
        )
    }
}
