/*
 * Configures each given sink with one ScrollAxisRange from shared suppliers.
 */
package unnamed

object ListConfigurator : (KeyValueSink) -> Unit {
    override fun invoke(receiver: KeyValueSink) {
        receiver.configure(ScrollAxisRange(ZeroFloatSupplier2.instance, UnitSupplier2.instance, false))
    }
}
