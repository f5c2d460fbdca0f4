/*
 * Lays out one row per string in list, each with a radio button and a text label, and puts a
 * divider between neighbouring rows. Selection is the shared label state: a row shows as selected
 * when label.value equals its string. Clicking the row, only while enabled, or its radio button
 * writes the string into label and then calls onSelect. The enabled flag dims the text and
 * dividers, and activated turns the dividers and the default unselected radio colour to the error
 * colour.
 */
package unnamed

import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.HorizontalDivider
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.RadioButton
import androidx.compose.material3.RadioButtonColors
import androidx.compose.material3.RadioButtonDefaults
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp

/**
 * The default label starts at the first item, or an empty string when list is empty. With an empty
 * list, no rows are drawn at all.
 */
@Composable
fun TabRow(modifier: Modifier = Modifier.height(56.dp).fillMaxWidth().padding(start = 10.dp), list: List<String>, activated: MutableState<Boolean> = mutableStateOf(false), enabled: MutableState<Boolean> = mutableStateOf(true), colors: RadioButtonColors = RadioButtonDefaults.colors(selectedColor = MaterialTheme.colorScheme.primary, unselectedColor = MaterialTheme.colorScheme.unselectedControl, disabledSelectedColor = MaterialTheme.colorScheme.primary, disabledUnselectedColor = MaterialTheme.colorScheme.unselectedControl).copy(unselectedColor = if (activated.value) MaterialTheme.colorScheme.error else MaterialTheme.colorScheme.unselectedControl), label: MutableState<String> = remember { mutableStateOf(list.firstOrNull() ?: "") }, onSelect: (String) -> Unit) {

    // The remember calls inside the loop are tied to their position in the loop, so each row keeps
    // its own interaction source and click lambdas.
    list.forEachIndexed { index, s ->

        val interactionSource = remember { MutableInteractionSource() }

        // The keys are the state objects themselves, not their values, so the lambda is rebuilt
        // only when a different state, callback or string is passed in.
        val onClick = remember(enabled, onSelect, s, label) {
            {
                // enabled.value is read when the click happens, not when the lambda is built.
                if (enabled.value) {
                    label.value = s
                    onSelect(s)
                }
            }
        }

        Row(
            modifier = modifier.clickable(
                interactionSource = interactionSource,
                indication = null,
                enabled = enabled.value,
                onClick = onClick
            ),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // This lambda has no enabled check of its own. Blocking clicks relies on the
            // RadioButton's enabled parameter.
            val onRadioClick = remember(onSelect, s, label) {
                {
                    label.value = s
                    onSelect(s)
                }
            }

            RadioButton(
                selected = (label.value == s),
                onClick = onRadioClick,
                modifier = Modifier.size(22.dp),
                enabled = enabled.value,
                colors = colors,
                interactionSource = interactionSource
            )

            Text(
                modifier = Modifier.padding(start = 10.dp),
                text = s,
                style = MaterialTheme.typography.displaySmall,
                color = if (enabled.value) {
                    MaterialTheme.colorScheme.onSurface
                } else {
                    // Disabled text keeps onSurface but at half alpha.
                    MaterialTheme.colorScheme.onSurface.copy(alpha = 0.5f)
                }
            )
        }
        // TabDivider decides whether a divider follows this row, so the last row gets none.
        TabDivider(
            index = index,
            count = list.size,
            enabled = enabled,
            activated = activated
        )
    }
}

@Composable
fun TabDivider(index: Int, count: Int, enabled: MutableState<Boolean>, activated: MutableState<Boolean>) {
    // The check passes only for indices 0 through count - 2. For example, a count of 3 gives
    // dividers after rows 0 and 1, and a count of 0 or 1 gives none.
    if (index !in 0 until count - 1) return

    HorizontalDivider(
        modifier = Modifier.padding(horizontal = 10.dp),
        thickness = 1.dp,
        color = if (enabled.value && activated.value) {
            MaterialTheme.colorScheme.error
        } else {
            if (enabled.value) {
                MaterialTheme.colorScheme.divider
            } else {
                MaterialTheme.colorScheme.divider.copy(alpha = 0.5f)
            }
        },
    )
}
