/*
 * Mutable holder of nullable properties plus a Long timestamp, with each value starting as null or
 * 0 and freely reassignable.
 */
package unnamed

import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.LayoutDirection

class RequestState {
    var config: LayoutDirection? = null
    var source: DensityConversions? = null
    var trackingId: FontFamily.Companion? = null
    var payload: TextStyle2? = null
    var error: Any? = null
    var timestampMillis: Long = 0
}
