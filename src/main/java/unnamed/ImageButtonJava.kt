@file:JvmName("ImageButtonJava")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter

/**
 * [ImageButton] under an unmangled JVM name, as its Java restart lambda (RecomposeWrapper) calls it: ImageButton's
 * own JVM name is mangled (a Color parameter), which Java can't name.
 */
@Composable
@JvmName("ImageButton")
fun ImageButtonFromJava(
    modifier: Modifier,
    painter: Painter,
    size: Float = 20f,
    borderWidth: Float = 24f,
    enabled: Boolean = true,
    tint: Color,
    throttleMs: Int = 500,
    onClick: () -> Unit,
) = ImageButton(
    modifier = modifier,
    painter = painter,
    size = size,
    borderWidth = borderWidth,
    enabled = enabled,
    tint = tint,
    throttleMs = throttleMs,
    onClick = onClick,
)
