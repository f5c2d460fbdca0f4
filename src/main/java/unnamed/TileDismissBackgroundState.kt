package unnamed

data class TileDismissBackgroundState(
    val startToEndLabel: String? = null,
    val startToEndIcon: Int? = null,
    val startToEndColor: EW = Colors.colorSurface,
    val endToStartLabel: String?,
    val endToStartIcon: Int?,
    val endToStartColor: EW,
    val backgroundColor: EW = Colors.colorOnWhite,
) {
    /**
     * Set in the constructor, so copy() recomputes them from the new labels.
     */
    val hasStartToEndLabel: Boolean = startToEndLabel != null
    val hasEndToStartLabel: Boolean = endToStartLabel != null

    /** The colour when no swipe direction applies (TransitionDurationProvider): [backgroundColor]. */
    val defaultColor: EW get() = backgroundColor

    /** The tint behind a tile swiped in [direction]: that side's colour, or [backgroundColor] when settled. */
    fun backgroundColor(direction: SwipeAnchor): EW = when (direction) {
        SwipeAnchor.StartToEnd -> startToEndColor
        SwipeAnchor.EndToStart -> endToStartColor
        SwipeAnchor.Settled -> backgroundColor
    }
}
