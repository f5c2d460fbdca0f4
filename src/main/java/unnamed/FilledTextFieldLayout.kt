@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.material3.TextFieldLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

/**
 * The filled text field's slot layout: Material 3's own TextFieldLayout. Its placeholder slot takes
 * the layout's modifier, so the placeholder content is placed in a Box with it.
 */
@Composable
fun FilledTextFieldLayout(
    textField: @Composable () -> Unit,
    label: @Composable (() -> Unit)?,
    placeholder: @Composable (() -> Unit)?,
    leading: @Composable (() -> Unit)?,
    trailing: @Composable (() -> Unit)?,
    prefix: @Composable (() -> Unit)?,
    suffix: @Composable (() -> Unit)?,
    singleLine: Boolean,
    animationProgress: Float,
    container: @Composable () -> Unit,
    supporting: @Composable (() -> Unit)?,
    paddingValues: PaddingValues,
) {
    TextFieldLayout(
        Modifier,
        textField,
        label,
        placeholder?.let { content -> @Composable { modifier: Modifier -> Box(modifier) { content() } } },
        leading,
        trailing,
        prefix,
        suffix,
        singleLine,
        animationProgress,
        container,
        supporting,
        paddingValues,
    )
}
