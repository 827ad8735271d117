package com.jalsadex.qrcodegenerator.domain.models

/**
 * Data class representing a QR code transactional details.
 *
 * @property merchantId           Unique identifier for the merchant.
 * @property merchantUserId       Unique identifier for the merchant's user
 * @property merchantName         Name of the merchant.
 * @property currency             Currency in which the transaction is conducted.
 * @property dateTime             Date and time of the transaction.
 * @property version              Version of the QR code.
 * @property transactionValue     Value of the transaction.
 * @property tip                  Tip amount.
 * @property fee                  Fee for the transaction.
 * @property city                 City where the merchant is located.
 * @property country              Country where the merchant is located.
 * @property payIntentId          Unique payment identifier.
 * @property merchantBranchCode   Branch code of the merchant.
 * @property nationalIdentifier   Merchant's national identifier.
 */
data class PLXQRCodeTransaction (
    var merchantId: String,
    var merchantUserId: String,
    var merchantName: String,
    var currency: String,
    var dateTime: String? = null,
    var version: String? = null,
    var transactionValue: String? = null,
    var tip: String? = null,
    var fee: String? = null,
    var city: String?,
    var country: String,
    var payIntentId: String? = null,
    var merchantBranchCode: String? = null,
    var nationalIdentifier: String? = null,
)
