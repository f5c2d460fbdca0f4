package unnamed

/**
 * [addClickableItem] in the form the debug settings list calls it: [subSettings] marks an entry that opens
 * another settings page (it shows the navigation icon), [action] runs on a click.
 */
fun MutableList<RandomIdBase>.addClickableItem2(
    title: String,
    description: String? = null,
    subSettings: Boolean = false,
    action: (DebugMenuButton) -> Unit,
) = addClickableItem(title, description, subSettings, action)

/** [addKeyValueSection] under the name the debug settings list calls it. */
fun MutableList<RandomIdBase>.addKeyValueSection2(map: Map<*, *>, variant: Int) = addKeyValueSection(map, variant)
