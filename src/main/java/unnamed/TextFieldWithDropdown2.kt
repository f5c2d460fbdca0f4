package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [TextFieldWithDropdown] in the call form the item dropdown (ItemDropdownSection) uses: a null [modifier] is the
 * plain Modifier, [cardStyle] the field's state, [placeholder] its text, [query] the error text, [onToggleDropdown]
 * the field's click, [onClear] the icon's click and [dialogContent] the dropdown.
 */
@Composable
@JvmName("TextFieldWithDropdownNamed")
fun TextFieldWithDropdown(
    modifier: Modifier?,
    cardStyle: CardStyle,
    placeholder: String,
    query: String,
    onToggleDropdown: (() -> Unit)?,
    onClear: (() -> Unit)?,
    dialogContent: @Composable () -> Unit,
): Unit = TextFieldWithDropdown(modifier ?: Modifier, cardStyle, placeholder, query, onToggleDropdown, onClear, dialogContent)
