/*
 * Entry point in the singleton component. Hilt_ConsumerApplication casts its component to this
 * interface in onCreate to inject the application.
 */
package com.brisavik.consumers;

import dagger.hilt.InstallIn;
import dagger.hilt.codegen.OriginatingElement;
import dagger.hilt.components.SingletonComponent;
import dagger.hilt.internal.GeneratedEntryPoint;

@GeneratedEntryPoint
@InstallIn({SingletonComponent.class})
@OriginatingElement(
        topLevelClass = ConsumerApplication.class
)
public interface ConsumerApplication_GeneratedInjector {
    void injectConsumerApplication(ConsumerApplication consumerApplication);
}
