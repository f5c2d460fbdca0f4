/*
 * Supplies choice lists by selector. Selector 0 builds the factor choices, marking as selected the
 * one equal to the stored selectedFactor, and every other selector returns EmptyState.
 */
package unnamed

class SelectableItemsSupplier(private val selector: Int) : () -> Any {
    override fun invoke(): Any {
        return when (selector) {
            0 -> {
                val currentConfig =
                    (100..200 step 15).map { it.toDouble() / 100.toDouble() }.plus(2.0)

                currentConfig.map {
                    val longClarityText = it.toString()
                    Choice(
                        longListSubtext = longClarityText,
                        selected = it == (requireNotNull(ApplicationHolder.application) as CoreServicesProvider)
                            .services().preferences.selectedFactor(),
                        value = it,
                    )
                }
            }

            else -> {
                EmptyState()
            }
        }
    }
}
