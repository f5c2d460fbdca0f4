package unnamed

/**
 * The click of a [SelectableChip] (remembered per [selected] and [onClick]): a tap hands on to [onClick], which
 * handles the selection outside the chip, whether or not the chip is selected.
 */
class SelectableChipClick(val selected: Boolean, val onClick: () -> Unit) : () -> Unit {
    override fun invoke() = onClick()
}
