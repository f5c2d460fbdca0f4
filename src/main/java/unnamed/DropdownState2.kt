/*
 * Holds observable dropdown state for a list of string options: enabled and expanded flags plus a
 * nullable selected index, from which the selected label is derived.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateListOf
import androidx.compose.runtime.mutableStateOf

class DropdownState2(
        val options: List<String> = mutableStateListOf(),
        val onIndexChanged: (Int) -> Unit = {}
) {
    val enabled: MutableState<Boolean> = mutableStateOf(true)
    val isDropdownExpanded: MutableState<Boolean> = mutableStateOf(false)
    val selectedIndex = mutableStateOf<Int?>(null)

    val filteredOptions by derivedStateOf {
        options
    }
    val selectedLabel by derivedStateOf {
        // A null index, or one outside the option list, yields a null label.
        selectedIndex.value?.let { index ->
            options.getOrNull(index)
        }
    }
}
