package unnamed

/**
 * The tap on ContactSupportCard's corner button. Its sibling header RecommendedSteps gives the same place
 * `remember { ClickAction(1) }`, a click with no action of its own (ClickAction.kt), so this does nothing.
 */
fun onCornerButtonClick() = Unit
