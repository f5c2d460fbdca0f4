package unnamed

/**
 * Equality, hashCode and copy come from both title and actions.
 */
public data class ActionChooserStateHolder(
    public val title: ObservableValue,
    public val actions: ObservableValue
)
