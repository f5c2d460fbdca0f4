package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * [LoadingPrimaryButton] with the text named buttonText (the document upload's submit button,
 * ReviewFormContent). Hands on to the main overload.
 */
@Composable
fun LoadingPrimaryButton(
    modifier: Modifier,
    buttonText: String,
    enabled: Boolean,
    isLoading: Boolean,
    onClick: () -> Unit,
    colors: ButtonColors,
) = LoadingPrimaryButton(modifier = modifier, text = buttonText, onClick = onClick, enabled = enabled, isLoading = isLoading, colors = colors)
