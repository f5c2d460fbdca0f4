@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composer
import androidx.compose.runtime.LaunchedEffectImpl
import kotlinx.coroutines.CoroutineScope
import kotlin.coroutines.EmptyCoroutineContext

/**
 * LaunchedEffect and DisposableEffect in the form that compiled composables call them, with the composer passed in:
 * the effect is remembered under [key] and replaced (the old one cancelled or disposed) when the key changes.
 */
object Effects {
    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun launchedEffect(composer: Composer, key: Any?, block: Function2<*, *, *>) {
        val applyContext = composer.applyCoroutineContext
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(LaunchedEffectImpl(applyContext, block as suspend CoroutineScope.() -> Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val changed = composer.changed(key)
        if (changed || composer.rememberedValue() === Composer.Empty) {
            composer.updateRememberedValue(EffectHolder(effect as (Any?) -> Any?))
        }
    }

    @JvmStatic
    fun rememberCoroutineScopeInternal(coroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope =
        unnamed.rememberCoroutineScopeInternal(coroutineContext, composer)
}

/** [Effects] under the name the drag-and-drop grid calls it by. */
typealias EffectRunner = Effects
