/*
 * Lists deployment environments, each paired with a fixed integer id.
 */
package com.jalsadex.qrcodegenerator.core

enum class Env(val id: Int) {
    DEV(1), PRD(2), UAT(3), STA(4)
}
