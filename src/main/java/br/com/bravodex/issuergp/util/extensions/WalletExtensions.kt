package br.com.bravodex.issuergp.util.extensions

import br.com.bravodex.issuergp.data.model.CardNetwork
import br.com.bravodex.issuergp.data.model.TokenServiceProvider
import br.com.bravodex.issuergp.data.model.UserAddress
import br.com.bravodex.issuergp.exception.IssuerGPException
import com.google.android.gms.common.api.ApiException

/** The wallet module's own exception for any failure: a wallet ApiException keeps its status code in the message. */
fun Throwable.mapToIssuerGpError(): IssuerGPException = when (this) {
    is IssuerGPException -> this
    is ApiException -> IssuerGPException("statusCode: $statusCode ${message.orEmpty()}")
    else -> IssuerGPException(message.orEmpty())
}

fun CardNetwork.mapToTapAndPay(): Int = tapAndPay

fun TokenServiceProvider.mapToTapAndPay(): Int = tapAndPay

/** The billing address in the wallet's form. */
fun UserAddress.mapToTapAndPlay(): com.google.android.gms.tapandpay.issuer.UserAddress =
    com.google.android.gms.tapandpay.issuer.UserAddress.newBuilder()
        .setName(name)
        .setAddress1(address1)
        .setAddress2(address2)
        .setLocality(city)
        .setAdministrativeArea(state)
        .setCountryCode(countryCode)
        .setPostalCode(postalCode)
        .setPhoneNumber(phoneNumber)
        .build()
