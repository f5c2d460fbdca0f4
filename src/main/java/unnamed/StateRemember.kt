/*
 * Remembers a Boolean state starting at false and launches an effect keyed on the interaction
 * source, which is given that state. The effect object is rebuilt when the source changed or none
 * is remembered yet.
 */
package unnamed

import androidx.compose.foundation.interaction.InteractionSource

object StateRemember {
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun rememberState(interactionSource: InteractionSource, composer: Composer2, changed: Int): MutableState2<Boolean> {
        var state = composer.rememberedValue()
        val empty = Composer2.Empty
        if (state === empty) {
            state = SnapshotStateFactory.mutableStateOf(false)
            composer.updateRememberedValue(state)
        }
        val rememberedState = state as MutableState2<Boolean>
        // The effect is recreated when the interaction source differs from the previous composition
        val sourceChanged = ((changed and 0xe) xor 6) > 4 && composer.changed(interactionSource) || (changed and 6) == 4
        var effect = composer.rememberedValue()
        if (sourceChanged || effect === empty) {
            effect = StateRememberEffect(interactionSource, rememberedState, null)
            composer.updateRememberedValue(effect)
        }
        Effects.launchedEffect(composer, interactionSource, effect as Function2<Any?, Any?, Any?>)
        return rememberedState
    }
}
