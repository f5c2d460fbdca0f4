package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/*
 * The two Composer members that the hand-compiled composables call under their lost (R8) names and
 * that adapt rather than hand on: X() is ComposerImpl's endRestartGroup, whose scope the code fills
 * through the field `d`, and V(isNode) its end of a group.
 */

/** endRestartGroup(): the scope to hand the restart lambda to, or null when nothing can restart. */
fun Composer.X(): RestartScope? = endRestartGroup()?.let(::RestartScope)

/** The ScopeUpdateScope that endRestartGroup returns; setting [d] hands the lambda to it. */
class RestartScope(private val scope: ScopeUpdateScope) {
    var d: ((Composer, Int) -> Unit)? = null
        set(value) {
            field = value
            if (value != null) scope.updateScope(value)
        }
}

/** ComposerImpl.end(isNode): the end of a node group, or of a replace group. */
fun Composer.V(isNode: Boolean) = if (isNode) endNode() else endReplaceGroup()
