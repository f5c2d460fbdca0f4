/*
 * Callback that sets a shared boolean: kind 0 stores the argument, and any other kind stores true.
 */
package unnamed

class BooleanStateSetter(private val state: MutableValue<Boolean>, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> state.value = value as Boolean
            else -> { value as PositionInfo; state.value = true }
        }
    }
}
