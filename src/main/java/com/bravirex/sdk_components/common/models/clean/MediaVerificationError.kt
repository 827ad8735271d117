/*
 * Maps server error codes to error-screen content through a fixed table of constants, each holding
 * a code, an icon, title and subheading strings, a button label and a button action that defaults
 * to RETRY. Every constant uses the same icon, and only the four constants that pass an action
 * override it, all with CLOSE. Two lookups turn a string back into a constant: fromCode matches
 * the server code and parse matches the constant's own name. Both fall back to OTHER.
 */
package com.bravirex.sdk_components.common.models.clean

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.bravirex.metamap_sdk.R

/**
 * Errors a verification step can end with: the server's error code, what the error screen shows
 * and what its button does. [detail] carries the HTTP status code where there is one.
 */
enum class MediaVerificationError(
    val code: String,
    @DrawableRes val drawableResource: Int,
    @StringRes val title: Int,
    @StringRes val subHeadingRes: Int,
    @StringRes val primaryButtonLabel: Int,
    val action: VerificationErrorAction = VerificationErrorAction.RETRY
) {
    /**
     * Fallback for both lookups below, reached for a null, unknown or differently cased string.
     */
    OTHER("other", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    SERVER_ERROR("serverError", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    /**
     * This constant, SOCKET_ERROR and CONNECTION_DATA_VPN_DETECTED share the same check-internet
     * subheading resource.
     */
    NO_INTERNET_CONNECTION("noInternetConnection", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_check_your_internet, R.string.metamap_label_retry),
    SOCKET_ERROR("socketError", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_check_your_internet, R.string.metamap_label_retry),
    BITMAP_DECODING_ERROR("bitmapDecodingError", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    DOCUMENT_SMALL_IMAGE_SIZE("document.smallImageSize", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    DOCUMENT_PDF_TRANSFORMATION_FAILURE("document.pdfTransformationFailure", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_error_message_wrong_multi_custom_doc_file_format, R.string.metamap_label_retry),
    /**
     * The three selfie-video constants share one subheading resource and differ only in their
     * codes.
     */
    SELFIE_VIDEO_NO_FACE("selfieVideo.noFace", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_position_your_face_video, R.string.metamap_label_retry),
    SELFIE_VIDEO_MULTIPLE_FACES("selfieVideo.multipleFaces", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_position_your_face_video, R.string.metamap_label_retry),
    SELFIE_VIDEO_MASK_DETECTED("selfieVideo.maskDetected", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_position_your_face_video, R.string.metamap_label_retry),
    INVALID_EMAIL("email.invalid", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    EMAIL_ALREADY_USED_ERROR("email.alreadyUsed", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    EMAIL_WRONG_CONFIRMATION_CODE("email.wrongConfirmationCode", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_retry),
    EMAIL_TOO_MANY_RESENDS("email.tooManyResends", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_error_description_too_many_resends, R.string.metamap_label_retry),
    /**
     * From here through INPUT_LOCKED, the button closes the verification instead of retrying, and
     * all four use the no-attempt-left title and the ok label.
     */
    EMAIL_CONFIRMATION_CODE_TOO_MANY_ATTEMPTS("email.confirmationCodeTooManyAttempts", R.drawable.metamap_ic_error_other, R.string.metamap_lable_no_attempt_left, R.string.metamap_label_sms_check_noattemps, R.string.metamap_lable_ok, VerificationErrorAction.CLOSE),
    EMAIL_CONFIRMATION_CODE_TOO_MANY_RESEND_ATTEMPTS("email.confirmationCodeTooManyResendAttempts", R.drawable.metamap_ic_error_other, R.string.metamap_lable_no_attempt_left, R.string.metamap_email_error_resend_locked, R.string.metamap_lable_ok, VerificationErrorAction.CLOSE),
    USER_BLOCKED_BY_RESEND_REQUESTS_LIMIT_ERROR("phone.resendRequestsLimit", R.drawable.metamap_ic_error_other, R.string.metamap_lable_no_attempt_left, R.string.metamap_error_description_too_many_resends, R.string.metamap_lable_ok, VerificationErrorAction.CLOSE),
    INPUT_LOCKED("input.locked", R.drawable.metamap_ic_error_other, R.string.metamap_lable_no_attempt_left, R.string.metamap_label_sms_check_noattemps, R.string.metamap_lable_ok, VerificationErrorAction.CLOSE),
    INPUT_SKIPPED("input.skipped", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_try_again, R.string.metamap_label_continue),
    CONNECTION_DATA_VPN_DETECTED("connectionData.vpnDetected", R.drawable.metamap_ic_error_other, R.string.metamap_label_something_went_wrong, R.string.metamap_label_check_your_internet, R.string.metamap_label_retry);

    /**
     * Mutable state on a shared enum constant: it starts null, and a value set here stays on that
     * constant for every later user until it is reassigned.
     */
    var detail: Int? = null

    /**
     * This is the constant's name, not its code: SERVER_ERROR gives "SERVER_ERROR" here but
     * "serverError" as its code, so parse and fromCode take different strings.
     */
    val mediaVerificationId: String get() = name

    companion object {
        /**
         * A linear scan for an exact, case-sensitive match on code: "email.invalid" gives
         * INVALID_EMAIL, while null or "EMAIL.INVALID" gives OTHER.
         */
        fun fromCode(code: String?): MediaVerificationError = values().firstOrNull { it.code == code } ?: OTHER

        /**
         * Matches by constant name, the reverse of mediaVerificationId: "INVALID_EMAIL" gives
         * INVALID_EMAIL, but the server code "email.invalid" gives OTHER. Unlike valueOf, it never
         * throws.
         */
        fun parse(mediaVerificationId: String): MediaVerificationError =
            values().firstOrNull { it.mediaVerificationId == mediaVerificationId } ?: OTHER
    }
}
