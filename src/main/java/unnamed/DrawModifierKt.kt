/*
 * Composable that paints onDraw behind an empty Spacer, so its size comes only from modifier.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.graphics.drawscope.DrawScope

@Composable
fun drawBox(
    modifier: Modifier,
    onDraw: DrawScope.() -> Unit,
) {
    Spacer(modifier.drawBehind(onDraw))
}
