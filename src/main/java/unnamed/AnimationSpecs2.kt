package unnamed

import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp

/** Compose's value animations under the names the chips call. */
object AnimationSpecs2 {
    /** A Dp that animates to [targetValue] (Compose's default spring). */
    @Composable
    fun animateDp(targetValue: Dp, label: String = "DpAnimation"): State<Dp> =
        animateDpAsState(targetValue, label = label)
}
