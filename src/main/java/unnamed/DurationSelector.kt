package unnamed

import androidx.compose.ui.graphics.Color

class DurationSelector (

    private val reduceMotionState: State<Boolean>

) : () -> Color {

    override fun invoke(): Color {

        // Rose when the state is true, otherwise the on-white color.
        val color = if (!reduceMotionState.value) colorOnWhite else colorRose
    return color
}

}

/** The craftsmen colour tokens (packed values in CraftsmenColors) as compose colours, as ColorsBrand converts them. */
private val colorOnWhite: Color get() = Color(CraftsmenColors.colorOnWhite.toULong())
private val colorRose: Color get() = Color(CraftsmenColors.colorRose.toULong())
