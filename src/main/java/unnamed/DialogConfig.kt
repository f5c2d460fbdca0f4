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

    /** The button actions as ActionDialog runs them: [onPrimaryAction] / [onSecondaryAction], nothing when unset. */
    val primaryButtonAction: () -> Unit get() = onPrimaryAction ?: {}
    val secondaryButtonAction: () -> Unit get() = onSecondaryAction ?: {}

    /** Null like the other secondary fields: no extra step after the secondary press. */
    val closeOnButtonPress: (() -> Unit)? = null

    /** The primary press dismisses first (the one-button alerts, e.g. the missing postal code, close through it). */
    val primaryButtonClose: Boolean = true
}
