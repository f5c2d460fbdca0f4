package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal class GenericShapeLambda : (Path, Size, LayoutDirection) -> Unit {
    /**
     * layoutDirection is ignored; the path depends only on size.
     */
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        AnimationHelpers2.snapTo(path, defaultBarState(size) as Path)
    }
}
