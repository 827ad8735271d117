/*
 * Fills an id, additional text and repetition count from a loosely typed map, copying only keys
 * whose values have the expected type.
 */
package com.brisavik.repository.delivery.responses.main

import androidx.annotation.Keep

@Keep
data class AttributeExtra(
        var id: String = "",
        var aditional: String = "",
        var repetitions: String = ""

) {
    /**
     * Mutates this instance and returns it, so a field whose key is absent, or whose value is not
     * a string, keeps its earlier value.
     */
    fun getFromMap(map: Map<String, Any>): AttributeExtra {
        if (map.containsKey("cextraid") && map["cextraid"] is String) {
            id = map["cextraid"] as String
        }
        if (map.containsKey("aditional") && map["aditional"] is String) {
            aditional = map["aditional"] as String
        }
        // Runs after the aditional check, so when both spellings hold strings, adicional wins.
        if (map.containsKey("adicional") && map["adicional"] is String) {
            aditional = map["adicional"] as String
        }
        // Accepts any value type through toString, so a Double 2.0 is stored as "2.0".
        if (map.containsKey("quantity")) {
            repetitions = map["quantity"].toString()
        }

        return this
    }
}
