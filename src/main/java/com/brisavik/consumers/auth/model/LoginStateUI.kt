package com.brisavik.consumers.auth.model

/**
 * Login outcomes that close the login screen with an error (see LoginResultHandler).
 */
enum class LoginStateUI {
    GeneralError,
    InvalidIdToken
}
