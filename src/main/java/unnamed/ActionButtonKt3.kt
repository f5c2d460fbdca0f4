package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * The default interactionSource is remembered, so it survives recomposition. The default colorSet
 * reads the theme's primary, onPrimary and disabled colors.
 */
@Composable
fun DrawActionButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: ActionButtonStyle? = null,
    border: Shape = LocalAppShapes.current.small,
    shape: ActionButtonOutline? = null,
    colorSet: ActionButtonColors = ActionButtonDefaults.buttonColors(
        LocalAppColors.current.primary,
        LocalAppColors.current.onPrimary,
        LocalAppColors.current.disabledBackground(),
        LocalAppColors.current.disabledContent,
    ),
    fontStyle: LabelStyle? = null,
    fontWeight: LabelWeight? = null,
    paddingValues: PaddingValues = ActionButtonDefaults.ContentPadding,
) {
    // Arguments go to SurfaceButton by position, so their order must follow its parameter list
    // exactly.
    SurfaceButton(modifier, onClick, enabled, loading, interactionSource, colors, border, shape, colorSet, paddingValues) {
        ButtonLabel(text, fontStyle, fontWeight)
    }
}
