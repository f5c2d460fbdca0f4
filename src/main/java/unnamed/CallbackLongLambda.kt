/*
 * Wraps a ProgressListener as an Offset callback, forwarding the offset's packed value.
 */
package unnamed

import androidx.compose.ui.geometry.Offset

internal class CallbackLongLambda(
    private val callback: ProgressListener
) : (Offset) -> Unit {
    override fun invoke(offset: Offset) {
        callback.onProgress(offset.packedValue)
    }
}
