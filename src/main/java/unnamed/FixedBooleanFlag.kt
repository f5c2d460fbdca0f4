/*
 * StateGate that answers isOpen and every canEnter with one fixed flag.
 */
package unnamed

class FixedBooleanFlag(val enabled: Boolean) : StateGate {
    override val isOpen: Boolean get() = enabled
    override fun canEnter(targetState: Size3): Boolean = enabled
}
