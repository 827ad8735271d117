package com.jalsadex.utils.model

/**
 * Why the login screen closed with an error; travels as the "LoginError" extra of its result.
 */
enum class LoginError {
    IdTokenValidationError,
    GeneralError
}
