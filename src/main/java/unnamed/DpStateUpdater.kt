package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.unit.Density
import androidx.compose.ui.unit.Dp

class DpStateUpdater(
    private val density: Density,
    private val widthState: MutableState<Dp>
) : (TextLayoutInfo) -> Unit {

    override fun invoke(it: TextLayoutInfo) {
        // Lower 32 bits of the packed size hold the height; divided per line
        val px = (it.packedSize and 4294967295L).toInt() / it.paragraphs.lineCount
        val dp = with(density) { px.toDp() }
        widthState.value = dp
    }
}
