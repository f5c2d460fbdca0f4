package unnamed

// ─── Plugin App Link ──────────────────────────────────────────────────────────

open class AppLinkPlugin(
    val appLink: AppLink<PageController>,
    val pluginId: String,
    /** The plugin entry point to open, handed to callPluginEntryPointIntent. */
    val intentId: String = "",
    val customParameters: Map<String, String>? = null,
) : NavigationIntent
