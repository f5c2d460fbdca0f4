package unnamed

/** Shows a snack bar that [block] configures, through the plug-ins' messages ([CorePluginMessages]). */
fun showWithBlock(block: SnackBarBuilderWithButtons.() -> Unit) = CorePluginMessages.showWithBlock(block)

/** Shows a snack bar with [text]. */
fun showWithBlock(text: String) = CorePluginMessages.showText(text)
