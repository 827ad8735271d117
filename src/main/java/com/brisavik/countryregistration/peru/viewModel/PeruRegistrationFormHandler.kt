/*
 * Turns each callback of the Peru registration form into a step chosen by its id. Ids 0 and 1
 * start the user verification and the document-type request, and each passes two new handlers as
 * that request's callbacks: one takes a success value and the other a Throwable. The result steps
 * write the view model's mutable LiveData fields directly or fall back to its showError, so every
 * step acts on the same view model instance.
 */
package com.brisavik.countryregistration.peru.viewModel

import com.jalsadex.utils.error.ErrorConverter
import com.brisavik.countryregistration.colombia.mappers.DataMasterItem
import com.brisavik.repository.auth.responses.PeruTipoDocumentoResponse
import java.net.HttpURLConnection

class PeruRegistrationFormHandler(
    private val viewModel: PeruRegistrationFormViewModel,
    private val id: Int
) : (Any?) -> Unit {

    // Each id selects one request or one result step of the registration form.
    override fun invoke(value: Any?) {
        when (id) {
            0 -> {
                // A null value is turned into the text "null" by toString before the request is
                // sent.
                val documentNumber = value as String?
                viewModel.verificationRepository.fetchUserVerification(
                    documentNumber.toString(),
                    PeruRegistrationFormHandler(viewModel, 2),
                    PeruRegistrationFormHandler(viewModel, 3)
                )
            }
            1 -> {
                val idToken = value as String?
                viewModel.verificationRepository.fetchDocumentList(
                    idToken.toString(),
                    PeruRegistrationFormHandler(viewModel, 5),
                    PeruRegistrationFormHandler(viewModel, 6)
                )
            }
            2 -> {
                // The cast only checks the payload type, and a value that is not Unit throws
                // ClassCastException here.
                value as Unit
                viewModel.apply {
                    _verificationLoading.value = false
                    _verificationSuccess.value = true
                    _continueEnabled.value = true
                }
            }
            3 -> {
                val error = value as Throwable
                val err = ErrorConverter.convertError(error)
                // A 400 answer ends the check with a failed verification on the form instead of
                // the general error screen. Any other code goes to showError.
                if (err.serverError == HttpURLConnection.HTTP_BAD_REQUEST) {
                    viewModel.apply {
                        _verificationLoading.value = false
                        _verificationSuccess.value = false
                    }
                } else {
                    viewModel.showError()
                }
            }
            4 -> {
                val error = value as Throwable
                val err = ErrorConverter.convertError(error)
                if (err.serverError == HttpURLConnection.HTTP_BAD_REQUEST) {
                    viewModel.apply {
                        _loading.value = false
                        _retryVisible.value = true
                    }
                } else {
                    viewModel.showError()
                }
            }
            5 -> {
                val documentTypes =
                    value as List<PeruTipoDocumentoResponse>?
                viewModel.apply {
                    _loading.value = false
                    // An empty or null list still clears the loading flag, because this return
                    // only leaves the apply block and keeps the previous document types.
                    if (documentTypes.isNullOrEmpty()) return@apply
                    // Each response becomes one item, with codigo converted by toInt(), in the
                    // original order.
                    val masterItemList =
                        ArrayList<DataMasterItem>()
                    for (x in documentTypes) {
                        masterItemList.add(
                            DataMasterItem(
                                x.codigo.toInt(),
                                x.nombre,
                                x.longitud,
                                x.tipoEntrada
                            )
                        )
                    }
                    _documentTypes.value = masterItemList
                }
            }
            6 -> {
                value as Throwable
                viewModel.showError()
            }
            else -> {
                value as Throwable
                viewModel.showError()
            }
        }
    }
}
