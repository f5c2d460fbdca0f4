/*
 * Renders a full-width column of two texts from string resources, packed from the top and aligned
 * to the start. The first is a bold heading in the displaySmall style and the second a body
 * paragraph in bodyMedium. Both are colored onSurface from the title color key, and a 16 dp spacer
 * separates them.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.dp

object TwoLineTextComposable: ComposableAmbientLambda {

    @Composable
    override fun ModifierTransform.invoke() {
        // With Arrangement.Top the children stay packed at the top instead of spreading over any
        // extra height.
        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            Text(
                text = resString(R.string.theme_shapes),
                color = ColorKeys.title.current.onSurface,
                fontWeight = FontWeight.Bold,
                style = LocalTypography.colorsLocalKey.current.displaySmall
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The body has no font weight, so it keeps whatever weight the bodyMedium style
            // defines.
            Text(
                text = resString(R.string.the_medium_font_size_is_used_for_components_such_as_the_search_bar_snackbar_and_fullscreen_dialog),
                color = ColorKeys.title.current.onSurface,
                style = LocalTypography.colorsLocalKey.current.bodyMedium
            )
        }
    }
}
