package unnamed

/**
 * The mover debug menu's item in the form it builds it (`addSwitchItem(title, enabled = ..., action = ...)`): a
 * debug-menu button with no description that shows the navigation icon when [enabled] is true and runs [action] on a
 * click (its actions are (DebugMenuButton) -> Unit, like the portal menu's clickable items).
 * Hands on to the builder in ListItemBuildersKt.
 */
fun MutableList<RandomIdBase>.addSwitchItem(
    title: String,
    enabled: Boolean = false,
    action: (DebugMenuButton) -> Unit,
) = addClickableItem(title, null, enabled, action)
