/*
 * Shown elements return id() + count() + their value from get().
 */
package com.jalsadex.qrcodegenerator.domain.models

interface IEntity {
    fun id(): String
    fun count(): String
    fun get(): String
}
