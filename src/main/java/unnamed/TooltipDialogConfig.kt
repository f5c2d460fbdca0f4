package unnamed

/**
 * DialogFragmentConfig's second constructor in its defaults form (RefreshViewModel's error dialog),
 * handed on to DialogFragmentConfig's mask constructor: a set bit i of [mask] gives argument i the
 * constructor's default. Only cancelable (bit 0), showButtonsStacked (3), isDestructive (4),
 * onSecondaryClick (8) and gravityStart (9) have one; the other arguments are always taken as passed.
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
    cancelable, title, text, showButtonsStacked, isDestructive, primaryButtonText, secondaryButtonText,
    onPrimaryClick, onSecondaryClick, gravityStart, mask,
)
