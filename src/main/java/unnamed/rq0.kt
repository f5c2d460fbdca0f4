package unnamed

data class DebugMenuButton(
    override val title: String,
    val description: MutableValue<String>,
    val showNavigationIcon: Boolean,
    val onClick: (DebugMenuButton) -> Unit
) : RandomIdBase() {

    /**
     * Uses a fixed title and no navigation icon, and clicks go to the given action.
     */
    constructor(description: StringValue, onClick: ExpireTokenAction) : this(
        "Expire Access Token",
        description,
        false,
        onClick
    )
}
