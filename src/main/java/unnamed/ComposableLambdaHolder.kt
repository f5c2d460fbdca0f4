package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.runtime.internal.composableLambdaInstance

/**
 * A compiled composable lambda: the runtime's instance for [key] over [block] (how compiled Compose code builds
 * its lambda slots). Its companion holds the composable lambda content for TitleAndDescriptionContent.
 */
class ComposableLambdaHolder(key: Int, tracked: Boolean, block: Any) :
    ComposableLambda by composableLambdaInstance(key, tracked, block) {
    companion object {
    /**
     * Held once in an object so the same lambda instance is reused.
     */
    val composableLambda: @Composable ColumnScope.() -> Unit = {
        with(TitleAndDescriptionContent) { invoke() }
    }
}
}
