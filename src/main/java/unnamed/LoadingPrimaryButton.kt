/*
 * Offers one full LoadingPrimaryButton and two thin overloads that rename parameters and forward
 * to it. Those overloads require colors and leave interaction source, elevation, shapes and
 * padding at the full version's defaults. The default colors read LocalColors: primary container,
 * onPrimary content, onSurface at 12% alpha when disabled, and onPrimary for disabled content. The
 * interaction source defaults to one remembered per call site, so it persists across
 * recompositions.
 */
package unnamed

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.ButtonColors
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.ButtonElevation
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape

/**
 * Primary Button with loading state
 */
@Composable
fun LoadingPrimaryButton(
    modifier: Modifier,
    text: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    elevation: ButtonElevation? = null,
    borderShape: Shape = ButtonDefaults.shape,
    modifierShape: BorderStroke? = null,
    colors: ButtonColors = ButtonDefaults.buttonColors(
        LocalColors.current.primary,
        LocalColors.current.onPrimary,
        LocalColors.current.onSurface.copy(alpha = 0.12f),
        LocalColors.current.onPrimary
    ),
    contentPadding: PaddingValues = ButtonDefaults.ContentPadding
) {
    // Every parameter is passed through unchanged, with isLoading handed over as loading; the text
    // becomes a Text with default arguments in the content slot.
    LoadingButton(
        modifier = modifier,
        onClick = onClick,
        enabled = enabled,
        loading = isLoading,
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

/** [LoadingPrimaryButton] under the parameter names of the FAQ form's send button (FormScreens' ActionButton). */
@Composable
fun LoadingPrimaryButton(
    modifier: Modifier,
    text: String,
    onSubmit: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    buttonColors: ButtonColors,
) = LoadingPrimaryButton(modifier = modifier, text = text, onClick = onSubmit, enabled = enabled, isLoading = isLoading, colors = buttonColors)

/** [LoadingPrimaryButton] with the text named label (the happiness guarantee sheet's submit button). */
@Composable
fun LoadingPrimaryButton(
    label: String,
    onClick: () -> Unit,
    enabled: Boolean = true,
    isLoading: Boolean = false,
    colors: ButtonColors,
    modifier: Modifier = Modifier,
) = LoadingPrimaryButton(modifier = modifier, text = label, onClick = onClick, enabled = enabled, isLoading = isLoading, colors = colors)
