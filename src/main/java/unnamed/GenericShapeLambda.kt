package unnamed

import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.unit.LayoutDirection

internal class GenericShapeLambda : (Path, Size, LayoutDirection) -> Unit {
    /**
     * layoutDirection is ignored; the path depends only on size: the star's side (ArcPathDrawer's float) is the height,
     * the full bar's side, so a partly filled bar is clipped to the left part of the whole star.
     */
    override fun invoke(path: Path, size: Size, layoutDirection: LayoutDirection) {
        AnimationHelpers2.snapTo(path, defaultBarState(size.height) as Path)
    }
}
