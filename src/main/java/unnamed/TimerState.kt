package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import java.time.Duration

/**
 * A reservation's countdown as the reservation card and the quote exit dialog show it: the time
 * left ([remaining], null while unknown, zero for unlimited), the bounds between which the card
 * shows its fixed text ([thresholds]) and the dialog's text ([content]).
 */
class TimerState(
    val remaining: MutableState<Duration?> = mutableStateOf(null),
    private val thresholds: Thresholds = Thresholds(Duration.ZERO, Duration.ZERO),
    private val text: String = "",
) {
    /** The lower and upper bound of the countdown's middle range. */
    class Thresholds(val min: Duration, val max: Duration)

    fun thresholds(): Thresholds = thresholds

    /** The text the exit dialog shows beside the countdown. */
    fun content(): String = text
}
