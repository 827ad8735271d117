/*
 * Runs the prefetch sequence: it first obtains an auth token, then uses that token to create a
 * verification, and turns the results into a DataPrefetchState. createAuthTokenIfNeeded is the
 * entry point, and only its success path hands the token response to the private
 * createVerificationIfNeeded. The verification step also reads merchant details from the id
 * token's payload and collects consent entries from the verification inputs. An API error at
 * either step becomes an ErrorState, while sendSignalsData runs separately and ignores failures.
 */
package com.bravirex.sdk_components.feature_data.prefetch.data.repo

import android.util.Base64
import com.bravirex.sdk_components.common.mappers.toMediaVerificationError
import com.bravirex.sdk_components.common.models.api.request.signals.SignalsDataBody
import com.bravirex.sdk_components.common.models.api.response.ApiResponse
import com.bravirex.sdk_components.common.models.clean.MediaVerificationError
import com.bravirex.sdk_components.common.models.clean.MetadataProxy
import com.bravirex.sdk_components.common.models.clean.prefetch.Config
import com.bravirex.sdk_components.common.models.clean.prefetch.ConsentData
import com.bravirex.sdk_components.common.models.clean.prefetch.Merchant
import com.bravirex.sdk_components.common.models.clean.prefetch.PrefetchedData
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.InitializationApi
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.IdTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.data.remote.model.response.NewAuthorizationTokenResponse
import com.bravirex.sdk_components.feature_data.prefetch.domain.model.DataPrefetchState
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.decodeFromJsonElement

internal class DataPrefetchRepo(
    private val initializationApi: InitializationApi,
    private val json: Json,
) {

    suspend fun createAuthTokenIfNeeded(
        clientId: String?,
        flowName: String,
        metadata: MetadataProxy,
        config: Config?,
    ): DataPrefetchState {
        // A missing client id returns ErrorState with OTHER before any network call is made.
        if (clientId == null) return DataPrefetchState.ErrorState(MediaVerificationError.OTHER)
        return when (val newAuthToken = initializationApi.createAuthToken(clientId, flowName)) {
            is ApiResponse.Success -> {
                createVerificationIfNeeded(newAuthToken.value, clientId, flowName, metadata, config)
            }

            is ApiResponse.Error -> {
                // The API error type is mapped into the error model, so callers never see the raw
                // ApiResponse.
                DataPrefetchState.ErrorState(newAuthToken.type.toMediaVerificationError())
            }
        }
    }

    private suspend fun createVerificationIfNeeded(
        authToken: NewAuthorizationTokenResponse,
        inputId: String,
        flowName: String,
        metadata: MetadataProxy,
        config: Config?,
    ): DataPrefetchState {
        // The access token authorizes the create-verification call and is also stored in
        // PrefetchedData as authToken.
        val authorizationToken = authToken.accessToken
        return when (
            val newVerification =
                initializationApi.createVerification(authorizationToken, flowName, config?.identityId, metadata)
        ) {
            is ApiResponse.Success -> {
                val value = newVerification.value
                val rawIdToken = authToken.idToken
                // The id token is a JWT; its second part holds the payload
                val decodedString = String(
                    Base64.decode(rawIdToken.split(".")[1], Base64.URL_SAFE),
                    Charsets.UTF_8
                )
                // The payload is parsed into a JsonElement and then decoded into IdTokenResponse.
                // A token without a second dot-separated part, or an undecodable payload, throws
                // here instead of returning ErrorState.
                val idToken = json.parseToJsonElement(decodedString)
                val idTokenResponse: IdTokenResponse = json.decodeFromJsonElement(idToken)
                // Only the input whose id is "additional-consents" is consulted. If inputs is null
                // or has no such entry, consents is an empty list and consentsMetadata ends up
                // empty.
                val consentInput = value.inputs
                    ?.find {
                        it.id == "additional-consents"
                    }?.createVerificationInputDataResponse
                val consents = consentInput?.consent ?: emptyList()

                // Each consent becomes a ConsentData marked not mandatory, and all of them share
                // the input's text. This requires both stepId and that text to be non-null. For
                // example, two consent entries give two ConsentData objects with the same text.
                val consentsModel = consents.map {
                    ConsentData(
                        options = it.documents ?: emptyList(),
                        isMandatory = false,
                        id = it.stepId!!,
                        text = consentInput?.text!!,
                        signedAt = it.signedAt
                    )
                }

                // flowName fills both flowName and flowId. value.id must be non-null and is passed
                // both inside PrefetchedData and as the state's verificationId.
                DataPrefetchState.VerificationCreateSuccess(
                    PrefetchedData(
                        input = inputId,
                        flowName = flowName,
                        authToken = authorizationToken,
                        verificationId = value.id!!,
                        flowId = flowName,
                        identityId = value.identityId,
                        config = config,
                        consentsMetadata = consentsModel,
                        merchant = Merchant(
                            idTokenResponse.businessName,
                            idTokenResponse.merchantId
                        ),
                    ),
                    verificationId = value.id!!
                )
            }

            is ApiResponse.Error -> {
                DataPrefetchState.ErrorState(newVerification.type.toMediaVerificationError())
            }
        }
    }

    suspend fun sendSignalsData(signalsDataBody: SignalsDataBody) {
        // runCatching discards any exception from sending, so callers see no failure and get no
        // result.
        kotlin.runCatching {
            initializationApi.sendSignalsData(signalsDataBody)
        }
    }

}
