package com.brisavik.repository.helpZone.bodies

import androidx.annotation.Keep

/** The contact form's message (Data) and how it is routed (Send: email copy, country tag, channel, case id). */
@Keep
data class SendCommentBody(
    val sendCommentDataBody: Data,
    val send: Send,
) {
    @Keep
    data class Data(
        val comment: String,
        val createdDate: String,
        val reason: String?,
        val subReason: String?,
        val customerMail: String?,
        val ponumber: String?,
    )

    @Keep
    data class Send(
        val sendEmail: Boolean,
        val country: String,
        val channel: Int,
        val caseId: String?,
    )
}
