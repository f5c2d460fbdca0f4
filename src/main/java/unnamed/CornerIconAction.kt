package unnamed

/**
 * The tap on TextInputSection's corner icon. Its twin header ContactSupportCard gives the same corner
 * [onCornerButtonClick] (and RecommendedSteps a `ClickAction(1)`), a click with no action of its own.
 */
fun CornerIconAction(): () -> Unit = { onCornerButtonClick() }
