/*
 * Serves as a socket.io listener whose behaviour is fixed by the integer `kind` given at
 * construction. Kind 0 turns a join-room payload into inputs, web container configs and an ordered
 * verification flow, and publishes a RoomJoined event. Kind 1 maps a verification result and also
 * emits a decoded error response on `eventFlow`. Kind 2 emits "joinRoom" for the current
 * verification id, kind 3 maps a country list, and every other kind flushes the analytics queue.
 * The listener holds no state of its own: the JSON decoder, the event holders and the flow socket
 * all live on the shared SocketManager.
 */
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
 * One class covers several socket events by switching on `kind`. Because every instance writes
 * into the same SocketManager, values stored by one event, such as `joinRoomState`, can be read by
 * code reacting to later events.
 */
internal class SocketEventListener(
    val socketManager: SocketManager,
    val kind: Int,
) : Emitter.Listener {

    /**
     * Kinds 0, 1 and 3 read only the first argument and do nothing when `args` is empty. Kind 2
     * and the fallback branch ignore `args` entirely.
     */
    override fun call(vararg args: Any?) {
        when (kind) {
            0 -> {
                args.firstOrNull()?.let { arg ->
                    val data = (arg as JSONObject).optJSONObject("data")!!.toString()
                    val json = socketManager.json
                    val joinRoomResponse = json.decodeFromJsonElement<JoinRoomResponse>(json.parseToJsonElement(data))

                    val inputsResponse = joinRoomResponse.inputs
                    // `inputs` stays null when the response carries none. Later checks treat null
                    // as "no inputs", and RoomJoined receives an empty list in that case.
                    val inputs = inputsResponse?.map { inputResponse ->
                        val inputData = inputResponse.inputData?.let { dataResponse ->
                            InputData(InputDataPages(dataResponse.inputDataPages?.front ?: false), dataResponse.countryCode)
                        }
                        // Only 200 and 100 map to a non-error status. For example, 300 becomes
                        // ERROR.
                        val status = when (inputResponse.status) {
                            200 -> InputStatus.SUCCESS
                            100 -> InputStatus.IN_PROGRESS
                            else -> InputStatus.ERROR
                        }
                        val errorResponse = inputResponse.errorResponse
                        // A missing error code becomes an empty type string. For
                        // "connectionData.restricted" the boolean is true unless severity is
                        // "critical". For "connectionData.vpnDetected" it copies the input's
                        // `optional`, defaulting to true. Every other code gets true.
                        val inputError = if (errorResponse != null) {
                            val errorDetail = decodeErrorDetails(errorResponse, json)?.let { details ->
                                InputErrorDetail(details.text, details.attemptsLeft)
                            }
                            val type = errorResponse.code ?: ""
                            when (type) {
                                "connectionData.restricted" ->
                                    InputError(type, errorResponse.severity != "critical", errorDetail)
                                "connectionData.vpnDetected" ->
                                    InputError(type, inputResponse.optional ?: true, errorDetail)
                                else -> InputError(type, true, errorDetail)
                            }
                        } else {
                            null
                        }
                        Input(inputResponse.id, status, inputResponse.group, inputData, inputError)
                    }

                    // `sdkConfig` is null when the response has no SDK config, and it is passed on
                    // as null.
                    val sdkConfig = joinRoomResponse.sdkConfigResponse?.let { SdkConfig(it.privacyPolicyUri) }

                    val webContainerConfigs = joinRoomResponse.webContainerConfigs.map { configResponse ->
                        // Unknown or missing order values fall back to AFTER
                        val order = configResponse.order?.let { value ->
                            WebContainerConfig.Order.values().firstOrNull { it.value == value }
                        } ?: WebContainerConfig.Order.AFTER
                        WebContainerConfig(
                            configResponse.inputID,
                            configResponse.iconURI,
                            configResponse.retrievingURI,
                            configResponse.translationURI,
                            order
                        )
                    }

                    val verificationFlowResponse = joinRoomResponse.verificationFlowResponse
                    // A missing flow id or name is replaced by "NONE" rather than left null.
                    val flowId = verificationFlowResponse.id ?: "NONE"
                    val flowName = verificationFlowResponse.name ?: "NONE"
                    // The order of the `add` calls below fixes the step order of the flow. That
                    // order is: location, document groups, biometrics, phone, email, e-sign,
                    // consent, video KYC. Web steps are inserted afterwards into a copy of this
                    // list.
                    val verificationSteps = ArrayList<VerificationStep>()
                    val verificationPatterns = verificationFlowResponse.verificationPatternsResponse

                    // The location step is added only when the high-accuracy flag is true and
                    // location metadata is present. When added, it is always the first step.
                    if (verificationPatterns != null && verificationPatterns.isHighAccuracyLocationValidation == true) {
                        verificationFlowResponse.locationIntelligenceFlowMetadata?.let { params ->
                            verificationSteps.add(
                                LocationIntelligenceStep(LocationIntelligenceFlowData(params.isLocationFlowMandatory, params.locationAccuracy, params.timeOutInSeconds))
                            )
                        }
                    }

                    // Each inner list of document ids becomes one DocumentVerificationStep,
                    // numbered by its position. For example,
                    // [["passport","national-id"],["proof-of-residency"]] gives step 0 with
                    // Passport and NationalId, and step 1 with ProofOfResidency.
                    val documentGroups = verificationFlowResponse.verificationSteps?.map { documentIds ->
                        documentIds.map { documentId ->
                            when (documentId) {
                                "proof-of-residency" -> ProofOfResidency(null, null, null)
                                "national-id" -> NationalId()
                                "driving-license" -> DrivingLicense(null, null)
                                "passport" -> Passport(null, null)
                                else -> {
                                    val customDocuments = verificationFlowResponse.customDocumentConfig
                                    // Any id other than the four known ones must start with
                                    // "custom-" and the flow must carry `customDocumentConfig`.
                                    // Otherwise the exception aborts the whole join-room handling,
                                    // so neither RoomJoined nor `joinRoomState` is set.
                                    if (!documentId.startsWith("custom-") || customDocuments == null) {
                                        throw IllegalArgumentException("Unhandled document id")
                                    }
                                    // The config entry is looked up by the full custom id, then
                                    // stringified and decoded on its own into a
                                    // CustomDocumentResponse.
                                    val customDocumentResponse = json.decodeFromJsonElement<CustomDocumentResponse>(
                                        json.parseToJsonElement(customDocuments[documentId].toString())
                                    )
                                    val images = customDocumentResponse.hintImages
                                    // The front image always comes first, and the back is
                                    // appended only when present, so the list has one or two urls.
                                    val imageUrls = mutableListOf(images.front.publicUrl)
                                    images.back?.let { imageUrls.add(it.publicUrl) }
                                    CustomDoc(
                                        customDocumentResponse.id,
                                        customDocumentResponse.name,
                                        customDocumentResponse.description,
                                        customDocumentResponse.skippable,
                                        imageUrls,
                                        customDocumentResponse.pages,
                                        customDocumentResponse.singleFile,
                                        null,
                                        null
                                    )
                                }
                            }
                        }
                    }
                    // When the response has no document groups, no document steps are added.
                    documentGroups.orEmpty().forEachIndexed { index, documents ->
                        verificationSteps.add(DocumentVerificationStep(documents, index))
                    }

                    // "voice+liveness" adds two steps, voice liveness first and selfie video
                    // second. A null or unrecognised value adds no biometry step.
                    when (verificationPatterns?.biometrics) {
                        "selfie" -> verificationSteps.add(BiometryUpload(BiometryType.SELFIE))
                        "liveness" -> verificationSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
                        "voice+liveness" -> {
                            verificationSteps.add(BiometryUpload(BiometryType.VOICE_LIVENESS))
                            verificationSteps.add(BiometryUpload(BiometryType.SELFIE_VIDEO))
                        }
                    }

                    // The boolean is true only for "sms+optional". Any other value, including
                    // null, adds no SMS step.
                    when (verificationPatterns?.phoneOwnershipValidation) {
                        "sms" -> verificationSteps.add(SmsUpload(false))
                        "sms+optional" -> verificationSteps.add(SmsUpload(true))
                    }

                    val emailVerification = verificationPatterns?.emailOwnershipValidation
                    // Only the exact string "none" suppresses this step. A null value, whether the
                    // field or the whole patterns object is missing, still adds a step, and that
                    // step is required because null is not "optional". The values 5 and 30000 are
                    // passed as fixed arguments.
                    if (emailVerification != "none") {
                        verificationSteps.add(EmailVerification(emailVerification == "optional", 5, 30000))
                    }

                    // The e-sign step needs both the pattern flag and the templates. Missing
                    // templates add nothing.
                    if (verificationPatterns != null && verificationPatterns.electronicSignatureDocumentValidation) {
                        val templates = verificationFlowResponse.electronicSignatureResponse?.electronicSignatureTemplatesResponse
                        val eSignStep = if (templates != null) {
                            // Template ids are matched to documents by position
                            val originalDocuments = templates.order.mapIndexed { index, templateId ->
                                Pair(templateId, templates.documents[index].originalDocument)
                            }.toMap()
                            // An empty `order` gives an empty map, so no e-sign step is added.
                            // Within a step, a missing original document yields an empty URL
                            // string.
                            if (originalDocuments.isNotEmpty()) {
                                ESignVerificationStep(templates.order.map { templateId ->
                                    DocToSign(templateId, originalDocuments[templateId]?.publicUrl ?: "")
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

                    // This depends on the inputs mapped above: the consent step appears only when
                    // some input has the id "additional-consents".
                    if (inputs?.any { it.id == "additional-consents" } == true) {
                        verificationSteps.add(ConsentVerificationStep())
                    }

                    // Video KYC needs both the pattern flag and a `videoAgreement`. If either is
                    // missing, the step is silently left out.
                    if (verificationPatterns != null && verificationPatterns.isVideoKYCPresent == true) {
                        verificationFlowResponse.videoAgreement?.let { videoAgreement ->
                            verificationSteps.add(VideoKYCStep(VideoKycFlowData(videoAgreement.videoConsentText)))
                        }
                    }

                    // `flowEnabled` takes `denyUploadsFromMobileGallery`, defaulting to false.
                    // Missing supported countries become an empty list. `ipValidation` is null
                    // when absent, and regions without a country are dropped.
                    val flowEnabled = verificationFlowResponse.denyUploadsFromMobileGallery ?: false
                    val options = verificationFlowResponse.pinnedCountries
                    val supportedCountries = verificationFlowResponse.supportedCountries ?: emptyList()
                    val label = verificationFlowResponse.logoUrl
                    val ipValidation = verificationFlowResponse.ipValidationResponse?.let { ipValidationResponse ->
                        IpValidation(ipValidationResponse.allowedRegions?.mapNotNull { it.country } ?: emptyList())
                    }

                    val merlinManager = socketManager.merlinManager
                    // The web steps go into a copy, so `verificationSteps` itself keeps only the
                    // steps built above.
                    val stepsWithWebSteps = verificationSteps.toMutableList()
                    // Only the first config per inputID is used, and only when a matching input
                    // exists. AFTER appends the step, while any other order inserts it at index 0.
                    // So two non-AFTER configs A then B end up as [B, A, ...].
                    webContainerConfigs.distinctBy { it.inputID }.forEach { config ->
                        val input = inputs?.firstOrNull { it.id == config.inputID }
                        if (input != null) {
                            val apiRequestManager = merlinManager.apiRequestManager
                            val url = "https://" + apiRequestManager.webVerificationBaseUrl.value + config.iconURI
                            val completionUrl = "https://" + apiRequestManager.webVerificationBaseUrl.value + config.translationURI
                            val step = WebVerificationStep(config.inputID, url, completionUrl, null)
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

                    // The event receives an empty list when there are no inputs. `joinRoomState`
                    // on the next line receives the raw value, which may be null. The event is set
                    // before the state.
                    socketManager.mutableSocketEvent.value = SocketEvent.RoomJoined(
                        inputs ?: emptyList(),
                        verificationFlowWithWebSteps,
                        webContainerConfigs,
                        sdkConfig
                    )
                    socketManager.joinRoomState.value = inputs
                }
            }
            // Here the whole first argument is stringified and decoded, not a nested "data" field
            // as in kinds 0 and 3.
            1 -> {
                args.firstOrNull()?.let { arg ->
                    val data = arg.toString()
                    val json = socketManager.json
                    val element = json.parseToJsonElement(data)
                    val verificationResultResponse = json.decodeFromJsonElement<VerificationResultResponse>(element)

                    val dataResult = verificationResultResponse.verificationData?.let { VerificationDataResult(it.inputId) }
                    val errorResponse = verificationResultResponse.errorResponse
                    // A missing error code becomes "" and a missing `optional` becomes false.
                    val resultError = if (errorResponse != null) {
                        val errorDetail = decodeErrorDetails(errorResponse, json)?.let { details ->
                            VerificationErrorDetail(details.text)
                        }
                        VerificationResultError(errorResponse.code ?: "", errorResponse.optional ?: false, errorDetail)
                    } else {
                        null
                    }
                    // The error details are decoded again here, so `errorMessage` carries the same
                    // text as `errorDetail`, placed at the top level of the result.
                    val errorMessage = errorResponse?.let { decodeErrorDetails(it, json) }?.text
                    val result = VerificationResult(
                        verificationResultResponse.id,
                        verificationResultResponse.group,
                        errorMessage,
                        verificationResultResponse.optional,
                        dataResult,
                        resultError
                    )
                    // The same parsed element is decoded a second time as a nullable
                    // VerificationErrorResponse. It is passed to `tryEmit`, which emits without
                    // suspending.
                    socketManager.mutableSocketEvent.value = SocketEvent.VerificationResultEvent(result)
                    socketManager.eventFlow.tryEmit(json.decodeFromJsonElement<VerificationErrorResponse?>(element.jsonObject))
                }
            }
            2 -> {
                // Kind 2 uses no arguments. It asks SocketManager for the flow socket and joins
                // the room named by the current `verificationId` value.
                val wrapper: SocketWrapper = socketManager.getFlowSocket()
                val `object` = JSONObject()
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

                    // Each country keeps its own fields, and its document subtypes stay null when
                    // the response lists none.
                    val countries = countryResponse.map { response ->
                        val subtypes = response.documentSubtypes?.map { subtypeResponse ->
                            DocumentSubtype(subtypeResponse.id, subtypeResponse.title)
                        }
                        Country(response.code, response.name, response.dialingCode, response.unsupported, subtypes)
                    }

                    socketManager.mutableSocketEvent.value = SocketEvent.CountriesReceived(countries)
                }
            }
            else -> {
                // Every kind not matched above lands here, regardless of its arguments.
                socketManager.flushAnalyticsQueue()
            }
        }
    }

}
