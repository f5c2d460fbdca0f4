package unnamed

import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate

/** Compose's `Modifier.rotate(degrees)` in function form, as the compiled ExpandableSectionView turns its arrow. */
fun rotateModifier(modifier: Modifier, degrees: Float): Modifier = modifier.rotate(degrees)
