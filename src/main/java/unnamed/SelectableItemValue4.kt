package unnamed

/** One value of a selectable sort parameter (SortState reads which of them are selected): a check box or a radio choice. */
sealed class SelectableItemValue4 {
    abstract val selected: kotlin.Boolean

    /** A yes/no value (a check box). */
    class Boolean(override val selected: kotlin.Boolean) : SelectableItemValue4()

    /** One choice of a radio group. */
    class RadioItem(override val selected: kotlin.Boolean) : SelectableItemValue4()
}
