/*
 * Function object that redraws a calendar row. It calls CalendarContents.CalendarRow with the
 * arguments captured at construction and the supplied composer, so the same row can be composed
 * again later. The incoming Int argument is ignored.
 */
package unnamed

import androidx.compose.runtime.internal.ComposableLambda

import androidx.compose.runtime.Composer
class ContentLambda28(
    val modifier: androidx.compose.ui.Modifier,
    val enabled: Boolean,
    val selected: Boolean,
    val onClick: () -> Unit,
    val isLoading: Boolean,
    val label: String,
    val items: CalendarCallbacks,
    val colors: ComposableLambda,
    val changedFlags: Int,
) : Function2<Composer?, Int, Unit> {
    override  fun invoke(composer: Composer?, i: Int) {
        // The saved flags get their lowest bit set before ArrayUtils.spreadBits turns them into
        // the value CalendarRow receives.
        val spreadBits = ArrayUtils.spreadBits((changedFlags or 1))
        val contents = CalendarContents
        contents.CalendarRow(
            modifier,
            enabled,
            selected,
            onClick,
            isLoading,
            label,
            items,
            colors,
            composer,
            spreadBits
        )
    }
}
