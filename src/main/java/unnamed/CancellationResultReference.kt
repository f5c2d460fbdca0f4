/*
 * Wraps a channel as a three-argument function reference, so that cancelling with a channel result
 * passes that result's element to the channel's undelivered-element handler with the given
 * context.
 */
package unnamed

import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.FunctionReferenceImpl

class CancellationResultReference<E>(
    channel: BufferedChannel<E>,
) : FunctionReferenceImpl(
    /* arity = */ 3, // onCancellationChannelResultImplDoNotCall takes 3 arguments
    /* receiver = */ channel,
    /* owner = */ BufferedChannel::class.java,
    /* name = */ "onCancellationChannelResultImplDoNotCall",
    /* signature = */ "onCancellationChannelResultImplDoNotCall-5_sEAP8(Ljava/lang/Throwable;Ljava/lang/Object;Lkotlin/coroutines/CoroutineContext;)V",
    /* flags = */ 0
), Function3<Throwable?, ChannelResult<E>, CoroutineContext, Unit> {
    override fun invoke(p1: Throwable?, p2: ChannelResult<E>, p3: CoroutineContext) {
        val onUndeliveredElement = (receiver as BufferedChannel<E>).onUndeliveredElement
        // Both non-null assertions throw if the channel has no handler or the result holds no
        // element.
        onUndeliveredElement!!.callUndeliveredElement(p2.getOrNull()!!, p3)
    }
}
