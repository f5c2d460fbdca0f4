package unnamed

import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.progressBarRangeInfo

/** Lost library name: Compose's semantics property setters (called members only). */
object AD3 {
    /** Sets the progress bar range info (value, range, steps) on the semantics receiver. */
    @JvmStatic
    fun i(receiver: SemanticsPropertyReceiver, info: ProgressBarRangeInfo) {
        receiver.progressBarRangeInfo = info
    }
}
