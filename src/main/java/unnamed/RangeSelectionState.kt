package unnamed

/**
 * A selection that must hold between [minSelected] and [maxSelected] items, as RangeValidator2 checks it (its file
 * names it SelectionState, a name that elsewhere stands for another selection interface).
 */
class RangeSelectionState(
    @JvmField val minSelected: Int,
    @JvmField val selected: List<Any?>,
    @JvmField val maxSelected: Int,
)
