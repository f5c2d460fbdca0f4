package unnamed

/**
 * A debug-menu switch in the form the mover debug menu builds it (`addSwitchItem(title, enabled = ..., action = ...)`):
 * the switch starts checked when [enabled] is true and hands each change to [action]; it has no description.
 * Hands on to the builder in ListItemBuildersKt.
 */
fun MutableList<RandomIdBase>.addSwitchItem(
    title: String,
    enabled: Boolean = false,
    action: (Boolean) -> Unit,
) = addSwitchItem(title, null, enabled, action)
