@file:OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)

package unnamed

// The date picker's state (ItemRenderLambda passes its DatePickerState) and the layer a graphicsLayer block gets, as
// the sibling ChangeListenerAction reads them.
import androidx.compose.material3.DatePickerState as DateSelectionState
// (Compose's own layer scope: ContentLayerLambda hands this block to Modifier.graphicsLayer.)
import androidx.compose.ui.graphics.GraphicsLayerScope as LayerProperties

class DispatchLambda8(private val target: Any, private val case: Int) : (Any?) -> Unit {
    override fun invoke(selectedDateMillis: Any?) {
        // case 0 expects a DateSelectionState target and a nullable Long; any other case expects
        // AnimatedPanel.OffsetState and LayerProperties.
        when (case) {
            0 -> {
                val selected = selectedDateMillis as Long?
                (target as DateSelectionState).selectDate(utcTimeMillis = selected)
            }
            else -> {
                val layer = selectedDateMillis as LayerProperties
                layer.setTranslationY((target as AnimatedPanel.OffsetState).offset.value.toFloat())
            }
        }
    }
}

/** Selects the day at [utcTimeMillis] (none when null): the state's selected date. */
private fun DateSelectionState.selectDate(utcTimeMillis: Long?) {
    selectedDateMillis = utcTimeMillis
}

/** Moves the layer vertically by [translationY] pixels: the layer's translationY. */
private fun LayerProperties.setTranslationY(translationY: Float) {
    this.translationY = translationY
}
