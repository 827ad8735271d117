package br.com.bravodex.issuergp.data.model

import br.com.bravodex.issuergp.exception.IssuerGPException

/**
 * The information to provision the card in a token service provider.
 * @property tokenServiceProvider The enum representing the token service provider used by the card issuer.
 * @property cardNetwork The enum representing the network the card is based on.
 * @property displayName Defines the card display name in the token service provider. Could be for example: `Cartão vermelho`.
 * @property lastDigits The last digits from the card.
 * @property userAddress The user address information.
 */
public class ProvisionInfo private constructor(
    public val tokenServiceProvider: TokenServiceProvider,
    public val cardNetwork: CardNetwork,
    public val displayName: String,
    public val lastDigits: String,
    public val userAddress: UserAddress
) {
    /**
     * The builder class used to create the [ProvisionInfo] instance.
     * @property tokenServiceProvider The enum representing the token service provider used by the card issuer.
     * @property cardNetwork The enum representing the network the card is based on.
     * @property displayName Defines the card display name in the token service provider. Could be for example: `Cartão vermelho`.
     * @property lastDigits The last digits from the card.
     * @property userAddress The user address information.
     */
    public data class Builder(
        private var tokenServiceProvider: TokenServiceProvider? = null,
        private var cardNetwork: CardNetwork? = null,
        private var displayName: String = "",
        private var lastDigits: String = "",
        private var userAddress: UserAddress? = null
    ) {
        /**
         * Sets the [TokenServiceProvider] enum.
         */
        public fun tokenServiceProvider(tokenServiceProvider: TokenServiceProvider) = apply {
            // Each setter returns this same builder for chaining, and calling one again overwrites
            // the earlier value.
            this.tokenServiceProvider = tokenServiceProvider
        }

        /**
         * Sets the [CardNetwork] enum, according to the network the card is based on.
         * It's required: an [IssuerGPException] will be thrown when the [build] method is called without it.
         */
        public fun cardNetwork(cardNetwork: CardNetwork) = apply {
            // Only an explicit call clears the null default, since the constructor parameter
            // defaults to null.
            this.cardNetwork = cardNetwork
        }

        /**
         * Defines the card display name in the token service provider. Could be for example: `Cartão vermelho`.
         * The `displayName` parameter is optional.
         */
        public fun displayName(displayName: String) = apply {
            // No trimming or length check happens here or in build, so any string, including an
            // empty one, is kept.
            this.displayName = displayName
        }

        /**
         * Defines the last digits from the credit/debit card number. The `lastDigits` parameter is optional.
         */
        public fun lastDigits(lastDigits: String) = apply {
            this.lastDigits = lastDigits
        }

        /**
         * The user address information.
         */
        public fun userAddress(userAddress: UserAddress) = apply {
            // Required: build throws IssuerGPException when this was never set.
            this.userAddress = userAddress
        }

        /**
         * Creates an [IssuerGPException] carrying the given message.
         */
        private fun logAndThrow(message: String): IssuerGPException = IssuerGPException(message)

        /**
         * The method to handle the logic while validating each specified builder parameter, and generating the [ProvisionInfo].
         * @throws IssuerGPException will be thrown if the [tokenServiceProvider] parameter is `null`.
         * @throws IssuerGPException will be thrown if the [cardNetwork] parameter is `null`.
         * @throws IssuerGPException will be thrown if the specified [UserAddress] is `null`.
         */
        public fun build(): ProvisionInfo {
            // Copying each mutable property into a local val lets Kotlin smart-cast it to
            // non-null; a var property can't be smart-cast. The checks run in this order, so with
            // several fields missing only the token service provider message is reported.
            val tokenServiceProvider = tokenServiceProvider
                ?: throw IssuerGPException("Missing token service provider parameter")
            val cardNetwork = cardNetwork
                ?: throw IssuerGPException("Missing card network parameter")
            val userAddress = userAddress
                ?: throw IssuerGPException("Missing user address parameter")
            // displayName and lastDigits are never checked, so an unset value reaches
            // ProvisionInfo as an empty string.
            return ProvisionInfo(
                tokenServiceProvider = tokenServiceProvider,
                cardNetwork = cardNetwork,
                displayName = displayName,
                lastDigits = lastDigits,
                userAddress = userAddress
            )
        }
    }
}
