package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.SliderColors
import androidx.compose.material3.SliderDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

/**
 * Material 3's SliderDefaults.Thumb in the compiled call form its restart lambda (ScreenContentLambda3) uses: the
 * thumb size comes as the DpSize's packed value (width in the high 32 bits, height in the low), the composer and the
 * changed flags passed explicitly; it hands on to the composable through a composable lambda run with the given
 * composer, as ActionButtonCompiled does.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Suppress("UNCHECKED_CAST")
fun SliderDefaults.Render(
    interactionSource: MutableInteractionSource,
    modifier: Modifier,
    colors: SliderColors,
    enabled: Boolean,
    thumbSize: Long,
    composer: Composer,
    changed: Int,
) {
    val size = DpSize(Float.fromBits((thumbSize shr 32).toInt()).dp, Float.fromBits(thumbSize.toInt()).dp)
    val content: @Composable () -> Unit = { Thumb(interactionSource, modifier, colors, enabled, size) }
    (content as (Composer, Int) -> Unit).invoke(composer, changed)
}
