package unnamed

/**
 * Style, click handler and options may each be null; only the name is required.
 */
class NamedAction(
    val name: String,
    val style: ActionStyle?,
    val onClick: (() -> Unit)?,
    val options: ActionOptions?
) {
    /** The names StatusMessage reads: the row's title, its status chip, and its delete hint. */
    val title: String get() = name

    val badge: ActionStyle? get() = style

    val hint: Hint? get() = options?.let { Hint(it) }
}
