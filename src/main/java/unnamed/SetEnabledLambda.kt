/*
 * Enables the receiver only when enabled is false and enabledProvider returns true.
 */
package unnamed

class SetEnabledLambda(
    val enabled: Boolean,
    val enabledProvider: () -> Boolean
) : Function1<EnabledStateReceiver, Unit> {
    override fun invoke(receiver: EnabledStateReceiver) {
        receiver.setEnabled(!enabled && enabledProvider())
    }
}
