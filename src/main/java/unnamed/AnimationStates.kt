package unnamed

import androidx.compose.animation.core.AnimationSpec
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.State
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

/**
 * The library's animate-as-state calls in their compiled call form (ExpandableImageRow's animated row height).
 */
object AnimationStates {

    /**
     * animateDpAsState's compiled form: the target as the compiled Dp (a Float), the spec and the label (each
     * left at the library's default where [defaults] marks it: bit 1 animationSpec, 2 label, 3 finishedListener,
     * which this form does not take), then the composer and the changed / defaults flags.
     */
    fun animateDpAsState(
        targetValue: Float,
        animationSpec: AnimationSpec<Dp>?,
        label: String?,
        composer: Composer,
        @Suppress("UNUSED_PARAMETER") changed: Int,
        defaults: Int,
    ): State<Dp> {
        fun given(index: Int) = (defaults and (1 shl index)) == 0
        val name = if (given(2) && label != null) label else "DpAnimation"
        var result: State<Dp>? = null
        val body: @Composable () -> Unit = {
            result = if (given(1) && animationSpec != null) {
                animateDpAsState(targetValue.dp, animationSpec, name)
            } else {
                animateDpAsState(targetValue.dp, label = name)
            }
        }
        @Suppress("UNCHECKED_CAST")
        (body as (Composer, Int) -> Unit).invoke(composer, 1)
        return requireNotNull(result)
    }
}
