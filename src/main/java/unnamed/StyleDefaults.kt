package unnamed

import androidx.compose.runtime.Composable

object StyleDefaults {
    @Composable
    fun rememberShape(): ColorSpec {
        // Reads the scheme from the composition local, so the result follows the current theme.
        val colorScheme = ThemeLocals.title.current
        return ColorFactory.create(1f, ColorKeys.strokeColor(colorScheme))
    }

    @Composable
    fun rememberTextStyle(): androidx.compose.material3.CardColors {
        val colorScheme = ThemeLocals.title.current
        // The secondary colour fills two slots.
        return ControlStyles.create(
            colorScheme.primary,
            colorScheme.secondary,
            ColorKeys.getOnSecondary(colorScheme),
            colorScheme.secondary
        )
    }

    @Composable
    fun zeroPadding(): androidx.compose.material3.CardElevation {
        val zero = 0f
        // Every size is zero and the count is 0.
        return ControlStyles.dropdownIconStyle(zero, zero, zero, zero, zero, zero, 0)
    }

    /** The card's 1 dp stroke ([rememberShape]) under the name the videos card passes as its border (InboxComposablesKt). */
    @Composable
    fun rememberColors(): ColorSpec? = rememberShape()

    /**
     * The bordered text field surface's elevation (FocusableTextFieldContent's background slot): all zero, as
     * its twin TextFieldContentLambda builds it.
     */
    @Composable
    fun backgroundColor(): androidx.compose.material3.CardElevation = zeroPadding()

    /** The text card's colours (TextCardKt): Material 3's default card colours. */
    @Composable
    fun cardColors(): androidx.compose.material3.CardColors = androidx.compose.material3.CardDefaults.cardColors()
}
