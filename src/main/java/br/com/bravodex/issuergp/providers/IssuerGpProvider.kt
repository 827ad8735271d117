package br.com.bravodex.issuergp.providers

/**
 * Holds the wallet module's instance once IssuerGP is initialized; the jobs' validators ask it.
 */
object IssuerGpProvider {
    var instance: IssuerGpInstance? = null
        private set

    fun initializeIssuerGp(issuerGpInstance: IssuerGpInstance) {
        instance = issuerGpInstance
    }

    fun isInitialized(): Boolean = instance != null
}
