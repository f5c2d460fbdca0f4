/*
 * Renders one entry of an animated list inside an AnimatedVisibility scope. On each run it stores
 * the scope's target size for the entry in the transition's size map. A disposable effect removes
 * the entry from the list state and from that map when it leaves composition. The content lambda
 * then receives a remembered DelegatingHandler that wraps the scope, together with the entry.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.animation.AnimatedVisibilityScopeImpl
import androidx.compose.runtime.Composer
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.DisposableEffectScope

class AnimatedVisibilityContent3(
    @JvmField val state: ListStateHolder<Any?>,
    @JvmField val targetState: Any?,
    @JvmField val transition: AnimatedSizeTransition<Any?>,
    @JvmField val content: ComposableContent
) : Function3<AnimatedVisibilityScope, Composer, Int, Unit> {

    override fun invoke(
        scope: AnimatedVisibilityScope,
        composer: Composer,
        binding: Int
    ) {
        var dirty = binding
        // The scope bits are unset, so the change check happens here: bit 8 selects
        // changedInstance over changed, and the result marks the scope as 4 (changed) or 2
        // (unchanged).
        if ((binding and 6) == 0) {
            val scopeChanged = if ((binding and 8) == 0) composer.changed(scope) else composer.changedInstance(scope)
            dirty = binding or (if (scopeChanged) 4 else 2)
        }
        // The body is skipped only when the low bit is clear, the scope reads as unchanged (2),
        // bit 16 is set, and the composer allows skipping.
        if ((dirty and 0x13) == 18 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            val listState = state
            val target = targetState
            val transitionState = transition
            val invalid = composer.changed(listState) or composer.changedInstance(target) or
                composer.changedInstance(transitionState)
            var effect = composer.rememberedValue()
            // The dispose lambda is rebuilt on first composition, or when the list state, the
            // entry or the transition changes, so it always removes the current entry.
            if (invalid || effect === Composer.Empty) {
                val onExit: DisposableEffectScope.() -> DisposableEffectResult = {
                    onDispose {
                        listState.remove(target)
                        transitionState.sizeMap.remove(target)
                    }
                }
                effect = onExit
                composer.updateRememberedValue(effect)
            }
            @Suppress("UNCHECKED_CAST")
            ComposeEffects.disposableEffect(
                scope,
                effect as DisposableEffectScope.() -> DisposableEffectResult,
                composer
            )
            // Runs on every pass, so the map tracks the latest target size; a scope that is not
            // AnimatedVisibilityScopeImpl throws here.
            transitionState.sizeMap[target] = (scope as AnimatedVisibilityScopeImpl).targetSize
            var delegate = composer.rememberedValue()
            // The handler is created on first composition and then reused; it is not rebuilt when
            // the scope changes.
            if (delegate === Composer.Empty) {
                delegate = DelegatingHandler(scope)
                composer.updateRememberedValue(delegate)
            }
            content.invoke(delegate as DelegatingHandler, target, composer, 0)
        }
    }
}
