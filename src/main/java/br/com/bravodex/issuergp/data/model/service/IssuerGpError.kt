package br.com.bravodex.issuergp.data.model.service

/**
 * Handle error json of service response
 */
class IssuerGpError(val requestID: String, val returnCode: String, val errorDescription: String) {
}
