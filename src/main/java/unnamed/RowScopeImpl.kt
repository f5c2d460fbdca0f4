package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.ui.Modifier

/**
 * A Row's scope as compiled code holds it (ShareCard's row): Compose's RowScope weight on the
 * shared row scope. Not itself a RowScope (RowScope's Modifier.weight has the same JVM signature).
 */
object RowScopeImpl {
    private val scope: RowScope get() = RowScopeSingleton.instance

    fun weight(modifier: Modifier, weight: Float, fill: Boolean): Modifier =
        with(scope) { modifier.weight(weight, fill) }
}
