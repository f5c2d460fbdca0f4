/*
 * Composable helper that takes the current context from LocalContext and resolves a theme
 * attribute to a Color through ColorResolver.
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext

object ThemeColors2 {
    @JvmStatic
    @Composable
    fun resolveColor(attrRes: Int): Color {
        val context = LocalContext.current
        return ColorResolver.resolveColor(context, attrRes)
    }
}
