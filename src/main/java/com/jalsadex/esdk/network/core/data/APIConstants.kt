/*
 * Holds relative endpoint paths for the payment and 3DS services as compile-time constants. Each
 * service base name ends in a {suffix} token, and each path may carry a path token such as {id} or
 * {vcnId}; both are left unfilled here. The paths carry no host, so a full URL also needs a base
 * URL such as those in URLManager.
 */
package com.jalsadex.esdk.network.core.data

internal object APIConstants {

    /**
     * Each DEV and PROD pair below holds the same string, so the DEV and PROD endpoints built from
     * them expand to equal paths, and any difference between environments has to come from what
     * replaces {suffix}.
     */
    private const val API_NAME_TOKEN_MGMT_DEV = "gl/payment/spl-tokenmgmt{suffix}"
    private const val API_NAME_TOKEN_MGMT_PROD = "gl/payment/spl-tokenmgmt{suffix}"
    private const val API_NAME_DIGITAL_CARDS_MGMT_DEV = "gl/payment/spl-digitalcardsmgmt{suffix}"
    private const val API_NAME_DIGITAL_CARDS_MGMT_PROD = "gl/payment/spl-digitalcardsmgmt{suffix}"
    private const val API_NAME_PIN_MGMT_DEV = "gl/payment/spl-pinmgmt{suffix}"
    private const val API_NAME_PIN_MGMT_PROD = "gl/payment/spl-pinmgmt{suffix}"
    /**
     * The QR service has one base name, so its endpoints have no DEV/PROD variants.
     */
    private const val API_NAME_QR_CODE_DATA = "gl/payment/esdk-be-qrdata{suffix}"
    private const val API_NAME_VIRTUAL_CARDS_MGMT_DEV = "gl/payment/spl-virtualcardsmgmt{suffix}"
    private const val API_NAME_VIRTUAL_CARDS_MGMT_PROD = "gl/payment/spl-virtualcardsmgmt{suffix}"
    /**
     * The 3DS challenge base sits under gl/psca/ rather than gl/payment/.
     */
    private const val API_3DS_CHALLENGE_RESULT = "gl/psca/psca-challenge-result-api{suffix}"


    /**
     * Private constants may be interpolated into public const vals because the whole template is
     * still a compile-time constant; this one expands to
     * "gl/payment/esdk-be-qrdata{suffix}/v1/QrData".
     */
    const val URL_ENDPOINT_QR_DATA = "${API_NAME_QR_CODE_DATA}/v1/QrData"
    const val URL_ENDPOINT_GET_QR_DATA = "${API_NAME_QR_CODE_DATA}/v1/QrData/{qrData}"
    const val URL_ENDPOINT_NEW_QR_DATA = "${API_NAME_QR_CODE_DATA}/v1/QrData/GenerateQrCode"
    const val URL_ENDPOINT_NEW_QR_DATA_STATIC =
        "${API_NAME_QR_CODE_DATA}/v1/QrData/StaticQrCode"

    const val URL_ENDPOINT_CHECK_QR_CODE =
        "${API_NAME_QR_CODE_DATA}/v1/QrData/CheckQrCode"


    /**
     * These are bare service prefixes, each with a trailing slash, that carry no {suffix} token.
     */
    const val GL_PSCA = "gl/psca/"
    const val GL_PAYMENT = "gl/payment/"
    const val URL_3DS_CHALLENGE_RESULT = "$API_3DS_CHALLENGE_RESULT/challenges"

    /**
     * MDES paths name their token {id}, while VTS and Idemia paths name it {uniqueCardId}, so
     * whoever fills them must use the token each path holds.
     */
    const val URL_GPAY_MDES_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/v1/Cards/{id}/MDESGooglePayEnrolment"

    const val URL_GPAY_MDES_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/v1/Cards/{id}/MDESGooglePayEnrolment"

    const val URL_GPAY_VTS_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/v1/Cards/{uniqueCardId}/VTSGooglePayEnrolment"

    const val URL_GPAY_VTS_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/v1/Cards/{uniqueCardId}/VTSGooglePayEnrolment"

    const val URL_GPAY_IDEMIA_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/v1/Cards/{uniqueCardId}/GooglePayEnrollment"

    const val URL_GPAY_IDEMIA_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/v1/Cards/{uniqueCardId}/GooglePayEnrollment"

    const val URL_VTS_ENDPOINT_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/v1/Cards/{id}/vtsCardEnrolment"

    const val URL_VTS_ENDPOINT_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/v1/Cards/{id}/vtsCardEnrolment"

    const val URL_MDES_ENDPOINT_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/v1/Cards/{id}/mdesCardEnrolment"

    const val URL_MDES_ENDPOINT_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/v1/Cards/{id}/mdesCardEnrolment"

    /**
     * Unlike the other token paths, this one has no version segment and a lowercase "cards".
     */
    const val URL_PLX_ENDPOINT_PROVISIONING_DEV =
        "$API_NAME_TOKEN_MGMT_DEV/cards/{id}/cardEnrollment"

    const val URL_PLX_ENDPOINT_PROVISIONING_PROD =
        "$API_NAME_TOKEN_MGMT_PROD/cards/{id}/cardEnrollment"

    const val URL_PREPARE_DIGITAL_CARD_DEV =
        "$API_NAME_DIGITAL_CARDS_MGMT_DEV/v1/cards/{id}/prepareDigitalCardEnrolment"

    const val URL_PREPARE_DIGITAL_CARD_PROD =
        "$API_NAME_DIGITAL_CARDS_MGMT_PROD/v1/cards/{id}/prepareDigitalCardEnrolment"

    /**
     * The wallet token here is {wallet_id}, with an "api/v1" prefix unlike the other services.
     */
    const val URL_RESET_WALLET_CODE_DEV =
        "$API_NAME_PIN_MGMT_DEV/api/v1/Tokens/{wallet_id}/resetPasscode"

    const val URL_RESET_WALLET_CODE_PROD =
        "$API_NAME_PIN_MGMT_PROD/api/v1/Tokens/{wallet_id}/resetPasscode"

    const val URL_ENDPOINT_PIN_DEV =
        "$API_NAME_PIN_MGMT_DEV/v1/cards/{cardId}/dataReminder"

    const val URL_ENDPOINT_PIN_PROD =
        "$API_NAME_PIN_MGMT_PROD/v1/cards/{cardId}/dataReminder"

    /**
     * Token status is the only path on version v2.
     */
    const val URL_GPAY_UPDATE_TOKEN_STATUS_DEV =
        "$API_NAME_DIGITAL_CARDS_MGMT_DEV/v2/tokens/{uniqueTokenId}/status"

    const val URL_GPAY_UPDATE_TOKEN_STATUS_PROD =
        "$API_NAME_DIGITAL_CARDS_MGMT_PROD/v2/tokens/{uniqueTokenId}/status"

    const val URL_GET_E_CARDS_DEV =
        "$API_NAME_VIRTUAL_CARDS_MGMT_DEV/v1/virtualCards/vcnList"

    const val URL_GET_E_CARDS_PROD =
        "$API_NAME_VIRTUAL_CARDS_MGMT_PROD/v1/virtualCards/vcnList"

    const val URL_CREATE_E_CARD_DEV =
        "$API_NAME_VIRTUAL_CARDS_MGMT_DEV/v1/virtualCards"

    const val URL_CREATE_E_CARD_PROD =
        "$API_NAME_VIRTUAL_CARDS_MGMT_PROD/v1/virtualCards"

    const val URL_E_CARD_DETAILS_DEV =
        "$API_NAME_VIRTUAL_CARDS_MGMT_DEV/v1/virtualCards/{vcnId}"

    const val URL_E_CARD_DETAILS_PROD =
        "$API_NAME_VIRTUAL_CARDS_MGMT_PROD/v1/virtualCards/{vcnId}"

    /**
     * This path spells "virtualcards" in lowercase, while the other virtual card paths use
     * "virtualCards".
     */
    const val URL_UPDATE_E_CARD_STATUS_DEV =
        "$API_NAME_VIRTUAL_CARDS_MGMT_DEV/v1/virtualcards/{vcnId}/statusUpdate"

    const val URL_UPDATE_E_CARD_STATUS_PROD =
        "$API_NAME_VIRTUAL_CARDS_MGMT_PROD/v1/virtualcards/{vcnId}/statusUpdate"

}
