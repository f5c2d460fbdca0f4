/*
 * State resolver whose state is a computed holder built from the given calculation; each created
 * state is a lazy holder flagged when the value is null.
 */
package unnamed

class ValueStateHolder<T>(calculation: LeanbackCheck.LeanbackCheckLambda<T>) :
    StateResolver<T>(ComputedLocalDefault.instance) {
    @JvmField
    val valueHolder: ComputedValueHolder<T> = ComputedValueHolder(calculation)

    override val state: ValueHolder<T>
        get() = valueHolder

    override fun createState(value: T): LazyValueHolder<T> =
        LazyValueHolder(this, value, value == null, null, true)
}
