package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a restart group under the name hand-written composables set it by
 * (`endRestartGroup()?.block = Restart(...)`): hands the block to [ScopeUpdateScope.updateScope].
 * The runtime keeps the block to itself, so it can only be set.
 */
var ScopeUpdateScope.block: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The restart block can only be set")
    set(value) = updateScope(value)
