/*
 * Added and Removed events, each naming the affected app-data key.
 */
package unnamed

sealed class AppDataEvent {
    class Added(
        val appDataKey: String,
    ) : AppDataEvent()

    class Removed(
        val appDataKey: String,
    ) : AppDataEvent()
}
