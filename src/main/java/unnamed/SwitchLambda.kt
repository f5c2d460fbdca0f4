/*
 * One lambda class serving two callbacks, chosen by variant.
 */
package unnamed

class SwitchLambda(val variant: Int) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        when (variant) {
            0 -> {
                // Variant 0 casts the value to Boolean and passes it to the core component's
                // toggle.
                val enabled = value as Boolean
                val initializers = ApplicationInitQueue.initializers
                val application = requireNotNull(ApplicationHolder.application)
                (application as CoreServicesProvider).coreComponent().toggle.set(enabled)
            }

            else -> {
                // Any other variant only casts, which throws ClassCastException when the value is
                // not a ToggleItem.
                value as ToggleItem
            }
        }
    }
}
