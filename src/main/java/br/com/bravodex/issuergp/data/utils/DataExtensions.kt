/*
 * Parses an error body from a Reader into IssuerGpError with Gson, and copies a UserAddress field
 * by field into a UserAddressRequest.
 */
package br.com.bravodex.issuergp.data.utils

import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.data.model.service.IssuerGpError
import br.com.bravodex.issuergp.data.service.requests.UserAddressRequest
import br.com.bravodex.issuergp.exception.IssuerGPException
import com.google.gson.Gson
import java.io.Reader

internal object DataExtensions {

    fun mapErrorByServiceResponse(reader: Reader): IssuerGpError =
        runCatching {
            Gson().fromJson(reader, IssuerGpError::class.java)
        }
            .getOrElse {
                // Any Gson parse failure becomes this exception with the default status, and the
                // original cause is not kept.
                throw IssuerGPException("internalCode: 17")
            }

    fun UserAddress.mapToRequest() =
        UserAddressRequest(address1, address2, city, state, postalCode, countryCode)
}
