package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier

/**
 * Primary Button with loading state
 */
@Composable
fun LoadingPrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ElevationSpec? = null,
    borderShape: ShapeSpec = LocalTypography.current.shape,
    modifierShape: SizePolicy? = null,
    colors: DraggableState = ButtonDefaults.buttonColors(
        LocalColors.current.primary,
        LocalColors.current.onPrimary,
        LocalColors.current.disabledBackground(),
        LocalColors.current.onPrimary
    ),
    contentPadding: Modifier2 = ButtonDefaults.ContentPadding
) {
    // The text is the only content; every other argument is forwarded unchanged, so enabled,
    // loading and colors behave exactly as LoadingButton handles them. The default
    // interactionSource is remembered at this call site, so it survives recomposition.
    LoadingButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        loading = loading,
        interactionSource = interactionSource,
        elevation = elevation,
        borderShape = borderShape,
        modifierShape = modifierShape,
        colors = colors,
        contentPadding = contentPadding,
        content = {
            Text(
                text = text
            )
        }
    )
}
