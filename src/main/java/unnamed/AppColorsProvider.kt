/*
 * Builds Material 3 button colors from the current theme's color scheme, so it can only be called
 * during composition.
 */
package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.runtime.Composable

public final object AppColorsProvider {

    @Composable
    public fun currentAppColors(): ButtonColors {
        // Positional order is container, content, disabled container, disabled content, so surface
        // serves as both content colors.
        return ButtonDefaults.buttonColors(
            MaterialTheme.colorScheme.primary,
            MaterialTheme.colorScheme.surface,
            MaterialTheme.colorScheme.disabledButtonContainer,
            MaterialTheme.colorScheme.surface,
        )
    }


}
