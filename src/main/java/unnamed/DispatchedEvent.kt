package unnamed

import java.time.Instant

/**
 * One entry of the debug menu's navigation history: a dispatched app link or an opened screen,
 * with its path, description, time, plugin, url, kind, key, colour, name and stack.
 */
data class DispatchedEvent(
    val source: String,
    val description: String?,
    val timestamp: Instant,
    val pluginId: String?,
    val url: String?,
    val environment: String?,
    val tag: String? = null,
    val bgColor: Int? = null,
    val name: String = "",
    val exception: String? = null,
) {
    val stack: String?
        get() = exception

    /** The app link's key ([tag]), as the app links history's search matches it. */
    val key: String?
        get() = tag
}
