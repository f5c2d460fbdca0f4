package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/**
 * The rounded bar of ComposeDivider.kt ([unnamed.Divider] with modifier and enabled) in the compiled
 * form its Java restart block (ComposableRenderLambda) calls: explicit composer and changed flags.
 */
object ComposeDivider {
    @JvmStatic
    @Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
    fun Divider(modifier: Modifier, enabled: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { unnamed.Divider(modifier = modifier, enabled = enabled) }
        (content as (Composer, Int) -> Unit).invoke(composer, 1)
    }
}
