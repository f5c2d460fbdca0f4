/*
 * Holds the observable Compose state of one dropdown. The caller supplies the label, placeholder,
 * options and optional change callback. Selection, error, enabled and expanded flags start at
 * fixed defaults.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.snapshots.SnapshotStateList as ItemList

/**
 * State of a dropdown.
 */
public class DropdownState(
    public val labelText: MutableState<String>,
    public val options: ItemList<BaseSelectItem>,
    public val placeHolderText: MutableState<String>,
    public val onSelectionChanged: ((BaseSelectItem) -> Unit)?,
) {
    /**
     * Starts as null, meaning nothing is selected; nothing in this class sets it or calls
     * onSelectionChanged.
     */
    public val selectedElement: MutableState<BaseSelectItem?> = mutableStateOf(null)
    public val isSelectionOptional: MutableState<Boolean> = mutableStateOf(false)
    public val showError: MutableState<Boolean> = mutableStateOf(false)
    public val errorText: MutableState<String> = mutableStateOf("")
    /**
     * Starts true, while isExpanded, showError and isSelectionOptional start false.
     */
    public val enabled: MutableState<Boolean> = mutableStateOf(true)
    public val isExpanded: MutableState<Boolean> = mutableStateOf(false)
}
