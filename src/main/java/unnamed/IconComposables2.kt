package unnamed

import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

object IconComposables2 {
    /**
     * 20 dp ic_intro_3 icon, tinted with the theme's icon tint colour.
     */
    val iconContent: @Composable () -> Unit = {
        IconBox(
            DrawableResources.painter(R.drawable.ic_intro_3),
            null,
            Modifier.size(20.dp),
            iconTintColor(LocalAppColors.current)
        )
    }
}
