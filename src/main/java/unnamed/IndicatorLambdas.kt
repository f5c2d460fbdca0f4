package unnamed

import androidx.compose.runtime.Composable

/** The loading indicator's content lambdas; [DEFAULT] draws nothing of its own (StatusTextField reads it). */
object IndicatorLambdas {
    @JvmField
    val DEFAULT: @Composable () -> Unit = {}
}
