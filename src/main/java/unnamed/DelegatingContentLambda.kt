/*
 * Captures every argument of BadgeContent.drawBadge together with its changed flags, so that
 * invoking it with a composer repeats the call with the same values.
 */
package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.Modifier

class DelegatingContentLambda(
    val onClick: () -> Unit,
    val modifier: Modifier,
    val shape: BorderShape,
    val backgroundColor: Long,
    val contentColor: Long,
    val padding: ButtonPadding,
    val interaction: InteractionTracker,
    val content: ComposableLambda,
    val changedFlags: Int
) : Function2<Composer, Int, Unit> {
    // Restarts the composable with the captured arguments
    override fun invoke(composer: Composer, changed: Int) {
        // The incoming changed value is ignored. The captured flags get their lowest bit set and
        // then pass through ChangedFlags.updateChangedFlags.
        BadgeContent.drawBadge(
            onClick,
            modifier,
            shape,
            backgroundColor,
            contentColor,
            padding,
            interaction,
            content,
            composer,
            ChangedFlags.updateChangedFlags(changedFlags or 1)
        )
    }
}
