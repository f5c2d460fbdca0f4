package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** [SelectionIndicator] in the hand-compiled call form (modifier, selected, composer, changed) that ContentWrapper uses. */
object ChordValue {
    @Suppress("UNCHECKED_CAST")
    fun SelectionIndicator(modifier: Modifier, selected: Boolean, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { unnamed.SelectionIndicator(modifier = modifier, selected = selected) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
