package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.rememberScrollState
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.MenuDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.PopupProperties

/**
 * material3's DropdownMenu in the compiled form AnimatedSectionKt's menu calls: expanded, onDismissRequest, modifier,
 * offset (a packed DpOffset), scrollState, properties, shape, containerColor (packed), tonalElevation, shadowElevation,
 * border, the content as a composable lambda over ColumnScope, then the explicit composer, the two `changed` ints and
 * the defaults mask (bit n set = slot n takes the library's default). Hands on to the library's DropdownMenu.
 */
@Suppress("UNCHECKED_CAST", "UNUSED_PARAMETER")
fun DefaultTone(
    expanded: Boolean,
    onDismissRequest: () -> Unit,
    modifier: Modifier?,
    offset: Long,
    scrollState: ScrollState?,
    properties: PopupProperties?,
    shape: Shape?,
    containerColor: Long,
    tonalElevation: Float,
    shadowElevation: Float,
    border: BorderStroke?,
    content: ComposableLambda,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) {
    val block: @Composable () -> Unit = {
        DropdownMenu(
            expanded = expanded,
            onDismissRequest = onDismissRequest,
            modifier = if (defaults and 4 != 0) Modifier else modifier ?: Modifier,
            offset = if (defaults and 8 != 0) DpOffset(0.dp, 0.dp) else DpOffset(
                Dp(Float.fromBits((offset ushr 32).toInt())),
                Dp(Float.fromBits(offset.toInt())),
            ),
            scrollState = if (defaults and 16 != 0 || scrollState == null) rememberScrollState() else scrollState,
            properties = if (defaults and 32 != 0 || properties == null) PopupProperties(focusable = true) else properties,
            shape = if (defaults and 64 != 0 || shape == null) MenuDefaults.shape else shape,
            containerColor = if (defaults and 128 != 0) MenuDefaults.containerColor else Color(containerColor.toULong()),
            tonalElevation = if (defaults and 256 != 0) MenuDefaults.TonalElevation else Dp(tonalElevation),
            shadowElevation = if (defaults and 512 != 0) MenuDefaults.ShadowElevation else Dp(shadowElevation),
            border = if (defaults and 1024 != 0) null else border,
        ) {
            content.invoke(this as ColumnScope, currentComposer, 0)
        }
    }
    (block as (Composer, Int) -> Unit).invoke(composer, 1)
}
