/*
 * Pushes the entered price from a non-cancelled choice into the shared price override.
 */
package unnamed

class ChoicePriceSubmitter : (Choice) -> Unit {
    override fun invoke(choice: Choice) {
        if (choice.isCancelled) {
            return
        }

        val priceOverride = (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
            .services().priceOverride
        // The value must be a Double.
        val enteredPrice = choice.value as Double
        priceOverride.update(enteredPrice)
    }
}
