package unnamed

/**
 * The help rows' info-icon taps on the main-info form (RefreshScreens' LabeledButton). As in its
 * twin SearchScreenKt2 (onTopActionClick / onBottomActionClick), nothing in the tree says what they
 * open, so they do nothing.
 */
fun openTokenHelp() = Unit

fun openDurationHelp() = Unit
