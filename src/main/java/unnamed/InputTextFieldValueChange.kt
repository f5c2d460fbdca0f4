package unnamed

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [InputTextField] in the form the tracking-events debug screen calls it (QuoteUiComponents'
 * StatefulTextField): [onValueChange] is the field's onInputTextChanged. The field is a one-line
 * search field already, so [singleLine] changes nothing.
 */
@Composable
fun InputTextField(
    onValueChange: (String) -> Unit,
    @Suppress("UNUSED_PARAMETER") singleLine: Boolean = true,
    modifier: Modifier = Modifier,
) = InputTextField(onInputTextChanged = onValueChange, modifier = modifier)
