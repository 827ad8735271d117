/*
 * Fetches an OPC from the GP API through Retrofit, either from encrypted card data or from a push
 * receipt ID. Each method builds a request with a fresh random UUID, the institution code and the
 * mapped user address, then enqueues it without blocking. Results come back only through runIt:
 * transport failures and IssuerGPException arrive with an empty string, and other responses go to
 * handleSuccessByCardNetwork with the provision's card network.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo
import br.com.bravodex.issuergp.data.service.requests.OpcEncDataRequest
import br.com.bravodex.issuergp.data.service.requests.OpcReceiptIdRequest
import br.com.bravodex.issuergp.data.service.responses.OpcGpResponse
import br.com.bravodex.issuergp.data.utils.DataExtensions
import br.com.bravodex.issuergp.exception.IssuerGPException
import br.com.bravodex.issuergp.util.extensions.mapToIssuerGpError
import java.util.UUID
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

object GpOperationsImpl : ServiceControlBase(), GpOperationsService {

    override fun getOpcByEncryptedCard(
        encryptedCard: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (Exception?, String) -> Unit
    ) {

        val request = OpcEncDataRequest(
            requestID = UUID.randomUUID().toString(),
            institutionCode = instCode,
            encryptedCardInfo = encryptedCard,
            billingAddress = with(DataExtensions) { provisionInfo.userAddress.mapToRequest() }
        )

        val api = ApiService.gpApi

        // enqueue returns at once, so runIt is invoked later from a Retrofit callback, not before
        // this method returns.
        api.getOpcByEncryptedCard(request).enqueue(object : Callback<OpcGpResponse?> {

            override fun onFailure(call: Call<OpcGpResponse?>, t: Throwable) {
                // No result exists on transport failure, so the empty string goes with the mapped
                // error.
                runIt.invoke(t.mapToIssuerGpError(), "")
            }

            override fun onResponse(call: Call<OpcGpResponse?>, response: Response<OpcGpResponse?>) {
                try {
                    // An IssuerGPException thrown here or in the next call is routed to runIt by
                    // the catch below.
                    val getOpcResult = handleIssuerResult(response, response.code())
                    handleSuccessByCardNetwork(getOpcResult, provisionInfo.cardNetwork, runIt)
                } catch (e: IssuerGPException) {
                    // Only IssuerGPException is caught, so any other exception escapes onResponse
                    // and runIt is never called.
                    runIt.invoke(e, "")
                    return
                }
            }
        })
    }

    override fun getOpcByReceiptId(
        pushReceiptId: String,
        provisionInfo: ProvisionInfo,
        instCode: String,
        runIt: (Exception?, String) -> Unit
    ) {

        // Same flow as getOpcByEncryptedCard, but the UUID goes into correlationId and the address
        // into userAddress.
        val request = OpcReceiptIdRequest(
            correlationId = UUID.randomUUID().toString(),
            institutionCode = instCode,
            pushReceiptID = pushReceiptId,
            userAddress = with(DataExtensions) { provisionInfo.userAddress.mapToRequest() }
        )

        val api = ApiService.gpApi

        api.getOpcByReceiptId(request).enqueue(object : Callback<OpcGpResponse?> {

            override fun onFailure(call: Call<OpcGpResponse?>, t: Throwable) {
                runIt.invoke(t.mapToIssuerGpError(), "")
            }

            override fun onResponse(call: Call<OpcGpResponse?>, response: Response<OpcGpResponse?>) {
                try {
                    val getOpcResult = handleIssuerResult(response, response.code())
                    handleSuccessByCardNetwork(getOpcResult, provisionInfo.cardNetwork, runIt)
                } catch (e: IssuerGPException) {
                    runIt.invoke(e, "")
                    return
                }
            }
        })
    }
}
