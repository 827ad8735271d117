/*
 * Turns issuer-service Retrofit responses into an OpcGpResponse or an IssuerGPException carrying
 * an internal code, and picks the push payload for a card network. handleIssuerResult is the entry
 * point: a 200 success returns the body, and any failure goes to mapErrorResponse, which always
 * throws. handleSuccessByCardNetwork then reports the chosen payload or an error through its
 * callback instead of throwing.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.IGpLog
import com.google.gson.Gson
import retrofit2.Response
import java.net.HttpURLConnection

open class ServiceControlBase {

    private fun <T> mapErrorResponse(result: Response<T>, statusCode: Int): OpcGpResponse {
        try {
            val issuerError = result.errorBody()?.let {
                DataExtensions.mapErrorByServiceResponse(it.charStream())
            }
            IGpLog.d(TAG, "Map Error Response: ${Gson().toJson(issuerError)}")
            return when {
                // With no error body, or one that maps to null, code 16 is thrown whatever the
                // status; only a mapped body lets the status pick 12, 11, 13, 14 or 15.
                issuerError == null -> throw IssuerGPException("internalCode: 16")
                statusCode == HttpURLConnection.HTTP_BAD_REQUEST -> throw IssuerGPException("internalCode: 12")
                statusCode == HttpURLConnection.HTTP_UNAUTHORIZED -> throw IssuerGPException("internalCode: 11")
                statusCode == HttpURLConnection.HTTP_NOT_FOUND -> throw IssuerGPException("internalCode: 13")
                statusCode == HttpURLConnection.HTTP_INTERNAL_ERROR -> throw IssuerGPException("internalCode: 14")
                else -> throw IssuerGPException("internalCode: 15")
            }
        } catch (exception: Exception) {
            // Exceptions that already carry a code are rethrown unchanged so they are not masked;
            // any other failure, such as one while reading the error body, becomes code 20.
            throw when (exception) {
                is IssuerGPException -> exception
                else -> {
                    IGpLog.d(TAG, "Internal Error: ${exception.message}")
                    IssuerGPException("internalCode: 20")
                }
            }
        }
    }

    @Throws(IssuerGPException::class)
    fun <T> handleIssuerResult(response: Response<T>, statusCode: Int): OpcGpResponse {
        IGpLog.d(TAG, "handle status code [ $statusCode ] service")
        return when (response.isSuccessful) {
            // The status code comes from the caller, not from the response, so a success with,
            // say, 201 still throws code 10.
            true -> when (statusCode) {
                HttpURLConnection.HTTP_OK -> response.body() as OpcGpResponse
                else -> throw IssuerGPException("internalCode: 10")
            }
            else -> mapErrorResponse(response, statusCode)
        }
    }

    fun handleSuccessByCardNetwork(
        result: OpcGpResponse,
        cardNetwork: CardNetwork,
        runIt: (exception: Exception?, pushData: String) -> Unit
    ) = when (val pushData =
        if (cardNetwork == CardNetwork.MASTERCARD) result.activationData else result.pushData) {
        // Mastercard reads activationData and other networks read pushData; the callback always
        // gets an empty payload here. For example, Mastercard with activationData null but
        // pushData set gets the incorrect-network message.
        null -> {
            val message = when {
                result.activationData.isNullOrEmpty() && result.pushData.isNullOrEmpty() -> "internalCode: 19"
                else -> "internalCode: 19: Incorrect provided CardNetwork..."
            }
            runIt(
                IssuerGPException(message),
                ""
            )
        }
        else -> runIt(null, pushData)
    }

    private companion object {
        private const val TAG = "ServiceControlBase"
    }
}
