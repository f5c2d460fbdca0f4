/*
 * Picks a background color from the swipe state: the color for the swipe direction while progress
 * is under 1F, else the default, wrapped in Color2.
 */
package unnamed

class TransitionDurationProvider(
    private val transition: AnchoredDragState,
    private val durations: TileDismissBackgroundState,
) : () -> Color2 {
    override fun invoke(): Color2 {
        val transition = this.transition
        val duration =
            when {
                // An EndToStart swipe at progress 0.5 yields endToStartColor; at 1.0 it falls
                // through to defaultColor.
                transition.direction() == SwipeDirection.EndToStart &&
                    transition.progress() < 1F ->
                    durations.endToStartColor
                transition.direction() == SwipeDirection.StartToEnd &&
                    transition.progress() < 1F ->
                    durations.startToEndColor
                else ->
                    durations.defaultColor
            }
        return Color2(duration)
    }
}
