/*
 * Draws a text button with a loading state by placing a Material 3 label inside LoadingButton
 * through a private adapter that passes arguments by position. DrawActionButton supplies
 * app-themed defaults, SurfaceButton reorders the arguments into LoadingButton's order, and
 * ButtonLabel renders the text. Because of the renamed imports, parameter names do not match their
 * types, so the type of each argument decides where it ends up.
 */
package unnamed

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
// The button's Material 3 parameter types under the names this file gives them (LoadingButton's parameters).
import androidx.compose.foundation.BorderStroke as ActionButtonOutline
import androidx.compose.material3.ButtonColors as ActionButtonColors
import androidx.compose.material3.ButtonDefaults as ActionButtonDefaults
import androidx.compose.material3.ButtonElevation as ActionButtonStyle
import androidx.compose.ui.text.font.FontStyle as LabelStyle
import androidx.compose.ui.text.font.FontWeight as LabelWeight

/**
 * The parameter called colors holds a ButtonElevation, border holds the Shape and shape holds an
 * optional BorderStroke. The default colorSet uses primary and onPrimary for the enabled container
 * and content, and the theme's disabled background and content for the disabled state. When no
 * interactionSource is passed, a new one is remembered for each call site.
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
    // By position, colors becomes SurfaceButton's elevation, border its shape and shape its
    // border. These three have different types, so reordering them here would not compile.
    SurfaceButton(modifier, onClick, enabled, loading, interactionSource, colors, border, shape, colorSet, paddingValues) {
        // Only font style and weight are passed on, and a null for either leaves the Text default
        // in place.
        ButtonLabel(text, fontStyle, fontWeight)
    }
}

/** The button in this call's positional shape: [LoadingButton] (a spinner in place of the label while [loading]). */
@Composable
private fun SurfaceButton(
    modifier: Modifier,
    onClick: () -> Unit,
    enabled: Boolean,
    loading: Boolean,
    interactionSource: MutableInteractionSource,
    elevation: ActionButtonStyle?,
    shape: Shape,
    border: ActionButtonOutline?,
    colors: ActionButtonColors,
    contentPadding: PaddingValues,
    content: @Composable androidx.compose.foundation.layout.RowScope.() -> Unit,
) = LoadingButton(onClick, modifier, enabled, loading, loading, interactionSource, elevation, shape, border, colors, contentPadding, content)

/** The button's label: [text] in the given font style and weight. */
@Composable
private fun ButtonLabel(text: String, fontStyle: LabelStyle?, fontWeight: LabelWeight?) =
    androidx.compose.material3.Text(text = text, fontStyle = fontStyle, fontWeight = fontWeight)
