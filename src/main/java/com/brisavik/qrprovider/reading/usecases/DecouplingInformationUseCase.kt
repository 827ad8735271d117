/*
 * Splits a string of concatenated code-length-value entries into a list of AcquiredQRInfo. Any
 * input it cannot parse gives an empty list instead of an exception.
 */
package com.brisavik.qrprovider.reading.usecases

import com.brisavik.qrprovider.model.AcquiredQRInfo

object DecouplingInformationUseCase {
    // Splits the input into entries of a 2-char code, a 2-digit length and a value of that length.
    fun decouple(input: String): List<AcquiredQRInfo> {

        return try {
            // The catch below turns every failure into an empty list, including inputs of four
            // characters or fewer.
            require(input.length > 4) {
                "The length of the entry must be a more of 4"}

            var index = 0
            val result = mutableListOf<AcquiredQRInfo>()

            while (index < input.length) {
                require(index + 4 <= input.length) { "Insufficient input length" }

                val code = input.substring(index, index + 2)

                val length = try {
                    input.substring(index + 2, index + 4).toInt()
                } catch (e: NumberFormatException) {
                    throw IllegalArgumentException("Error converting length to integer")
                }

                index += 4

                // A length that runs past the end makes substring throw, so one truncated entry
                // discards the entries already parsed. Example: "0103abc" gives code 01 with value
                // abc.
                result += AcquiredQRInfo(code = code, value = input.substring(index, index + length))

                index += length
            }

            result
        }catch (e: Exception) {
            listOf()
        }
    }

}
