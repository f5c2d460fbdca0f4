/*
 * Builds bias modifiers and remembered AlignState values. The two bias modifiers wrap a
 * ScrollModifierFactory in composed. Every remember function here ends in either
 * rememberAlignState or Compose's rememberScrollState(0).
 */
package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

object SizeModifiers {
    /**
     * Differs from verticalBiasModifier only in the last factory argument, which is false here and
     * true there.
     */
    fun horizontalBiasModifier(modifier: Modifier, mx: AlignState): Modifier {
        return modifier.composed(
            InspectorDefaults.none,
            ScrollModifierFactory(
                mx,
                false,
                null,
                true,
                false
            )
        )
    }

    /** Remembers an [AlignState] across recompositions and saved instance state. */
    fun rememberAlignState(composer: ComposerState): AlignState {
        val inputs = arrayOf<Any>()
        val saver = AlignState.saver()
        // The initializer is cached in the composer slot and rebuilt only when changed(0) reports
        // a change or the slot is still Empty, so recompositions pass the same initializer
        // instance.
        val changed = composer.changed(0)
        var initializer = composer.rememberedValue()
        if (changed || initializer === ComposerState.Empty) {
            initializer = AlignStateInitializer(0)
            composer.updateRememberedValue(initializer)
        }
        return SaveableRemember.remember(inputs, saver, null, initializer as Function0<*>, composer, 0, 4) as AlignState
    }

    fun verticalBiasModifier(modifier: Modifier, mx: AlignState): Modifier {
        return modifier.composed(
            InspectorDefaults.none,
            ScrollModifierFactory(
                mx,
                false,
                null,
                true,
                true
            )
        )
    }

    // The other names the screens remember the same AlignState by (rememberScrollState(0)); the forms
    // that take a composer are the compiled calls of rememberAlignState.

    @Composable
    fun rememberScrollState(): AlignState = androidx.compose.foundation.rememberScrollState(0)

    /**
     * currentBias and rememberVerticalBias both return rememberScrollState under other names.
     */
    @Composable
    fun currentBias(): AlignState = rememberScrollState()

    @Composable
    fun rememberVerticalBias(): AlignState = rememberScrollState()

    /**
     * These composer forms return exactly what rememberAlignState returns for the same composer.
     */
    fun rememberVerticalBias(composer: ComposerState): AlignState = rememberAlignState(composer)

    fun rememberScrollingState(composer: ComposerState): AlignState = rememberAlignState(composer)
}
