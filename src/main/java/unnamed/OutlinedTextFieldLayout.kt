@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.OutlinedTextFieldLayout as MaterialOutlinedTextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.geometry.Size

/**
 * The outlined text field's slot layout: Material 3's own OutlinedTextFieldLayout (placeholder before
 * label; [onLabelMeasured] gets the floating label's size for the border gap). Its placeholder slot
 * takes the layout's modifier, so the placeholder content is placed in a Box with it.
 */
@Composable
fun OutlinedTextFieldLayout(
    textField: @Composable () -> Unit,
    placeholder: @Composable (() -> Unit)?,
    label: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    onLabelMeasured: (Size) -> Unit,
    container: @Composable () -> Unit,
    supporting: @Composable (() -> Unit)?,
    paddingValues: PaddingValues,
) {
    MaterialOutlinedTextFieldLayout(
        Modifier,
        textField,
        placeholder?.let { content -> @Composable { modifier: Modifier -> Box(modifier) { content() } } },
        label,
        leading,
        trailing,
        prefix,
        suffix,
        singleLine,
        animationProgress,
        onLabelMeasured,
        container,
        supporting,
        paddingValues,
    )
}
