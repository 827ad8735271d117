/*
 * Runs an operator over the upstream flow d, either straight into a collector or through a
 * channel. Subclasses implement l to emit into any collector. collectTo hands l a collector that
 * sends into the producer channel, and collect skips the channel when no buffer was requested and
 * the dispatcher allows it.
 */
package kotlinx.coroutines.flow.internal

import kotlin.coroutines.ContinuationInterceptor
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.channels.BufferOverflow
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.channels.ProducerScope
import kotlinx.coroutines.currentCoroutineContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.foldCopies
import kotlinx.coroutines.hasCopyableElements
import kotlinx.coroutines.internal.threadContextElements

internal abstract class ChannelFlowOperator<S, T>(
    capacity: Int,
    context: CoroutineContext,
    onBufferOverflow: BufferOverflow,
    @JvmField val d: Flow<S>
) : ChannelFlow<T>(context, capacity, onBufferOverflow) {

    // Emits the values of this flow into the given collector
    abstract suspend fun l(collector: FlowCollector<T>)

    suspend override fun collectTo(scope: ProducerScope<T>) {
        val collector = SendingCollector(scope)

        l(collector)
    }

    public suspend override fun collect(collector: FlowCollector<T>) {
        // A direct path is tried only when no channel is required; otherwise ChannelFlow's
        // channel-based collect runs.
        if (capacity == Channel.OPTIONAL_CHANNEL) {
            val collectContext = currentCoroutineContext()
            // Copyable elements are folded into the collector's context instead of simply being added
            val newContext =
                if (!context.hasCopyableElements()) collectContext + context
                else foldCopies(collectContext, context, false)

            // If the operator's context changes nothing, l emits on the caller's coroutine. With
            // the same interceptor the context is switched without a dispatch, and a different
            // interceptor falls back to the channel.
            if (newContext == collectContext) {
                l(collector)
            } else if (newContext[ContinuationInterceptor] == collectContext[ContinuationInterceptor]) {
                // Collectors other than SendingCollector and NopCollector are wrapped with
                // collectContext so their emissions return to the collector's own context.
                val safeCollector =
                    if (collector is SendingCollector || collector is NopCollector) collector
                    else UndispatchedContextCollector(collector, collectContext)

                withContextUndispatched(newContext, safeCollector, threadContextElements(newContext)) { l(it) }
            } else {
                super.collect(collector)
            }
        } else {
            super.collect(collector)
        }
    }

    public override fun toString(): String = "${d.toString()} -> ${super.toString()}"

}
