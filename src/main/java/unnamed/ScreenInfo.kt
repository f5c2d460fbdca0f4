/*
 * Read-only screen data: source, optional request info, items, counters, timestamp and dimensions.
 */
package unnamed

internal interface ScreenInfo {
    val source: Source

    val requestInfo: RequestInfo?

    val count: Int

    val retryCount: Int

    val timestamp: Long

    val isEnabled: Boolean

    val items: List<Item>

    val width: Int

    val height: Int
}
