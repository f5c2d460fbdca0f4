package unnamed

/**
 * Adapts a one-argument callback to a two-argument signature and ignores the Unit argument.
 */
internal class ResultCallbackLambda<T>(private val callback: (T) -> Unit) : (T, Unit) -> Unit {

    override fun invoke(p1: T, unit: Unit) {
        callback.invoke(p1)
    }
}
