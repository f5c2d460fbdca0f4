@file:JvmName("SelectableChipCallKt")

package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** [SelectableChip] (icon, label, selected look, click) in the call form VisibilityContent uses; a null [modifier] is the plain Modifier. */
@Composable
fun selectableChip(modifier: Modifier?, icon: Int, text: String, isSelected: Boolean, action: () -> Unit) =
    SelectableChip(modifier ?: Modifier, icon, text, isSelected, action)
