package unnamed

import androidx.compose.runtime.MonotonicFrameClock
import androidx.compose.runtime.monotonicFrameClock
import kotlin.coroutines.CoroutineContext

/** The frame clock of [context]; throws when the context has none. */
@OptIn(androidx.compose.runtime.ExperimentalComposeApi::class)
fun frameClockOf(context: CoroutineContext): MonotonicFrameClock = context.monotonicFrameClock

/** Compose runtime's update of the changed flags that a restarted composable is called with. */
fun normalizeChangedFlags(flags: Int): Int = ArrayUtils.spreadBits(flags)
