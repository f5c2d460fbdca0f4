/*
 * Exposes a composable indicator slot backed by ExpandOrCollapseIndicatorLambda.instance.
 */
package unnamed

import androidx.compose.runtime.Composable

object ExpandIndicators {
    val expandOrCollapseIndicator: @Composable IndicatorScope.() -> Unit =
        ExpandOrCollapseIndicatorLambda.instance
}
