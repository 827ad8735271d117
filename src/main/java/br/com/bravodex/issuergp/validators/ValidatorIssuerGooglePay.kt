package br.com.bravodex.issuergp.validators

/**
 * Base type for validators; subclasses put their check in valid().
 */
abstract class ValidatorIssuerGooglePay() {

    abstract fun valid()
}
