package unnamed

data class DebugMenuButton(
    val title: String,
    val description: MutableValue<String>,
    val showNavigationIcon: Boolean,
    val onClick: (DebugMenuButton) -> Unit
) : RandomIdBase() {

    /**
     * Uses a fixed title and no navigation icon, and clicks go to the given action.
     */
    constructor(description: MutableValue<String>, onClick: InvalidateCacheEntry) : this(
        "Expire Access Token",
        description,
        false,
        onClick
    )

    override fun label(): String = title

    /** Runs the button's action on this button (a member, so it wins over the property's invoke). */
    fun onClick() = onClick(this)
}
