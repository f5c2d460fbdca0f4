/*
 * Passes the given path and the constant 1 to the target's clip call.
 */
package unnamed

import androidx.compose.ui.draw.clip

fun dispatch(onSeek: ClipTarget, action: Path2) {
    onSeek.clip(action, 1)
}
