/*
 * Holds five ButtonScope composable lambdas, each with an empty body, so invoking any of them
 * emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

object ShimmerRowPlaceholders {
    val shimmerRowOne: @Composable ButtonScope.() -> Unit = {
    }

    val shimmerRowTwo: @Composable ButtonScope.() -> Unit = {
    }

    val shimmerRowThree: @Composable ButtonScope.() -> Unit = {
    }

    val shimmerRowFour: @Composable ButtonScope.() -> Unit = {
    }

    val shimmerRowFive: @Composable ButtonScope.() -> Unit = {
    }
}
