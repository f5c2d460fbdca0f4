package unnamed

import androidx.compose.runtime.internal.ComposableLambda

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
) : Function2<X40?, Int, Unit> {
    override  fun invoke(composer: X40?, i: Int) {
        // The lowest bit of changedFlags is always set before spreading. The i argument is never
        // read.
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
