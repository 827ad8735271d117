/*
 * Contract for fetching an OPC by encrypted card or by push receipt ID, each reporting through
 * runIt.
 */
package br.com.bravodex.issuergp.data.service

import br.com.bravodex.issuergp.data.model.ProvisionInfo

interface GpOperationsService {
    fun getOpcByEncryptedCard(encryptedCard: String, provisionInfo: ProvisionInfo,instCode: String, runIt: (Exception?, String) -> Unit)
    fun getOpcByReceiptId(pushReceiptId: String, provisionInfo: ProvisionInfo,instCode: String, runIt: (Exception?, String) -> Unit)
}
