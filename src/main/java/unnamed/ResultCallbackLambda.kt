package unnamed

/**
 * A named lambda that invokes the [OwnerInvoker] when called with an [Offset].
 * The offset itself is not passed on.
 *
 * @param owner The [OwnerInvoker] to be invoked.
 */
class ResultCallbackLambda(private val owner: OwnerInvoker) : (Offset) -> Unit {
    override operator fun invoke(offset: Offset) {
        // Called once per result. An exception from owner propagates to the caller.
        owner.invoke()
    }
}

/**
 * Adapts a one-argument callback to a two-argument signature and ignores the Unit argument.
 */
internal class UnitArgumentCallback<T>(private val callback: (T) -> Unit) : (T, Unit) -> Unit {

    override fun invoke(p1: T, unit: Unit) {
        callback.invoke(p1)
    }
}
