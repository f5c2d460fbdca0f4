package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * PaddedSurfaceKt.kt's [PaddedSurface] in the compiled call form of the hand-compiled composables
 * (PlaceholderListKt's PlaceholderText): border width and padding in dp (in PaddedSurface's own
 * parameter order), the changed / defaults flags, container and content colour as packed Longs,
 * shape, content, composer, border, modifier. Defaults bits 2-5 (shape, container colour, content
 * colour, border, all set by the one caller) take PaddedSurface's own defaults.
 */
fun PaddedSurface(
    borderWidth: Int,
    padding: Int,
    @Suppress("UNUSED_PARAMETER") changed: Int,
    defaults: Int,
    containerColor: Long,
    contentColor: Long,
    shape: Shape?,
    content: @Composable () -> Unit,
    composer: Composer,
    border: ColorSpec?,
    modifier: Modifier,
) {
    val body: @Composable () -> Unit = {
        if (defaults and 60 == 60) {
            PaddedSurface(modifier = modifier, borderWidth = borderWidth.dp, padding = padding.dp, content = content)
        } else {
            PaddedSurface(
                modifier,
                borderWidth.dp,
                requireNotNull(shape),
                Color(containerColor.toULong()),
                Color(contentColor.toULong()),
                requireNotNull(border),
                padding.dp,
                content
            )
        }
    }
    @Suppress("UNCHECKED_CAST")
    (body as (Composer, Int) -> Unit).invoke(composer, 0)
}
