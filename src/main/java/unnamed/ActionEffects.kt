@file:OptIn(InternalComposeApi::class)

package unnamed

import androidx.compose.runtime.InternalComposeApi

/** The side effects the hand-compiled composables run (LessonsComposables). */
object ActionEffects {
    /**
     * SideEffect(effect) in its compiled form: [effect] runs after every composition that reaches this call
     * ([changed] carries no bits the effect reads).
     */
    @JvmStatic
    fun runEffect(effect: Function0<*>, composer: androidx.compose.runtime.Composer, @Suppress("UNUSED_PARAMETER") changed: Int) {
        composer.recordSideEffect { effect.invoke() }
    }
}
