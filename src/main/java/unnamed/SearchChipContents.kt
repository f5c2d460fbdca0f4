package unnamed

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Close
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer

// The parts of one chosen search chip as the search toolbar's chip list (AnimatedItemList) draws
// it: the tap action over the whole toolbar state, and the chip's label and leading icon in the
// compiled (composer, changed) slot form.

/** A tap on a chosen chip drops the chosen chips and searches again with the query alone. */
class SearchChipClearAction(private val state: SearchToolbarState) : () -> Unit {
    override fun invoke() {
        state.submitSearch(status = null)
    }
}

/** The chip's label: its text. */
class SearchChipLabelContent(private val chip: SearchChip) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Text(text = chip.added) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}

/** The chip's leading icon: a close mark, since a tap drops the chosen chips. */
class SearchChipIconContent(private val chip: SearchChip) : (Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Icon(imageVector = Icons.Filled.Close, contentDescription = chip.added) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed)
    }
}
