/*
 * Holds a radio option's label and identifier, plus observable selected and enabled flags,
 * unselected and enabled by default.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf

data class RadioItem(
    val text: String,
    val identifier: String,
    val isSelected: MutableState<Boolean> = mutableStateOf(false),
    val isEnabled: MutableState<Boolean> = mutableStateOf(true))
