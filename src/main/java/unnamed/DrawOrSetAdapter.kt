/*
 * Acts as one (Any?) -> Unit callback that, chosen by kind, either stores a Boolean into the state
 * or fills a DrawScope using the state's color.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.drawscope.DrawScope

class DrawOrSetAdapter(private val target: State<*>, private val kind: Int) :
    (Any?) -> Unit {

    override fun invoke(p1: Any?) {
        // The casts throw if the argument or state type does not match the kind.
        when (kind) {
            0 -> (target as MutableState<Boolean>).value = p1 as Boolean
            else -> {
                val scope = p1 as DrawScope
                val rawColor = target.value as Color2
                DrawHelper.drawFilled(scope, rawColor.packedValue, 0L, 0L, 0.0f, null, 126)
            }
        }
    }
}
