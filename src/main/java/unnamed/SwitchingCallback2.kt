/*
 * One callback with two behaviors chosen by kind: 0 hands the value to a DebugMenuButton callback,
 * and any other kind stores it as a Boolean in a MutableState.
 */
package unnamed

class SwitchingCallback2(private val target: Any?, private val kind: Int) : Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> (target as Function1<DebugMenuButton, Unit>).invoke(value as DebugMenuButton)
            else -> (target as MutableState<Boolean>).value = value as Boolean
        }
    }
}
