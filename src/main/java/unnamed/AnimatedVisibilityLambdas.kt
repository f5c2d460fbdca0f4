/*
 * Shared content lambdas for AnimatedVisibility; both enterLambda and exitLambda render the same
 * PlaceholderList, so either slot shows identical content.
 */
package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.runtime.Composable
import unnamed.PullRefreshScreen.PlaceholderList

/**
 * Slot content lambdas for AnimatedVisibility.
 */
object AnimatedVisibilityLambdas {
    val enterLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        PlaceholderList()
    }

    val exitLambda: @Composable AnimatedVisibilityScope.() -> Unit = {
        PlaceholderList()
    }
}
