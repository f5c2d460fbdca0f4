/*
 * Compose runtime helpers: a bit shift keyed on a slot, a remembered ComposableLambda that
 * invalidates its recorded scopes when its block changes, and a predicate over two Invalidatable
 * values.
 */
package unnamed

import androidx.compose.runtime.Composer

object CacheHelpers {
    @JvmStatic
    fun computeShift(pivot: Int, slot: Int): Int {
        // Only slot % 10 matters: slot 12 gives 2 * 3 + 1 = 7, so pivot shl 7.
        return pivot shl (slot % 10 * 3 + 1)
    }

    @JvmStatic
    fun rememberInvalidatable(
        i: Int,
        function1: Function<*>,
        composer: Composer
    ): ComposableLambda {
        var it = composer.rememberedValue()
        if (it == Composer.Companion.Empty) {
            it = ComposableLambda(i, true, function1)
            composer.updateValue(it)
        }

        val result = it as ComposableLambda

        if (result.block != function1) {
            val previousNull = result.block == null
            result.block = function1
            // Replacing a null block invalidates nothing; otherwise a tracked lambda invalidates
            // its single scope and every listed scope, then forgets them.
            if (!previousNull && result.tracked) {
                val scope = result.scope
                if (scope != null) {
                    scope.invalidate()
                    result.scope = null
                }
                val scopes = result.scopes
                if (scopes != null) {
                    for (i in 0..scopes.size - 1) {
                        scopes.get(i).invalidate()
                    }
                    scopes.clear()
                }
            }
        }
        return result
    }

    @JvmStatic
    fun canMerge(first: Invalidatable?, second: Invalidatable?): Boolean {
        if (first == null) {
            return true
        }
        if (first !is RecomposeScopeImpl || second !is RecomposeScopeImpl) {
            return false
        }
        return !first.isActiveScope() || first == second || first.scope == second.scope
    }
}
