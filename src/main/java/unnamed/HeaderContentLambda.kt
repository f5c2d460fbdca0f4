/*
 * Wraps SizedModifierContent so that it composes under a given MotionTiming, passing on the
 * colour, enabled flag, modifier and content it holds.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.ui.Modifier

internal class HeaderContentLambda(
    private val header: MotionTiming,
    private val colorValue: Long,
    private val enabled: Boolean,
    private val modifier: Modifier,
    private val content: TimestampProvider,
) {
    @Composable
    operator fun invoke() {
        // Only composables inside this block see the provided header through
        // LocalMotionTiming.current, and that includes everything SizedModifierContent composes.
        CompositionLocalProvider(LocalMotionTiming provides header) {
            SizedModifierContent(
                    color = colorValue,
                    enabled = enabled,
                    modifier = modifier,
                    content = content,
                )
        }
    }
}
