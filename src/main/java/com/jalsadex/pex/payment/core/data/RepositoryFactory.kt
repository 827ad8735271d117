/*
 * Builds repositories through a subclass's create, cast to the declared type on invoke.
 */
package com.jalsadex.pex.payment.core.data

abstract class RepositoryFactory<out R : Repository> {
    @Suppress("UNCHECKED_CAST")
    operator fun invoke(): @UnsafeVariance R = create() as R

    abstract fun create(): Repository
}
