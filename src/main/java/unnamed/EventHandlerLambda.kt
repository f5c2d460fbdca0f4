/*
 * Singleton function object that hands each KeyValueSink it receives to the top-level configure
 * function.
 */
package unnamed

internal object EventHandlerLambda : Function1<KeyValueSink, Unit> {
    override fun invoke(sink: KeyValueSink) {
        configure(sink)
    }
}
