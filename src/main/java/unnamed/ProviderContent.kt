/*
 * Composable content that remembers a mutable state seeded from the initial EnforcementState. It
 * renders a navigation icon row whose content is a SegmentedChoiceRow bound to that state and
 * onUpdate.
 */
package unnamed

import androidx.compose.runtime.Composer

@Suppress("unused")
class ProviderContent(private val state: EnforcementState, private val onUpdate: (EnforcementState) -> Unit) :
    Function2<Composer, Int, Unit> {

    override fun invoke(composer: Composer, changed: Int) {
        // When the low two changed bits equal 2 and the composer allows skipping, the whole group
        // is skipped without running any code below.
        if ((changed and 3) == 2 && composer.skipping) {
            composer.skipToGroupEnd()
            return
        }

        composer.startReplaceGroup(898809510)
        var stableCopy = composer.rememberedValue()
        // The state is created only on first composition. Later recompositions reuse the
        // remembered one, so a different state argument does not reset it.
        if (stableCopy == Composer.Empty) {
            stableCopy = StateFactory.mutableStateOf(state)
            composer.updateRememberedValue(stableCopy)
        }
        @Suppress("UNCHECKED_CAST") val state = stableCopy as MutableState2<EnforcementState>
        composer.endReplaceGroup()
        NavigationItemsKt.navigationIconRow(
            null,
            0f,
            ComposableLambda2.rememberInvalidatable(-2064748273,SegmentedChoiceRow(state, onUpdate), composer),
            composer,
            384,
            3
        )
    }
}
