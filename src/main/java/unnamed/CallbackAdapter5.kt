/*
 * Implements several one-argument callbacks in one class, where kind picks the action: storing a
 * Boolean, storing whether a text layout overflowed, or drawing content clipped to a path.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.graphics.ClipOp
import androidx.compose.ui.graphics.Path
import androidx.compose.ui.graphics.drawscope.ContentDrawScope
import androidx.compose.ui.text.TextLayoutResult

/**
 * Shared one-argument callback; [kind] selects the action performed with [target].
 */
class CallbackAdapter5(
  private val target: Any,
  private val kind: Int,
) : (Any?) -> Unit {
  @Suppress("UNCHECKED_CAST")
  override fun invoke(p1: Any?) {
    // Any kind other than 0 or 1 takes the clipping branch. Every cast throws ClassCastException
    // if the target or the argument has a different type.
    when (kind) {
      0 -> {
        val setter = target as MutableState<Boolean>
        setter.value = p1 as Boolean
      }
      1 -> {
        val setter = target as MutableState<Boolean>
        setter.value = (p1 as TextLayoutResult).hasOverflow()
      }
      else -> {
        val path = target as Path
        val scope = p1 as ContentDrawScope
        val context = scope.drawContext
        val s = context.size
        context.canvas.save()
        try {
          context.transform.clipPath(path, ClipOp.Intersect)
          scope.drawContent()
        } finally {
          // The finally block removes the clip and restores the saved size even if drawContent
          // throws, so the clip does not leak into later drawing.
          context.canvas.restore()
          context.size = s
        }
      }
    }
  }
}
