package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

/**
 * Composable lambda content for TitleAndDescriptionContent
 */
internal object ComposableLambdaHolder {
    /**
     * Held once in an object so the same lambda instance is reused.
     */
    val composableLambda: @Composable ColumnScope.() -> Unit = {
        with(TitleAndDescriptionContent) { invoke() }
    }
}
