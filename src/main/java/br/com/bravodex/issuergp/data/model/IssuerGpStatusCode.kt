package br.com.bravodex.issuergp.data.model

/** Status of a failed wallet call (IssuerGPException.statusCode). */
enum class IssuerGpStatusCode {
    GENERAL_ERROR,
}
