/*
 * A full-width composable surface around the given content; a throttled click on it runs an
 * ActionCallback2 built for the navigation URL.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.fillMaxWidth

@Composable
fun NavigationScreen(
    navigationUrl: String,
    content: @Composable () -> Unit,
) {
    ContentSurface(
        modifier = Modifier.fillMaxWidth(1.0f)
            .throttleClickable(remember(navigationUrl) { ActionCallback2(navigationUrl, 1) }),
        shape = LocalTypography.current.small,
        colors = StyleDefaults.rememberTextStyle(),
        border = StyleDefaults.rememberShape(),
    ) {
        content()
    }
}
