package unnamed

import androidx.compose.ui.Modifier

/**
 * Modifier element that is handed a [DelegatingDrawScope].
 */
interface SizeModifierNode2 : Modifier.Element {
    fun applyMeasure(drawScope: DelegatingDrawScope)
}
