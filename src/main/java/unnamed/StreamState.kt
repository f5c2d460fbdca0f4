/*
 * Mutable state for one stream; every field starts null or zero except the buffer, which is
 * created along with the instance.
 */
package unnamed

internal class StreamState {
    var session: BitmapImageSource? = null
    var listener: AndroidCanvasDrawScope? = null
    var handler: StreamHandler? = null
    var lastUpdateTime = 0L
    var retryCount = 0
    val buffer = StreamBuffer()
}
