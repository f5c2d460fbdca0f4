/*
 * Shows an optional title in the theme's text color above a 16-unit spacing, inside an animated
 * visibility scope.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.layout.Column
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier

@Composable
fun AnimatedVisibilityScope.TitleVisibilityContent(title: MutableState<String?>) {
    Column {
        // A null title renders as empty text, so the spacing below still takes its place.
        Text(text = title.value ?: "", color = LocalTheme.current.textColor)
        Spacing(Modifier, 16)
    }
}
