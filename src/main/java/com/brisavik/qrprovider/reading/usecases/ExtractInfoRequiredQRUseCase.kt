/*
 * Picks one subfield from a tag's nested data by decoding it with DecouplingInformationUseCase.
 * Tags 49–51, 80, 82, 85, 90 and 91 take subfield 01, tag 62 takes 07 and tag 622 takes 05. Other
 * tags, missing subfields and undecodable data give an empty string.
 */
package com.brisavik.qrprovider.reading.usecases

object ExtractInfoRequiredQRUseCase {
    fun extractInfo(tag: String, data: String): String {
        return when (tag) {
            "49",
            "50",
            "51",
            "80",
            "82",
            "85",
            "90",
            "91" ->
                DecouplingInformationUseCase.decouple(data).find { it.code == "01" }?.value ?: ""

            "62" ->
                DecouplingInformationUseCase.decouple(data).find { it.code == "07" }?.value ?: ""

            "622" ->
                DecouplingInformationUseCase.decouple(data).find { it.code == "05" }?.value ?: ""

            else -> ""
        }
    }
}
