package unnamed

import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.IntSize

/** The text field magnifier's size in pixels (ModifierFactoryLambda2 keeps it in a mutableStateOf(IntSize.Zero)). */
typealias MagnifierSize = IntSize

/**
 * The magnifier's onSizeChanged: stores the reported size (a DpSize) in [size] as whole pixels of
 * [density].
 */
class MagnifierSizeCallback(
    private val density: ScreenDensity,
    private val size: MutableValue<MagnifierSize>,
) : (Any?) -> Unit {
    override fun invoke(value: Any?) {
        val dpSize = value as DpSize
        size.value = with(density) { IntSize(dpSize.width.roundToPx(), dpSize.height.roundToPx()) }
    }
}
