package unnamed

import unnamed.MenuItemSource as CompositionOwner

/**
 * Returns the result of [CompositionHelper.currentScope] for [owner].
 */
class OwnerLookup(val owner: CompositionOwner) : () -> Any? {
    /**
     * Looked up on each call; no result is kept between calls.
     */
    override fun invoke(): Any? {
        return CompositionHelper.currentScope(owner)
    }
}
