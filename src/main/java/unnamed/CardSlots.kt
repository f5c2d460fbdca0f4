/*
 * secondContent passes firstContent, which renders ScreenContent, to ComposeSurface with false as
 * its first argument.
 */
package unnamed

import androidx.compose.runtime.Composable

object CardSlots {
    val firstContent: @Composable (() -> Unit) = {
        ScreenContent()
    }
    val secondContent: @Composable (() -> Unit) = {
        ComposeSurface(false, firstContent)
    }
}
