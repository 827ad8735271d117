/*
 * Lists proof-of-residency kinds, each pairing the name sent to the API with a display label
 * resource.
 */
package com.bravirex.sdk_components.common.models.clean

import com.bravirex.metamap_sdk.R

enum class PorType(val apiName: String, val labelResId: Int) {
    UTILITY_BILL("utilityBill", R.string.metamap_label_utility_bill),
    BANK_STATEMENT("bankStatement", R.string.metamap_label_bank_statement)
}
