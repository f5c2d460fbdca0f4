package unnamed

/** One option of a filter chip: its label, the id it filters by, and whether it is selected. */
data class ChipOption(
    val label: String,
    val id: String,
    val selected: Boolean = false,
)
