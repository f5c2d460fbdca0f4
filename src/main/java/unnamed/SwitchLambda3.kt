/*
 * A callback chosen by kind: PRIMARY calls setVisible(1) on the scope, and SECONDARY does nothing.
 */
package unnamed

class SwitchLambda3(private val kind: Int) : (ScopeOwner) -> Unit {
    override fun invoke(scope: ScopeOwner) {
        when (kind) {
            0 -> scope.setVisible(1)
            else -> {}
        }
    }

    companion object {
        @JvmField
        val PRIMARY = SwitchLambda3(0)

        @JvmField
        val SECONDARY = SwitchLambda3(1)
    }
}
