package unnamed

/**
 * Configuration model for a dialog to be displayed
 */
class DialogConfig(
    val title: String?,
    val message: String?,
    val primaryButtonText: String
) {
    /**
     * Only the primary action can change after construction; the secondary fields stay null and
     * cancelable stays true.
     */
    var onPrimaryAction: (() -> Unit)? = null
    val secondaryButtonText: String? = null
    val onSecondaryAction: (() -> Unit)? = null
    val cancelable = true
}
