package com.brisavik.repository.recoverNip.data.model

import androidx.annotation.Keep

/** The card's PIN (NIP). */
@Keep
data class RecoverNipResponse(val pin: String)
