/*
 * Encodes tip presence as element 55: a fixed count of "02", then the flag "01" for an empty tip
 * or "02" for any other text.
 */
package com.jalsadex.qrcodegenerator.domain.models

private const val TIP_01 = "01"
private const val TIP_02 = "02"

data class HasTip(var tip: String = ""): IEntity {
    companion object {
        const val ID = "55"
    }
    override fun id(): String {
        return ID
    }

    override fun count(): String {
        return "02"
    }

    fun hasTip(): String{
        return if (tip.isEmpty()) TIP_01 else TIP_02
    }

    /**
     * With an empty tip, this yields "550201".
     */
    override fun get(): String {
        return id() + count() + hasTip()
    }
}
