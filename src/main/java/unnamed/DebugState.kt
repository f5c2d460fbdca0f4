package unnamed

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.staticCompositionLocalOf

/**
 * Whether the composition runs in debug mode (the events toolbar's FeedbackButton shows its icon
 * when this or the events feature flag is on). Off unless a screen provides it.
 */
object DebugState {
    val title: ProvidableCompositionLocal<Boolean> = staticCompositionLocalOf { false }
}
