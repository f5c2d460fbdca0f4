package unnamed

import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/** A bottom sheet's primary button: the text button of LoadingPrimaryButton, never loading. */
@Composable
fun BottomSheetPrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    colors: ButtonColors = ButtonDefaults.buttonColors(),
) = LoadingPrimaryButton(
    modifier = modifier,
    text = text,
    onClick = onClick,
    enabled = enabled,
    colors = colors,
)
