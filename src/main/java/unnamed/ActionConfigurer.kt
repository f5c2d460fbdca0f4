/*
 * Hands the given sink to configure together with a freshly built tx3.
 */
package unnamed

object ActionConfigurer : Function1<KeyValueSink, Unit> {
    override fun invoke(param: KeyValueSink) {
        configure(param, tx3(ZeroFloatLambda, ZeroFloatFunction, false))
    }
}
