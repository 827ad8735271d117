/*
 * Hands out the ConsumerApplication placed in the lateinit field by member injection; calling
 * get() before that injection throws.
 */
package com.brisavik.consumers.di

import com.brisavik.consumers.ConsumerApplication
import javax.inject.Inject
import javax.inject.Provider

class JalsadexApplicationProvider @Inject constructor() : Provider<ConsumerApplication> {
    @Inject
    lateinit var application: ConsumerApplication
    override fun get(): ConsumerApplication {
        return application
    }

}
