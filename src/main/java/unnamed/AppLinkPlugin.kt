package unnamed

// ─── Plugin App Link ──────────────────────────────────────────────────────────

open class AppLinkPlugin(
    val appLink: AppLink<PageController>,
    val pluginId: String
) : NavigationIntent
