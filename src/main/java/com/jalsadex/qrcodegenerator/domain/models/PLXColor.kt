/*
 * A fixed set of named colours, each holding its colour as a signed Int.
 */
package com.jalsadex.qrcodegenerator.domain.models

enum class PLXColor (val color : Int) {
    BLACK(-0x1000000),
    WHITE(-0x1),
    BLUE(-0xff9934),
    RED(-0x19d2d3),
    YELLOW( -0x122b00),
    GREEN(-0xea45db),
    ORANGE(-0x3ef9),
    PURPLE(-0x98c549)
}
