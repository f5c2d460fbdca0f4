package unnamed

/** Compose's ImeAction helpers on its packed Int value, in the static form the compiled ImeOptions calls. */
object ImeActionType {
    private val actions = listOf(
        ImeAction.Unspecified,
        ImeAction.Default,
        ImeAction.None,
        ImeAction.Go,
        ImeAction.Search,
        ImeAction.Send,
        ImeAction.Previous,
        ImeAction.Next,
        ImeAction.Done,
    )

    fun equalsValue(first: Int, second: Int): Boolean = first == second

    /** The action's name (ImeAction's toString), or "Invalid" for a value that is no action. */
    fun toStringValue(value: Int): String = actions.firstOrNull { it.hashCode() == value }?.toString() ?: "Invalid"

    /** The action whose packed value is [value]; a value that is no action throws. */
    fun fromValue(value: Int): ImeAction = actions.first { it.hashCode() == value }
}
