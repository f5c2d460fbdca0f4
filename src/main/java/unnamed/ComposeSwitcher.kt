package unnamed

import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** The lessons profile overview's profile switcher (SwitchRecomposeAction re-runs it): one segmented button a profile. */
object ComposeSwitcher {
    /** The profiles of [state] side by side, the active one selected; a click hands the profile to [onSelect]. */
    @OptIn(androidx.compose.material3.ExperimentalMaterial3Api::class)
    @JvmStatic
    @Composable
    fun Switcher(modifier: Modifier, state: ProfileSelectorState, onSelect: (ProfileSelection) -> Unit) {
        SingleChoiceSegmentedButtonRow(modifier) {
            state.items.forEachIndexed { index, selection ->
                SegmentedButton(
                    selected = selection.isActive.value,
                    onClick = { onSelect(selection) },
                    shape = SegmentedButtonDefaults.itemShape(index, state.items.size),
                    label = { Text(selection.label) },
                )
            }
        }
    }
}
