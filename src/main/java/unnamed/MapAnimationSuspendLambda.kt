/*
 * Replaces the holder's value map, color scheme, mixer selector and pixel fraction, then calls
 * applyValues with the previous and new maps.
 */
package unnamed

import androidx.compose.runtime.State
import androidx.compose.material3.ColorScheme
import kotlinx.coroutines.CoroutineScope

suspend fun CoroutineScope.mapAnimation(
    stateHolder : StateHolder,
    valueMap: Map<Float, Any>,
    colorScheme: ColorScheme,
    density: Density,
    mixer: (Any, Any) -> State,
    fraction: Float,
) {
    // Read before the map is replaced, so applyValues gets the old values.
    val currentValues = stateHolder.valueState.value
    // getValue throws NoSuchElementException if either key is missing from valueMap.
    val mixerSelector: (Float, Float) -> Any? = { u1, u2 ->
        val value1 = valueMap.getValue(u1)
        val value2 = valueMap.getValue(u2)
        val mixer = mixer(value1, value2)
        mixer.compute(density, u1, u2)
    }

    stateHolder.valueState.value = valueMap
    stateHolder.colorSchemeState.value = colorScheme
    stateHolder.mixerState.value = mixerSelector
    val px = with(density) { fraction.toPx() }
    stateHolder.fractionState.setFloat(px)

    stateHolder.applyValues(currentValues, valueMap)
}
