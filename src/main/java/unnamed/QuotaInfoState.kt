package unnamed

import androidx.compose.runtime.State
import java.time.Instant

/**
 * The quota card's state (QuotaWidgets.QuotaCard; its file names it InfoState; it has its own name):
 * when the quota is refreshed next, the quota period in weeks and the final fee with its title.
 */
class QuotaInfoState(
    val refreshAt: State<Instant>,
    val weeks: State<Int>,
    val fee: State<FinalFeeHeader>,
)
