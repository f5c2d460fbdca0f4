package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * SuggestionsContent in its compiled call form (modifier, state, then the composer and the changed flags), as
 * CardContent3 calls it: it hands on to the composable through a composable lambda run with the given composer,
 * as AnimatedVisibilityCompiled does. A null [modifier] takes the composable's default.
 */
internal object SuggestionsComposables {
    @Suppress("UNCHECKED_CAST")
    fun SuggestionsContent(modifier: Modifier?, state: GenCvSearchState, composer: Composer, changed: Int) {
        val call: @Composable () -> Unit = {
            unnamed.SuggestionsContent(modifier = modifier ?: Modifier, state = state)
        }
        (call as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
