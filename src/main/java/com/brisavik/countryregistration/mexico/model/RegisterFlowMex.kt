package com.brisavik.countryregistration.mexico.model

/**
 * Step of the Mexico registration that led to the error screen.
 */
enum class RegisterFlowMex { VALIDATE, REGISTER }
