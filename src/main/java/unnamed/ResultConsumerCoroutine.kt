/*
 * Forwards each DownloadResult unchanged to the messenger callback by invoking it.
 */
package unnamed

internal class ResultConsumerCoroutine(
    private val callback: MessengerCallbacks,
) {
    suspend fun accept(item: DownloadResult) {
        callback(item)
    }
}
