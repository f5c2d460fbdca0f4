/*
 * Holds one shared IndicatorScope composable lambda whose empty body emits nothing.
 */
package unnamed

import androidx.compose.runtime.Composable

object ExpandOrCollapseIndicatorLambda {
    val instance: @Composable IndicatorScope.() -> Unit = {}
}
