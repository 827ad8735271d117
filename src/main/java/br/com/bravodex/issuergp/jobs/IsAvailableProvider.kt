package br.com.bravodex.issuergp.jobs

import br.com.bravodex.issuergp.providers.IssuerGpProvider
import br.com.bravodex.issuergp.util.IGpLog

/**
 * Is (google wallet) availablle bridge provider
 *
 * @property logger
 * @property issuerGpProvider
 */
class IsAvailableProvider(
    internal val logger: IGpLog = IGpLog,
    internal val issuerGpProvider: IssuerGpProvider = IssuerGpProvider,
)
