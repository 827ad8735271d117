/*
 * Produces data sources from a subclass's create, which invoke simply delegates to.
 */
package com.jalsadex.qrcodegenerator.data

/**
 * Factory for [DataSource] instances.
 */
abstract class DataSourceFactory<out D : DataSource> {
    operator fun invoke(): @UnsafeVariance D = create()

    abstract fun create(): @UnsafeVariance D
}
