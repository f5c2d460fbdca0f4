package unnamed

import androidx.compose.ui.graphics.Color

/** A toggle's fill colour for each of its states; BorderLayer picks pressed, then disabled, then focused, else idle. */
class ToggleColors(
    val idleColor: Color,
    val pressedColor: Color,
    val focusedColor: Color,
    val disabledColor: Color
)
