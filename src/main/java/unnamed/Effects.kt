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
        val remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            composer.updateRememberedValue(LaunchedEffectImpl(applyContext, block as suspend CoroutineScope.() -> Unit))
        }
    }

    @Suppress("UNCHECKED_CAST")
    @JvmStatic
    fun disposableEffect(key: Any?, effect: Function1<*, *>, composer: Composer) {
        val changed = composer.changed(key)
        val remembered = composer.rememberedValue()
        if (changed || remembered === Composer.Empty) {
            composer.updateRememberedValue(EffectHolder(effect as (Any?) -> Any?))
        }
    }

    @JvmStatic
    fun rememberCoroutineScopeInternal(coroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope =
        unnamed.rememberCoroutineScopeInternal(coroutineContext, composer)

    /** Compose's DisposableEffect(key1, effect) in the compiled form (VideoPlayerComposables). */
    @JvmStatic
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    fun DisposableEffect(key: Any?, effect: kotlin.jvm.functions.Function1<*, *>, composer: Composer) =
        disposableEffect(key, effect as Function1<*, *>, composer)

    /** Compose's LaunchedEffect(key1, block) in the compiled form (VideoPlayerComposables). */
    @JvmStatic
    @Suppress("PLATFORM_CLASS_MAPPED_TO_KOTLIN", "UNCHECKED_CAST")
    fun LaunchedEffect(composer: Composer, key: Any?, block: kotlin.jvm.functions.Function2<*, *, *>) =
        launchedEffect(composer, key, block as Function2<*, *, *>)

    /** The scope rememberCoroutineScope keeps (created here, remembered by the caller). */
    @JvmStatic
    fun createCompositionCoroutineScope(coroutineContext: EmptyCoroutineContext, composer: Composer): CoroutineScope =
        unnamed.rememberCoroutineScopeInternal(coroutineContext, composer)
}

/** [Effects] under the name the drag-and-drop grid calls it by. */
typealias EffectRunner = Effects

/** [Effects] under the runtime's file-class name that compiled composables call it by. */
typealias EffectsKt = Effects
