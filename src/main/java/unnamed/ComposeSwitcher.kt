package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier

/** The lessons profile overview's profile switcher (SwitchRecomposeAction re-runs it): one segmented button a profile. */
object ComposeSwitcher {
    /** The profiles of [state] side by side, the active one selected; a click hands the profile's id to [onSelect]. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Switcher(modifier: Modifier, state: ProfileSelectorState, onSelect: (String) -> Unit) {
        SingleChoiceSegmentedButtonRow(modifier) {
            state.items.forEachIndexed { index, selection ->
                SegmentedButton(
                    selected = selection.isActive.value,
                    onClick = { onSelect(selection.id) },
                    shape = SegmentedButtonDefaults.itemShape(index, state.items.size),
                    label = { Text(selection.label) },
                )
            }
        }
    }

    /** [Switcher] in the compiled form ComposableItemContent calls it by: explicit composer and change flags. */
    @JvmStatic
    @Suppress("UNCHECKED_CAST")
    fun render(modifier: Modifier, state: ProfileSelectorState, onSelect: (String) -> Unit, composer: Composer, changed: Int) {
        val content: @Composable () -> Unit = { Switcher(modifier, state, onSelect) }
        (content as (Composer, Int) -> Unit).invoke(composer, changed and 1)
    }
}
