package unnamed

/**
 * DialogFragmentConfig's second constructor in its defaults form (RefreshViewModel's error dialog):
 * a set bit i of [mask] gives argument i the constructor's default. Only cancelable (bit 0),
 * showButtonsStacked (3), isDestructive (4), onSecondaryClick (8) and gravityStart (9) have one;
 * the other arguments are always taken as passed.
 */
fun TooltipDialogConfig(
    cancelable: Boolean,
    title: String?,
    text: String?,
    showButtonsStacked: Boolean?,
    isDestructive: Boolean,
    primaryButtonText: String?,
    secondaryButtonText: String?,
    onPrimaryClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    gravityStart: Boolean?,
    mask: Int,
): DialogFragmentConfig = DialogFragmentConfig(
    cancelable = if (mask and 1 != 0) true else cancelable,
    title = title,
    text = text,
    showButtonsStacked = if (mask and 8 != 0) null else showButtonsStacked,
    isDestructive = if (mask and 16 != 0) false else isDestructive,
    primaryButtonText = primaryButtonText,
    secondaryButtonText = secondaryButtonText,
    onPrimaryClick = onPrimaryClick,
    onSecondaryClick = if (mask and 256 != 0) null else onSecondaryClick,
    gravityStart = if (mask and 512 != 0) null else gravityStart,
)
