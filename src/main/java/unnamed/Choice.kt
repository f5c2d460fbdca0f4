package unnamed

/**
 * One entry of a debug menu's single-choice list: its label, whether it is the current choice, and
 * the value it stands for.
 */
data class Choice(
    val longListSubtext: String,
    val selected: Boolean,
    val value: Any?,
) {
    val name: String get() = longListSubtext

    /** The chooser row's name for the label ([ActionChooserLauncher]). */
    val title: String get() = longListSubtext

    /** Choosing the entry that is already selected changes nothing. */
    val isCancelled: Boolean get() = selected

    /** The debug menu's name for [selected]. */
    val isSelected: Boolean get() = selected
}
