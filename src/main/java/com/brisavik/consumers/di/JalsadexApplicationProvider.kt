package com.brisavik.consumers.di

import com.brisavik.consumers.ConsumerApplication
import javax.inject.Provider

class JalsadexApplicationProvider : Provider<ConsumerApplication> {
    private lateinit var application: ConsumerApplication
    /**
     * Reading application before it is assigned throws UninitializedPropertyAccessException.
     */
    override fun get(): ConsumerApplication {
        return application
    }

}
