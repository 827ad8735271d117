package br.com.bravodex.issuergp.jobs

/**
 * Is (Google Wallet) Available job
 *
 * @property provider
 */
internal class IsAvailableJob(
    private val provider: IsAvailableProvider,
) : Job<Boolean>() {

    override fun execute(): Boolean {
        // Availability here means only that the shared provider has been initialized.
        return provider.issuerGpProvider.isInitialized()
    }
}
