/*
 * Column content that lists the state's options as clickable text buttons, each reporting its own
 * option back to the state when tapped, with dividers between neighbours.
 */
package unnamed

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

class ErrorTextLayoutContent2(
    val modifier: Modifier,
    val state: RadioInputState,
) : ColumnScope.(Composer, Int) -> Unit {
    override fun invoke(
        column: ColumnScope,
        composer: Composer,
        i: Int,
    ) {
        // When bit 0x10 is set, bit 0x01 is clear and the composer may skip, the earlier output is
        // kept instead of rebuilding the column.
        if ((i and 0x11) == 0x10 && composer.skipping) {
            composer.skipToGroupEnd()
        } else {
            Column(
                modifier = modifier,
                content = {
                    state.options.forEachIndexed { index, option ->
                        ClickableTextButton(
                            null,
                            text = option.text,
                            isSelected = option.isSelected.value,
                            isEnabled = option.isEnabled.value,
                            onClick = { state.onOptionSelected(option) }
                        )
                        // A divider follows every option but the last, so three options get two
                        // dividers.
                        if (index != state.options.lastIndex) {
                            Divider(modifier = Modifier.padding(horizontal = 16.dp))
                        }
                    }
                }
            )
        }
    }
}
