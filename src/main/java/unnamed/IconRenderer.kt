/*
 * Draws an icon picked by key from IconType.all at the given size in dp, with an optional tint. An
 * unknown key draws nothing.
 */
@file:JvmName("IconRenderer")

package unnamed

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp

@Composable
@JvmName("renderIcon") // unmangled, as the Java callers (IconRendererLambda, TextStyleInvoker) name it
fun renderIcon(iconType: String, ew: Color2?, i: Int, i1: Int,) {
    // The first entry whose key equals iconType is used, so a repeated key resolves to its
    // earliest entry.
    val wk = IconType.all.firstOrNull { it.key == iconType } ?: return
    // i sets the width and i1 the height.
    val d1 = Modifier.height(i1.dp).width(i.dp)
    IconBox(
        painterResource = painterResource(id = wk.resId),
        contentDescription = null,
        modifier = d1,
        tint = Color((ew ?: Color2.Unspecified).value),
    )
}
