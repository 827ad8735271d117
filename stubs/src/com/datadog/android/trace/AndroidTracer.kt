/*
 * Stand-in for AndroidTracer of dd-sdk-android-trace 2.x, which the served 3.13.1 no longer holds: an
 * OpenTracing Tracer. build() creates the SDK's own tracer (DatadogTracing) and registers it with
 * GlobalDatadogTracer; OpenTracing calls go to OpenTracing's no-op tracer, since no code starts spans
 * through it.
 */
package com.datadog.android.trace

import com.datadog.android.Datadog
import io.opentracing.Tracer
import io.opentracing.noop.NoopTracerFactory

class AndroidTracer private constructor(delegate: Tracer) : Tracer by delegate {

    class Builder {
        fun build(): AndroidTracer {
            GlobalDatadogTracer.registerIfAbsent(DatadogTracing.newTracerBuilder(Datadog.getInstance()).build())
            return AndroidTracer(NoopTracerFactory.create())
        }
    }
}
