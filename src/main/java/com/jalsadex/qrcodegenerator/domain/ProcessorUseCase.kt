/*
 * Synchronous use case; invoke returns execute's result directly and lets exceptions propagate.
 */
package com.jalsadex.qrcodegenerator.domain

abstract class ProcessorUseCase<in P, out R> {
    operator fun invoke(parameters: P): R {
        return execute(parameters)
    }

    abstract fun execute(parameters: P): R
}
