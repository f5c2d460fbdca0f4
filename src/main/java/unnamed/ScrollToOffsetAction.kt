/*
 * Packs the two offsets into one value with FloatPairBits.packFloats, then passes it with the
 * scope's P to i.a when run is called.
 */
package unnamed

import androidx.compose.foundation.gestures.i
import androidx.compose.foundation.gestures.ScrollScope

class ScrollToOffsetAction(
    private val scrollState: ScrollScope,
    private val offsetX: Float,
    private val offsetY: Float
) {
    suspend fun run() {
        i.a(
            scrollState.P,
            FloatPairBits.packFloats(
                offsetX, offsetY
            )
        )
    }
}
