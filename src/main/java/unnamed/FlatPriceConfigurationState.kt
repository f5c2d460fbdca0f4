package unnamed

/**
 * The quote form's flat price configuration (QuoteInputState.flatPriceConfigurationState): the price, gross/net and
 * small-business selections, and the itemization's categories ([itemizationBlocks]) that the quote draft sync
 * restores.
 */
class FlatPriceConfigurationState : CalculationSelections() {
    val itemizationBlocks: ListStateHolder<ItemCategory> = ListStateHolder()
}
