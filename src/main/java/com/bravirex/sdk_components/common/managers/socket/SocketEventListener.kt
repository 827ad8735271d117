package com.bravirex.sdk_components.common.managers.socket

import com.bravirex.sdk_components.common.mappers.decodeErrorDetails
import com.bravirex.sdk_components.common.models.api.response.error.VerificationErrorResponse
import com.bravirex.sdk_components.common.models.clean.Country
import com.bravirex.sdk_components.common.models.clean.CustomDoc
import com.bravirex.sdk_components.common.models.clean.DocumentSubtype
import com.bravirex.sdk_components.common.models.clean.DrivingLicense
import com.bravirex.sdk_components.common.models.clean.NationalId
import com.bravirex.sdk_components.common.models.clean.Passport
import com.bravirex.sdk_components.common.models.clean.ProofOfResidency
import com.bravirex.sdk_components.common.models.clean.SocketEvent
import com.bravirex.sdk_components.common.models.clean.input.Input
import com.bravirex.sdk_components.common.models.clean.input.InputData
import com.bravirex.sdk_components.common.models.clean.input.InputDataPages
import com.bravirex.sdk_components.common.models.clean.input.InputError
import com.bravirex.sdk_components.common.models.clean.input.InputErrorDetail
import com.bravirex.sdk_components.common.models.clean.input.InputStatus
import com.bravirex.sdk_components.common.models.clean.ip_validation.IpValidation
import com.bravirex.sdk_components.common.models.clean.sdk_config.SdkConfig
import com.bravirex.sdk_components.common.models.clean.verification.BiometryType
import com.bravirex.sdk_components.common.models.clean.verification.BiometryUpload
import com.bravirex.sdk_components.common.models.clean.verification.ConsentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.DocToSign
import com.bravirex.sdk_components.common.models.clean.verification.DocumentVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.ESignVerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.EmailVerification
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceFlowData
import com.bravirex.sdk_components.common.models.clean.verification.LocationIntelligenceStep
import com.bravirex.sdk_components.common.models.clean.verification.SmsUpload
import com.bravirex.sdk_components.common.models.clean.verification.VerificationDataResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationErrorDetail
import com.bravirex.sdk_components.common.models.clean.verification.VerificationFlow
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResult
import com.bravirex.sdk_components.common.models.clean.verification.VerificationResultError
import com.bravirex.sdk_components.common.models.clean.verification.VerificationStep
import com.bravirex.sdk_components.common.models.clean.verification.VideoKYCStep
import com.bravirex.sdk_components.common.models.clean.verification.WebVerificationStep
import com.bravirex.sdk_components.common.models.clean.videokyc.VideoKycFlowData
import com.bravirex.sdk_components.common.models.clean.web_config.WebContainerConfig
import com.bravirex.sdk_components.common.models.socket.response.countries.CountryResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.CustomDocumentResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.JoinRoomResponse
import com.bravirex.sdk_components.common.models.socket.response.join_room.VerificationResultResponse
import io.socket.emitter.Emitter
import com.bravirex.sdk_components.socket.SocketWrapper

import kotlinx.serialization.json.decodeFromJsonElement
import kotlinx.serialization.json.jsonObject

import org.json.JSONObject

/**
 * One listener per socket event kind. 0 builds the joined-room flow, 1 a verification result, 2
 * re-emits joinRoom, 3 the country list, and any other value flushes the analytics queue.
 */
internal class SocketEventListener(
    val socketManager: SocketManager,
    val kind: Int,
) : Emitter.Listener {

    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                args.firstOrNull()?.let { arg ->
                    val data = (arg as JSONObject).optJSONObject("data")!!.toString()
                    val json = socketManager.json
                    val joinRoomResponse = json.decodeFromJsonElement<JoinRoomResponse>(json.parseToJsonElement(data))

                    val inputsResponse = joinRoomResponse.inputs
                    val inputs = inputsResponse?.map { inputResponse ->
                        val inputData = inputResponse.data?.let { dataResponse ->
                            InputData(InputDataPages(dataResponse.pages?.enabled ?: false), dataResponse.value)
                        }
                        // Any other code, including a missing one, counts as an error.
                        val status = when (inputResponse.status) {
                            200 -> InputStatus.SUCCESS
                            100 -> InputStatus.IN_PROGRESS
                            else -> InputStatus.ERROR
                        }
                        val errorResponse = inputResponse.error
                        val inputError = if (errorResponse != null) {
                            val errorDetail = errorResponse.decodeErrorDetails(json)?.let { details ->
                                InputErrorDetail(details.message, details.code)
                            }
                            val type = errorResponse.type ?: ""
                            // The second InputError argument is false only for a restricted error
                            // with level "critical", or a vpnDetected error on an input whose
                            // optional is explicitly false. Every other error type passes true.
                            when (type) {
                                "connectionData.restricted" ->
                                    InputError(type, errorResponse.level != "critical", errorDetail)
                                "connectionData.vpnDetected" ->
                                    InputError(type, inputResponse.optional ?: true, errorDetail)
                                else -> InputError(type, true, errorDetail)
                            }
                        } else {
                            null
                        }
                        Input(inputResponse.id, status, inputResponse.group, inputData, inputError)
                    }

                    // Stays null when the response carries no SDK config.
                    val sdkConfig = joinRoomResponse.sdkConfigResponse?.let { SdkConfig(it.value) }

                    val webContainerConfigs = joinRoomResponse.webContainerConfigs.map { configResponse ->
                        // Unknown or missing order values fall back to AFTER
                        val order = configResponse.order?.let { value ->
                            WebContainerConfig.Order.values().firstOrNull { it.value == value }
                        } ?: WebContainerConfig.Order.AFTER
                        WebContainerConfig(
                            configResponse.inputId,
                            configResponse.url,
                            configResponse.name,
                            configResponse.completionUrl,
                            order
                        )
                    }

                    val verificationFlowResponse = joinRoomResponse.verificationFlowResponse
                    // "NONE" stands in for a missing flow id or name.
                    val flowId = verificationFlowResponse.id ?: "NONE"
                    val flowName = verificationFlowResponse.name ?: "NONE"
                    // The order steps are added in below is the flow order: location, documents,
                    // biometrics, phone, email, signature, consent, video. Web steps are placed
                    // around them afterwards.
                    val verificationSteps = ArrayList<VerificationStep>()
                    val verificationPatterns = verificationFlowResponse.verificationPatterns

                    if (verificationPatterns != null && verificationPatterns.locationIntelligence == true) {
                        // Location intelligence is added only when the pattern is true and
                        // accuracy params are present. When it is added, it is the first step.
                        verificationFlowResponse.locationAccuracyParams?.let { params ->
                            verificationSteps.add(
                                LocationIntelligenceStep(LocationIntelligenceFlowData(params.accuracy, true, params.timeout))
                            )
                        }
                    }

                    // Each inner list is one document group, and its index becomes the step index.
                    // An id that is not a known type and does not start with "custom-", or any
                    // custom id when customDocuments is null, throws and aborts the whole join
                    // handling.
                    val documentGroups = verificationFlowResponse.documents?.map { documentIds ->
                        documentIds.map { documentId ->
                            when (documentId) {
                                "proof-of-residency" -> ProofOfResidency(null, null, null)
                                "national-id" -> NationalId(0)
                                "driving-license" -> DrivingLicense(null, null)
                                "passport" -> Passport(null, null)
                                else -> {
                                    val customDocuments = verificationFlowResponse.customDocuments
                                    if (!documentId.startsWith("custom-") || customDocuments == null) {
                                        throw IllegalArgumentException("Unhandled document id")
                                    }
                                    val customDocumentResponse = json.decodeFromJsonElement<CustomDocumentResponse>(
                                        json.parseToJsonElement(customDocuments[documentId].toString())
                                    )
                                    val images = customDocumentResponse.images
                                    // The preview image always comes first, and the hint is
                                    // appended only when present, so the list has one or two urls.
                                    val imageUrls = mutableListOf(images.preview.url)
                                    images.hint?.let { imageUrls.add(it.url) }
                                    CustomDoc(
                                        customDocumentResponse.id,
                                        customDocumentResponse.name,
                                        customDocumentResponse.description,
                                        customDocumentResponse.singleSide,
                                        imageUrls,
                                        customDocumentResponse.pages,
                                        customDocumentResponse.optional,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    documentGroups.orEmpty().forEachIndexed { index, documents ->
                        verificationSteps.add(DocumentVerificationStep(documents, index))
                    }

                    when (verificationPatterns?.biometrics) {
                        "selfie" -> verificationSteps.add(BiometryUpload(BiometryType.SELFIE))
                        "liveness" -> verificationSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
                        "voice+liveness" -> {
                            verificationSteps.add(BiometryUpload(BiometryType.VOICE_LIVENESS))
                            verificationSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
                        }
                    }

                    when (verificationPatterns?.phoneVerification) {
                        "sms" -> verificationSteps.add(SmsUpload(false))
                        "sms+optional" -> verificationSteps.add(SmsUpload(true))
                    }

                    val emailVerification = verificationPatterns?.emailVerification
                    // A null emailVerification, including when verificationPatterns is null, is
                    // not "none", so the step is still added and is required, since null is not
                    // "optional".
                    if (emailVerification != "none") {
                        verificationSteps.add(EmailVerification(emailVerification == "optional", 5, 30000))
                    }

                    if (verificationPatterns != null && verificationPatterns.electronicSignature) {
                        val templates = verificationFlowResponse.electronicSignature?.templates
                        val eSignStep = if (templates != null) {
                            // Template ids are matched to documents by position
                            val originalDocuments = templates.ids.mapIndexed { index, templateId ->
                                Pair(templateId, templates.documents[index].originalDocument)
                            }.toMap()
                            // An empty ids list adds no signature step.
                            if (originalDocuments.isNotEmpty()) {
                                ESignVerificationStep(templates.ids.map { templateId ->
                                    DocToSign(templateId, originalDocuments[templateId]?.url ?: "")
                                })
                            } else {
                                null
                            }
                        } else {
                            null
                        }
                        if (eSignStep != null) {
                            verificationSteps.add(eSignStep)
                        }
                    }

                    if (verificationPatterns != null && verificationPatterns.userConsent) {
                        verificationSteps.add(ConsentVerificationStep())
                    }

                    if (verificationPatterns != null && verificationPatterns.videoAgreement == true) {
                        verificationFlowResponse.videoAgreementData?.let { videoAgreement ->
                            verificationSteps.add(VideoKYCStep(VideoKycFlowData(videoAgreement.text)))
                        }
                    }

                    // A missing enabled flag counts as disabled.
                    val flowEnabled = verificationFlowResponse.enabled ?: false
                    val options = verificationFlowResponse.options
                    // A missing list becomes empty, so the flow never holds null countries.
                    val supportedCountries = verificationFlowResponse.supportedCountries ?: emptyList()
                    val label = verificationFlowResponse.label
                    val ipValidation = verificationFlowResponse.ipValidation?.let { ipValidationResponse ->
                        IpValidation(ipValidationResponse.allowedRegions?.mapNotNull { it.country } ?: emptyList())
                    }

                    val merlinManager = socketManager.merlinManager
                    val stepsWithWebSteps = verificationSteps.toMutableList()
                    // Only the first config per name is kept, and configs whose inputId has no
                    // matching input add no step. Each BEFORE step is inserted at index 0, so
                    // several BEFORE configs end up reversed: configs A, B both BEFORE give [B, A,
                    // ...flow steps].
                    webContainerConfigs.distinctBy { it.name }.forEach { config ->
                        val input = inputs?.firstOrNull { it.id == config.inputId }
                        if (input != null) {
                            val apiRequestManager = merlinManager.apiRequestManager
                            // Base and path are joined without adding a separator.
                            val url = "https://" + apiRequestManager.webVerificationBaseUrl + config.url
                            val completionUrl = "https://" + apiRequestManager.webVerificationBaseUrl + config.completionUrl
                            val step = WebVerificationStep(config.inputId, url, completionUrl, null)
                            if (config.order == WebContainerConfig.Order.AFTER) {
                                stepsWithWebSteps.add(step)
                            } else {
                                stepsWithWebSteps.add(0, step)
                            }
                        }
                    }

                    val verificationFlowWithWebSteps = VerificationFlow(
                        flowId,
                        flowName,
                        stepsWithWebSteps,
                        flowEnabled,
                        options,
                        supportedCountries,
                        label,
                        ipValidation
                    )

                    // Subscribers get an empty list when inputs are null, but joinRoomState still
                    // receives the raw value, which may be null. It is set after the event.
                    socketManager.mutableSocketEvent.value = SocketEvent.RoomJoined(
                        inputs ?: emptyList(),
                        verificationFlowWithWebSteps,
                        webContainerConfigs,
                        sdkConfig
                    )
                    socketManager.joinRoomState.value = inputs
                }
            }
            1 -> {
                args.firstOrNull()?.let { arg ->
                    val data = arg.toString()
                    val json = socketManager.json
                    val element = json.parseToJsonElement(data)
                    // Any argument whose string form is JSON is accepted. The parsed element is
                    // reused for the second decode below.
                    val verificationResultResponse = json.decodeFromJsonElement<VerificationResultResponse>(element)

                    val dataResult = verificationResultResponse.data?.let { VerificationDataResult(it.value) }
                    val errorResponse = verificationResultResponse.error
                    val resultError = if (errorResponse != null) {
                        val errorDetail = errorResponse.decodeErrorDetails(json)?.let { details ->
                            VerificationErrorDetail(details.message)
                        }
                        // A missing type becomes "" and a missing recoverable flag becomes false.
                        VerificationResultError(errorResponse.type ?: "", errorResponse.recoverable ?: false, errorDetail)
                    } else {
                        null
                    }
                    // The error details are decoded a second time to get the plain message.
                    val errorMessage = errorResponse?.decodeErrorDetails(json)?.message
                    val result = VerificationResult(
                        verificationResultResponse.id,
                        verificationResultResponse.status ?: 0,
                        errorMessage,
                        verificationResultResponse.success,
                        dataResult,
                        resultError
                    )
                    socketManager.mutableSocketEvent.value = SocketEvent.VerificationResultEvent(result)
                    // tryEmit does not suspend, and its result is ignored.
                    socketManager.eventFlow.tryEmit(json.decodeFromJsonElement<VerificationErrorResponse?>(element.jsonObject))
                }
            }
            2 -> {
                val wrapper: SocketWrapper = socketManager.getFlowSocket()
                val `object` = JSONObject()
                // The room is the current verification id.
                `object`.put("room", socketManager.verificationId.value)
                wrapper.emit(
                    "joinRoom",
                    `object`
                )
            }
            3 -> {
                args.firstOrNull()?.let { arg ->
                    val data = (arg as JSONObject).getJSONArray("data").toString()
                    val json = socketManager.json
                    val countryResponse = json.decodeFromJsonElement<List<CountryResponse>>(json.parseToJsonElement(data))

                    val countries = countryResponse.map { response ->
                        val subtypes = response.subtypes?.map { subtypeResponse ->
                            DocumentSubtype(subtypeResponse.id, subtypeResponse.name)
                        }
                        Country(response.code, response.name, response.position, response.supported, subtypes)
                    }

                    socketManager.mutableSocketEvent.value = SocketEvent.CountriesReceived(countries)
                }
            }
            else -> {
                // Arguments are ignored here.
                socketManager.flushAnalyticsQueue()
            }
        }
    }

}
