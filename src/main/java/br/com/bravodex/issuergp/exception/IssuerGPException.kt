/*
 * Exception carrying a message and an IssuerGpStatusCode, defaulting to an empty message and
 * GENERAL_ERROR.
 */
package br.com.bravodex.issuergp.exception

import br.com.bravodex.issuergp.data.model.IssuerGpStatusCode

class IssuerGPException(
    message: String = "",
    val statusCode: IssuerGpStatusCode = IssuerGpStatusCode.GENERAL_ERROR
) : Exception(message)
