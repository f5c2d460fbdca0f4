/*
 * Wraps the block, executor, tracer and label into a future and pairs it with state that starts at
 * Rt2.b.
 */
package unnamed

object TracedFutureFactory {

    @JvmStatic
    fun createTracedFuture(
        tracer: J60,
        label: String,
        executor: FF3,
        block: () -> Unit
    ): St2 {
        val state = ji2<Rt2.a>(Rt2.b)
        val future = zH.a(Tt2(executor, tracer, label, block, state))
        return St2(state, future)
    }

}
