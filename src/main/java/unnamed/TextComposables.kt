package unnamed

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable

object TextComposables {

    /**
     * Shared title renderer; recomposes with the current display typography.
     */
    val content = @Composable { title: String ->
        Text(
            text = title,
            color = CraftsmenColors.colorMist,
            style = LocalTypography.current.displayMedium,
        )
    }
}
