package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ScopeUpdateScope

/**
 * The restart block of a restart group, as composition code written out by hand sets it:
 * `scope.updateBlock = Restart(...)` hands the block to [ScopeUpdateScope.updateScope]. The runtime
 * keeps the block to itself, so it can only be set.
 */
var ScopeUpdateScope.updateBlock: (Composer, Int) -> Unit
    get() = throw UnsupportedOperationException("The restart block can only be set")
    set(block) = updateScope(block)

/** [updateBlock] under the name the other callers set it by. */
var ScopeUpdateScope.updateScope: (Composer, Int) -> Unit
    get() = updateBlock
    set(block) = updateScope(block)
