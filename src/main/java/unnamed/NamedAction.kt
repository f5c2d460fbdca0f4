package unnamed

/**
 * Style, click handler and options may each be null; only the name is required.
 */
class NamedAction(
    val name: String,
    val style: ActionStyle?,
    val onClick: (() -> Unit)?,
    val options: ActionOptions?
)
