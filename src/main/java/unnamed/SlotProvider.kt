package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.Measurable
import androidx.compose.ui.layout.MeasureScope

/**
 * Implementers also supply density and layout direction through MeasureScope.
 */
internal interface SlotProvider : MeasureScope {
    /**
     * Returns the [Measurable]s for [content] in the slot identified by [key].
     */
    fun provideItems(key: Any?, content: @Composable () -> Unit): List<Measurable>
}
