package unnamed

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The enquiry details' map below the details (EnquiryDetailsScreenKt): the enquiry's area and post
 * code on a full-width map, drawn as the quoting map draws the same state (nothing without a center).
 */
@Composable
fun EnquiryDetailsMap(state: EnquiryDetailsMapState) {
    QuotingMap(state, Modifier.fillMaxWidth().height(200.dp))
}
